/*
 * Gives a package fluent setters for two kinds of link, containsFunction and
 * containsStoredProcedure, each written through setReference under its OracleKosTerms term. Both
 * families offer the same five overloads: a typed member, a Jena resource, a string, an iterable
 * of these, and a supplier. The single-value forms cast setReference's result back to
 * OraclePackage; the iterable and supplier forms return this directly.
 */
package org.garvora.oracle;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.OracleKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;

public interface OraclePackage extends KosStatefulResourceGenerator, DataResource, Resource {

    public default OraclePackage containsFunction(OracleDatabaseFunction reference) {
        return (OraclePackage) setReference(OracleKosTerms.containsFunction, reference);
    }

    public default OraclePackage containsFunction(org.apache.jena.rdf.model.Resource reference) {
        return (OraclePackage) setReference(OracleKosTerms.containsFunction, reference);
    }

    public default OraclePackage containsFunction(String reference) {
        return (OraclePackage) setReference(OracleKosTerms.containsFunction, reference);
    }

    /**
     * Calls setReference once per element, in order; duplicates are passed on as they come, and an
     * empty iterable adds nothing.
     */
    public default OraclePackage containsFunction(Iterable references) {
        references.forEach(ref -> setReference(OracleKosTerms.containsFunction, ref));
        return this;
    }

    /**
     * Any NullPointerException, whether from a null supplier, from supplier.get() or from
     * setReference, is caught and ignored; other exceptions still propagate to the caller.
     */
    public default OraclePackage containsFunction(Supplier supplier) {
        try {
            setReference(OracleKosTerms.containsFunction, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }

    public default OraclePackage containsStoredProcedure(OracleDatabaseStoredProcedure reference) {
        return (OraclePackage) setReference(OracleKosTerms.containsStoredProcedure, reference);
    }

    public default OraclePackage containsStoredProcedure(org.apache.jena.rdf.model.Resource reference) {
        return (OraclePackage) setReference(OracleKosTerms.containsStoredProcedure, reference);
    }

    public default OraclePackage containsStoredProcedure(String reference) {
        return (OraclePackage) setReference(OracleKosTerms.containsStoredProcedure, reference);
    }

    /**
     * Mirrors the containsFunction iterable form but writes each element under
     * containsStoredProcedure.
     */
    public default OraclePackage containsStoredProcedure(Iterable references) {
        references.forEach(ref -> setReference(OracleKosTerms.containsStoredProcedure, ref));
        return this;
    }

    /**
     * Follows the same rule as the containsFunction supplier form: only NullPointerException is
     * caught.
     */
    public default OraclePackage containsStoredProcedure(Supplier supplier) {
        try {
            setReference(OracleKosTerms.containsStoredProcedure, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }

}

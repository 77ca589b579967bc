/*
 * Adds fluent hasPackage setters that record package links through setReference under the
 * OracleKosTerms.hasPackage term. Each setter accepts a typed OraclePackage, a Jena resource, a
 * string, an iterable or a supplier, and each returns the schema for chaining.
 */
package org.garvora.oracle;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.OracleKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.Resource;

public interface OracleDatabaseSchema extends KosStatefulResourceGenerator, DatabaseSchema, Resource, DataResource {

    /**
     * Casts the result of setReference back to OracleDatabaseSchema so that calls can chain.
     */
    public default OracleDatabaseSchema hasPackage(OraclePackage reference) {
        return (OracleDatabaseSchema) setReference(OracleKosTerms.hasPackage, reference);
    }

    public default OracleDatabaseSchema hasPackage(org.apache.jena.rdf.model.Resource reference) {
        return (OracleDatabaseSchema) setReference(OracleKosTerms.hasPackage, reference);
    }

    public default OracleDatabaseSchema hasPackage(String reference) {
        return (OracleDatabaseSchema) setReference(OracleKosTerms.hasPackage, reference);
    }

    /**
     * Each element goes to setReference in iteration order; an empty iterable records nothing and
     * a null one throws NullPointerException.
     */
    public default OracleDatabaseSchema hasPackage(Iterable references) {
        references.forEach(ref -> setReference(OracleKosTerms.hasPackage, ref));
        return this;
    }

    /**
     * A NullPointerException from a null supplier, from supplier.get() or from setReference is
     * swallowed, and the schema is returned anyway; other exceptions still propagate.
     */
    public default OracleDatabaseSchema hasPackage(Supplier supplier) {
        try {
            setReference(OracleKosTerms.hasPackage, supplier.get());
        } catch (NullPointerException e) {}
        return this;
    }

}

/*
 * Fluent setters for a dbt source node. sourceName is stored as a literal through setLiteral.
 * createsAbstractionFor links the node to another resource through setReference and accepts a kos
 * DatabaseTable, a Jena Resource, a String, or an Iterable or Supplier of these. Each setter
 * returns the node for chaining, cast to DbtSource for the single-value forms.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DbtSource extends KosStatefulResourceGenerator, org.garvora.dbt.DbtCompiledResource, org.garvora.dbt.DbtModelSource, org.garvora.dbt.DbtResource, org.garvora.kos.Resource {

    /**
     * Follows the literal pattern of DbtResource: the String, Literal, Iterable and Supplier forms
     * all end in setLiteral under sourceName.
     */
    default public DbtSource sourceName(String value) {
        return (DbtSource) setLiteral(DbtKosTerms.sourceName, value);
    }

    default public DbtSource sourceName(Literal value) {
        return (DbtSource) setLiteral(DbtKosTerms.sourceName, value);
    }

    default public DbtSource sourceName(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.sourceName, lit) );
        return this;
    }

    default public DbtSource sourceName(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.sourceName, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    default public DbtSource createsAbstractionFor(org.garvora.kos.DatabaseTable value) {
        return (DbtSource) setReference(DbtKosTerms.createsAbstractionFor, value);
    }

    default public DbtSource createsAbstractionFor(org.apache.jena.rdf.model.Resource value) {
        return (DbtSource) setReference(DbtKosTerms.createsAbstractionFor, value);
    }
    
    default public DbtSource createsAbstractionFor(String value) {
        return (DbtSource) setReference(DbtKosTerms.createsAbstractionFor, value);
    }
    
    /**
     * Each element of the raw Iterable goes to setReference in iteration order; an empty Iterable
     * changes nothing.
     */
    default public DbtSource createsAbstractionFor(Iterable references) {
        references.forEach( ref -> setReference(DbtKosTerms.createsAbstractionFor, ref) );
        return this;
    }

    /**
     * Unlike the literal Supplier overloads, this one swallows only NullPointerException; any
     * other exception from get or setReference reaches the caller. The return sits after the try,
     * so both the normal and the swallowed path return this.
     */
    default public DbtSource createsAbstractionFor(Supplier referenceSupplier) {
        try {
            setReference(DbtKosTerms.createsAbstractionFor, referenceSupplier.get());
        } catch(java.lang.NullPointerException npex) {
            // do nothing
        } 
        return this;
    }

}

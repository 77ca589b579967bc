/*
 * Fluent setters for a dbt test node. testName is stored as a literal through setLiteral.
 * hasArgument links to kos KeyValuePair nodes and testsIntegrityOf to DbtCompiledResource nodes,
 * both through setReference. Each reference property takes a typed node, a Jena Resource, a
 * String, or an Iterable or Supplier of these, and every form returns the test for chaining.
 * DbtTestImpl.validate later checks the datatypes these setters produced and allows at most one
 * testName.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DbtTest extends KosStatefulResourceGenerator, org.garvora.dbt.DbtCompiledResource, org.garvora.dbt.DbtResource, org.garvora.kos.Resource {

    /**
     * testName follows the literal pattern of DbtResource; its Supplier form swallows every
     * Throwable.
     */
    default public DbtTest testName(String value) {
        return (DbtTest) setLiteral(DbtKosTerms.testName, value);
    }

    default public DbtTest testName(Literal value) {
        return (DbtTest) setLiteral(DbtKosTerms.testName, value);
    }

    default public DbtTest testName(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.testName, lit) );
        return this;
    }

    default public DbtTest testName(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.testName, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    /**
     * Passing a KeyValuePair or a Jena Resource both end in the same setReference call; the
     * overloads differ only in the static type they accept.
     */
    default public DbtTest hasArgument(org.garvora.kos.KeyValuePair value) {
        return (DbtTest) setReference(DbtKosTerms.hasArgument, value);
    }

    default public DbtTest hasArgument(org.apache.jena.rdf.model.Resource value) {
        return (DbtTest) setReference(DbtKosTerms.hasArgument, value);
    }
    
    default public DbtTest hasArgument(String value) {
        return (DbtTest) setReference(DbtKosTerms.hasArgument, value);
    }
    
    /**
     * Each element of the raw Iterable is linked by its own setReference call; an empty Iterable
     * adds nothing.
     */
    default public DbtTest hasArgument(Iterable references) {
        references.forEach( ref -> setReference(DbtKosTerms.hasArgument, ref) );
        return this;
    }

    /**
     * Only a NullPointerException is swallowed; other exceptions from the supplier or setReference
     * propagate, and on the normal path this is returned after the try.
     */
    default public DbtTest hasArgument(Supplier referenceSupplier) {
        try {
            setReference(DbtKosTerms.hasArgument, referenceSupplier.get());
        } catch(java.lang.NullPointerException npex) {
            // do nothing
        } 
        return this;
    }

    /**
     * The target is typed as DbtCompiledResource, which DbtSeed, DbtSnapshot, DbtSource and
     * DbtTabularResource all extend, so any of them can be passed here.
     */
    default public DbtTest testsIntegrityOf(org.garvora.dbt.DbtCompiledResource value) {
        return (DbtTest) setReference(DbtKosTerms.testsIntegrityOf, value);
    }

    default public DbtTest testsIntegrityOf(org.apache.jena.rdf.model.Resource value) {
        return (DbtTest) setReference(DbtKosTerms.testsIntegrityOf, value);
    }
    
    default public DbtTest testsIntegrityOf(String value) {
        return (DbtTest) setReference(DbtKosTerms.testsIntegrityOf, value);
    }
    
    default public DbtTest testsIntegrityOf(Iterable references) {
        references.forEach( ref -> setReference(DbtKosTerms.testsIntegrityOf, ref) );
        return this;
    }

    /**
     * Same NullPointerException-only handling as the hasArgument Supplier overload.
     */
    default public DbtTest testsIntegrityOf(Supplier referenceSupplier) {
        try {
            setReference(DbtKosTerms.testsIntegrityOf, referenceSupplier.get());
        } catch(java.lang.NullPointerException npex) {
            // do nothing
        } 
        return this;
    }

}

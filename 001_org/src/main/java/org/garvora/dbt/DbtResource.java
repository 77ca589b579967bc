/*
 * Fluent setters for the properties of a dbt resource node. Each of the nine properties, alias
 * through uniqueId, gets four overloads: a plain value, a Jena Literal, an Iterable of values, or
 * a Supplier. Every overload writes through setLiteral from KosStatefulResourceGenerator under the
 * matching DbtKosTerms property and hands back the resource, so calls chain, e.g.
 * r.alias("a").enabled(true).path("p"). DbtSeed, DbtSnapshot, DbtSource and DbtTest extend this
 * interface and inherit these setters. The setters still return DbtResource, not the sub-type.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Extending org.garvora.kos.Resource as well as the generator means every DbtResource is also
 * typed as a kos Resource.
 */
public interface DbtResource extends KosStatefulResourceGenerator, org.garvora.kos.Resource {

    /**
     * The value returned by setLiteral is cast to DbtResource so the chain can continue with these
     * setters. The cast throws ClassCastException if setLiteral returns an object that is not a
     * DbtResource.
     */
    default public DbtResource alias(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.alias, value);
    }

    default public DbtResource alias(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.alias, value);
    }

    /**
     * The Iterable is raw, so each element reaches setLiteral as an Object, one call per element
     * in iteration order. An empty Iterable makes no call, and the method returns this rather than
     * a setLiteral result.
     */
    default public DbtResource alias(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.alias, lit) );
        return this;
    }

    /**
     * Supplier overloads defer building the value: get is called once, and whatever it returns,
     * null included, is passed straight to setLiteral.
     */
    default public DbtResource alias(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.alias, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    /**
     * The value is a boxed Boolean. DbtResourceImpl.validate expects enabled values to carry the
     * xsd:boolean datatype, with at most one value.
     */
    default public DbtResource enabled(Boolean value) {
        return (DbtResource) setLiteral(DbtKosTerms.enabled, value);
    }

    default public DbtResource enabled(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.enabled, value);
    }

    default public DbtResource enabled(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.enabled, lit) );
        return this;
    }

    /**
     * Same pattern as the alias Supplier overload: a supplier that throws leaves enabled untouched
     * by this call and returns this.
     */
    default public DbtResource enabled(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.enabled, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    /**
     * materialized, and likewise originalFilePath, packageName, path, resourceType and rootPath
     * below, is checked by DbtResourceImpl.validate as xsd:string with at most one value.
     */
    default public DbtResource materialized(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.materialized, value);
    }

    default public DbtResource materialized(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.materialized, value);
    }

    default public DbtResource materialized(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.materialized, lit) );
        return this;
    }

    default public DbtResource materialized(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.materialized, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    default public DbtResource originalFilePath(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.originalFilePath, value);
    }

    default public DbtResource originalFilePath(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.originalFilePath, value);
    }

    default public DbtResource originalFilePath(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.originalFilePath, lit) );
        return this;
    }

    default public DbtResource originalFilePath(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.originalFilePath, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    default public DbtResource packageName(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.packageName, value);
    }

    default public DbtResource packageName(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.packageName, value);
    }

    default public DbtResource packageName(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.packageName, lit) );
        return this;
    }

    default public DbtResource packageName(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.packageName, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    default public DbtResource path(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.path, value);
    }

    default public DbtResource path(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.path, value);
    }

    default public DbtResource path(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.path, lit) );
        return this;
    }

    default public DbtResource path(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.path, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    default public DbtResource resourceType(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.resourceType, value);
    }

    default public DbtResource resourceType(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.resourceType, value);
    }

    default public DbtResource resourceType(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.resourceType, lit) );
        return this;
    }

    default public DbtResource resourceType(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.resourceType, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    default public DbtResource rootPath(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.rootPath, value);
    }

    default public DbtResource rootPath(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.rootPath, value);
    }

    default public DbtResource rootPath(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.rootPath, lit) );
        return this;
    }

    default public DbtResource rootPath(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.rootPath, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

    /**
     * uniqueId follows the same four-overload pattern, but DbtResourceImpl.validate checks only
     * its datatype, with no maximum count.
     */
    default public DbtResource uniqueId(String value) {
        return (DbtResource) setLiteral(DbtKosTerms.uniqueId, value);
    }

    default public DbtResource uniqueId(Literal value) {
        return (DbtResource) setLiteral(DbtKosTerms.uniqueId, value);
    }

    default public DbtResource uniqueId(Iterable literals) {
        literals.forEach( lit -> setLiteral(DbtKosTerms.uniqueId, lit) );
        return this;
    }

    default public DbtResource uniqueId(Supplier literalSupplier) {
        try {
            setLiteral(DbtKosTerms.uniqueId, literalSupplier.get());
            return this;
        } catch(java.lang.NullPointerException npex) {
            return this;
        } catch(java.lang.Throwable th) { 
            return this;
        }
    }

}

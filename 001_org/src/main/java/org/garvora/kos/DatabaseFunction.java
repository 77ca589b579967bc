/*
 * Fluent setters for a database-function resource in a Jena RDF model. Each property (function
 * definition, return type, function type) has overloads that take a single value, an Iterable or a
 * Supplier. Each overload passes the value to the inherited setLiteral or setReference under the
 * matching KosTerms property and returns the receiver so calls can chain. The single-value
 * overloads cast the inherited setter's result back to DatabaseFunction, while the Iterable and
 * Supplier overloads ignore that result and return this.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseFunction extends KosStatefulResourceGenerator, DataResource, Resource  {

    /**
     * The cast succeeds only if setLiteral returns an object that implements DatabaseFunction;
     * otherwise a ClassCastException is raised.
     */
    default DatabaseFunction functionDefinition(String literal) {
        return (DatabaseFunction) setLiteral(KosTerms.functionDefinition, literal);
    }

    default DatabaseFunction functionDefinition(Literal literal) {
        return (DatabaseFunction) setLiteral(KosTerms.functionDefinition, literal);
    }

    /**
     * Each element is written in iteration order under the same property, so a two-element list
     * makes two setLiteral calls; an empty Iterable writes nothing and still returns this.
     */
    default DatabaseFunction functionDefinition(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.functionDefinition, lit));
        return this;
    }

    /**
     * Exceptions from supplier.get() or setLiteral are caught and dropped, including the
     * NullPointerException from a null supplier. The caller gets this either way and cannot tell
     * whether a value was written.
     */
    default DatabaseFunction functionDefinition(Supplier supplier) {
        try {
            setLiteral(KosTerms.functionDefinition, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    default DatabaseFunction returnType(String literal) {
        return (DatabaseFunction) setLiteral(KosTerms.returnType, literal);
    }

    default DatabaseFunction returnType(Literal literal) {
        return (DatabaseFunction) setLiteral(KosTerms.returnType, literal);
    }

    default DatabaseFunction returnType(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.returnType, lit));
        return this;
    }

    default DatabaseFunction returnType(Supplier supplier) {
        try {
            setLiteral(KosTerms.returnType, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    /**
     * The enum overload lets callers pick a constant from KosTerms.DatabaseFunctionTypeEnum
     * instead of building the reference by hand.
     */
    default DatabaseFunction hasFunctionType(KosTerms.DatabaseFunctionTypeEnum reference) {
        return (DatabaseFunction) setReference(KosTerms.hasFunctionType, reference);
    }

    default DatabaseFunction hasFunctionType(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseFunction) setReference(KosTerms.hasFunctionType, reference);
    }

    default DatabaseFunction hasFunctionType(String reference) {
        return (DatabaseFunction) setReference(KosTerms.hasFunctionType, reference);
    }

    default DatabaseFunction hasFunctionType(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.hasFunctionType, ref));
        return this;
    }

    /**
     * Unlike the literal Supplier overloads, only NullPointerException is caught here; any other
     * exception from the supplier or setReference propagates to the caller.
     */
    default DatabaseFunction hasFunctionType(Supplier supplier) {
        try {
            setReference(KosTerms.hasFunctionType, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

}

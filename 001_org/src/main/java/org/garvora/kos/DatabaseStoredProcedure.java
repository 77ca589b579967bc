/*
 * Fluent setters for a stored-procedure resource. Four literal properties (argument signature,
 * definition, language, return type) are written through the inherited setLiteral, and a
 * procedure-type reference is written through setReference. Each property has single-value,
 * Iterable and Supplier overloads that return the receiver so calls chain.
 * DatabaseStoredProcedureImpl.validate checks the literals against xsd:string and the reference
 * against the stored-procedure type class, and it allows at most one procedureLanguage value.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseStoredProcedure extends KosStatefulResourceGenerator, DataResource, Resource  {

    /**
     * validate checks this property against xsd:string, so the Literal overload below is where a
     * value of another datatype could enter.
     */
    default DatabaseStoredProcedure procedureArgumentSignature(String literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureArgumentSignature, literal);
    }

    default DatabaseStoredProcedure procedureArgumentSignature(Literal literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureArgumentSignature, literal);
    }

    /**
     * Calls setLiteral once per element with no type check on the raw Iterable's elements; an
     * empty Iterable writes nothing.
     */
    default DatabaseStoredProcedure procedureArgumentSignature(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.procedureArgumentSignature, lit));
        return this;
    }

    /**
     * Catching Throwable as well as NullPointerException means even Errors from supplier.get() or
     * setLiteral are dropped, and the receiver is returned in every case.
     */
    default DatabaseStoredProcedure procedureArgumentSignature(Supplier supplier) {
        try {
            setLiteral(KosTerms.procedureArgumentSignature, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    default DatabaseStoredProcedure procedureDefinition(String literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureDefinition, literal);
    }

    default DatabaseStoredProcedure procedureDefinition(Literal literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureDefinition, literal);
    }

    default DatabaseStoredProcedure procedureDefinition(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.procedureDefinition, lit));
        return this;
    }

    default DatabaseStoredProcedure procedureDefinition(Supplier supplier) {
        try {
            setLiteral(KosTerms.procedureDefinition, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    /**
     * procedureLanguage is the only property of this interface that validate limits to one value,
     * through checkMaxCardinality with a limit of 1.
     */
    default DatabaseStoredProcedure procedureLanguage(String literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureLanguage, literal);
    }

    default DatabaseStoredProcedure procedureLanguage(Literal literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureLanguage, literal);
    }

    default DatabaseStoredProcedure procedureLanguage(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.procedureLanguage, lit));
        return this;
    }

    default DatabaseStoredProcedure procedureLanguage(Supplier supplier) {
        try {
            setLiteral(KosTerms.procedureLanguage, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    default DatabaseStoredProcedure procedureReturnType(String literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureReturnType, literal);
    }

    default DatabaseStoredProcedure procedureReturnType(Literal literal) {
        return (DatabaseStoredProcedure) setLiteral(KosTerms.procedureReturnType, literal);
    }

    default DatabaseStoredProcedure procedureReturnType(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.procedureReturnType, lit));
        return this;
    }

    default DatabaseStoredProcedure procedureReturnType(Supplier supplier) {
        try {
            setLiteral(KosTerms.procedureReturnType, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    /**
     * The enum overload picks a constant from KosTerms.DatabaseStoredProcedureTypeEnum; validate
     * checks the stored link against the DatabaseStoredProcedureType class.
     */
    default DatabaseStoredProcedure hasStoredProcedureType(KosTerms.DatabaseStoredProcedureTypeEnum reference) {
        return (DatabaseStoredProcedure) setReference(KosTerms.hasStoredProcedureType, reference);
    }

    default DatabaseStoredProcedure hasStoredProcedureType(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseStoredProcedure) setReference(KosTerms.hasStoredProcedureType, reference);
    }

    default DatabaseStoredProcedure hasStoredProcedureType(String reference) {
        return (DatabaseStoredProcedure) setReference(KosTerms.hasStoredProcedureType, reference);
    }

    default DatabaseStoredProcedure hasStoredProcedureType(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.hasStoredProcedureType, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught here, unlike the literal Supplier overloads above, which
     * also drop every other Throwable.
     */
    default DatabaseStoredProcedure hasStoredProcedureType(Supplier supplier) {
        try {
            setReference(KosTerms.hasStoredProcedureType, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

}

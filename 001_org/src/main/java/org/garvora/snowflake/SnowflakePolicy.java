/*
 * Setters for a Snowflake policy: four string properties (body, implementation description, return
 * type, signature) and a link to the objects the policy applies to. Each literal property takes a
 * String, a Jena Literal, an Iterable of Literals, or a Supplier, and passes the value to
 * setLiteral. The link takes a typed target, a Jena Resource, a String, an Iterable of targets, or
 * a Supplier, and passes the value to setReference. Every form returns this, typed as
 * SnowflakePolicy, so masking and row access policies chain through the same methods.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;
import org.garvora.kos.Resource;

/**
 * SnowflakeMaskingPolicy and SnowflakeRowAccessPolicy extend this interface, so these setters
 * return SnowflakePolicy even when called on those subtypes.
 */
public interface SnowflakePolicy extends KosStatefulResourceGenerator, Resource {
    /**
     * The cast turns the result of setLiteral back into SnowflakePolicy for chaining.
     */
    default SnowflakePolicy body(String literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.body, literal);
    }

    default SnowflakePolicy body(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.body, literal);
    }

    /**
     * Calls setLiteral once per element. The implementation allows at most one body, so more than
     * one element makes validation fail.
     */
    default SnowflakePolicy body(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.body, lit));
        return this;
    }

    /**
     * The literal Supplier forms catch every Throwable. The appliesToObject Supplier form below
     * catches only NullPointerException.
     */
    default SnowflakePolicy body(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.body, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
    /**
     * Validation puts no count limit on implementationDescription, unlike body, returnType and
     * signature.
     */
    default SnowflakePolicy implementationDescription(String literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.implementationDescription, literal);
    }

    default SnowflakePolicy implementationDescription(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.implementationDescription, literal);
    }

    default SnowflakePolicy implementationDescription(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.implementationDescription, lit));
        return this;
    }

    default SnowflakePolicy implementationDescription(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.implementationDescription, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
    /**
     * At most one returnType passes validation.
     */
    default SnowflakePolicy returnType(String literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.returnType, literal);
    }

    default SnowflakePolicy returnType(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.returnType, literal);
    }

    default SnowflakePolicy returnType(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.returnType, lit));
        return this;
    }

    default SnowflakePolicy returnType(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.returnType, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
    /**
     * At most one signature passes validation.
     */
    default SnowflakePolicy signature(String literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.signature, literal);
    }

    default SnowflakePolicy signature(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakePolicy) this.setLiteral(SnowflakeKosTerms.signature, literal);
    }

    default SnowflakePolicy signature(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.signature, lit));
        return this;
    }

    default SnowflakePolicy signature(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.signature, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }

    /**
     * Links the policy to a SnowflakePolicyTarget. Validation expects each linked value to have
     * that class.
     */
    default SnowflakePolicy appliesToObject(org.garvora.snowflake.SnowflakePolicyTarget reference) {
        return (SnowflakePolicy) this.setReference(SnowflakeKosTerms.appliesToObject, reference);
    }

    default SnowflakePolicy appliesToObject(org.apache.jena.rdf.model.Resource reference) {
        return (SnowflakePolicy) this.setReference(SnowflakeKosTerms.appliesToObject, reference);
    }

    /**
     * The String is passed to setReference unchanged.
     */
    default SnowflakePolicy appliesToObject(String reference) {
        return (SnowflakePolicy) this.setReference(SnowflakeKosTerms.appliesToObject, reference);
    }

    /**
     * Accepts only typed targets. Resources or Strings have to be linked one call at a time.
     */
    default SnowflakePolicy appliesToObject(Iterable<org.garvora.snowflake.SnowflakePolicyTarget> references) {
        references.forEach(ref -> this.setReference(SnowflakeKosTerms.appliesToObject, ref));
        return this;
    }

    /**
     * Only a NullPointerException is skipped. Any other exception from the supplier or
     * setReference propagates.
     */
    default SnowflakePolicy appliesToObject(java.util.function.Supplier<org.garvora.snowflake.SnowflakePolicyTarget> supplier) {
        try {
            this.setReference(SnowflakeKosTerms.appliesToObject, supplier.get());
        } catch (NullPointerException e) {
            //skip
        }
        // Reached both after success and after a skipped NullPointerException.
        return this;
    }
}

/*
 * Setters for the argument signature and implementation language of a function. Each takes a plain
 * String, a Jena Literal, an Iterable of Literals, or a Supplier, passes the value to setLiteral
 * under the matching SnowflakeKosTerms property, and returns this. The Iterable forms call
 * setLiteral once per element. The Supplier forms absorb any exception from producing or setting
 * the value.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseFunction;
import org.garvora.kos.Resource;

/**
 * DatabaseObject sits in this package and needs no import.
 */
public interface SnowflakeFunction extends KosStatefulResourceGenerator, DatabaseObject, DatabaseFunction, Resource, DataResource {
    default SnowflakeFunction argumentSignature(String literal) {
        return (SnowflakeFunction) this.setLiteral(SnowflakeKosTerms.argumentSignature, literal);
    }

    default SnowflakeFunction argumentSignature(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakeFunction) this.setLiteral(SnowflakeKosTerms.argumentSignature, literal);
    }

    /**
     * An empty Iterable sets nothing and still returns this.
     */
    default SnowflakeFunction argumentSignature(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.argumentSignature, lit));
        return this;
    }

    /**
     * Any exception from the supplier or setLiteral is caught, so the call always returns this.
     */
    default SnowflakeFunction argumentSignature(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.argumentSignature, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
    /**
     * Language has the same four forms as argumentSignature. Validation allows at most one
     * language, but it puts no count limit on signatures.
     */
    default SnowflakeFunction language(String literal) {
        return (SnowflakeFunction) this.setLiteral(SnowflakeKosTerms.language, literal);
    }

    default SnowflakeFunction language(org.apache.jena.rdf.model.Literal literal) {
        return (SnowflakeFunction) this.setLiteral(SnowflakeKosTerms.language, literal);
    }

    default SnowflakeFunction language(Iterable<org.apache.jena.rdf.model.Literal> literals) {
        literals.forEach(lit -> this.setLiteral(SnowflakeKosTerms.language, lit));
        return this;
    }

    /**
     * As with argumentSignature, exceptions from the supplier or setLiteral never reach the
     * caller.
     */
    default SnowflakeFunction language(java.util.function.Supplier<org.apache.jena.rdf.model.Literal> supplier) {
        try {
            this.setLiteral(SnowflakeKosTerms.language, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            //TODO log throwable;
            return this;
        }
    }
}

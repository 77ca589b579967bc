/*
 * Fluent literal setters for the packages and runtimeVersion properties of a database object. Each
 * property accepts a string, a Jena Literal, an Iterable or a Supplier, and all of them route
 * through setLiteral.
 */
package org.garvora.snowflake;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;

public interface DatabaseObject extends KosStatefulResourceGenerator {

    default DatabaseObject packages(String literal) { return (DatabaseObject) setLiteral(SnowflakeKosTerms.packages, literal); }

    default DatabaseObject packages(Literal literal) { return (DatabaseObject) setLiteral(SnowflakeKosTerms.packages, literal); }

    /**
     * Each element goes to setLiteral in order. A null Iterable throws NullPointerException, which
     * is not caught here.
     */
    default DatabaseObject packages(Iterable literals) { literals.forEach(lit -> setLiteral(SnowflakeKosTerms.packages, lit)); return this; }

    /**
     * Throwable is also caught, so any exception or error from the supplier, from get or from
     * setLiteral is discarded and the object is still returned.
     */
    default DatabaseObject packages(Supplier supplier) {
        try {
            setLiteral(SnowflakeKosTerms.packages, supplier.get());
        } catch (NullPointerException ex) { } catch (Throwable ex) { } return this;
    }

    default DatabaseObject runtimeVersion(String literal) { return (DatabaseObject) setLiteral(SnowflakeKosTerms.runtimeVersion, literal); }

    default DatabaseObject runtimeVersion(Literal literal) { return (DatabaseObject) setLiteral(SnowflakeKosTerms.runtimeVersion, literal); }

    default DatabaseObject runtimeVersion(Iterable literals) { literals.forEach(lit -> setLiteral(SnowflakeKosTerms.runtimeVersion, lit)); return this; }

    /**
     * Like the packages supplier, this swallows every Throwable, so a failed supply leaves the
     * caller unaware.
     */
    default DatabaseObject runtimeVersion(Supplier supplier) {
        try {
            setLiteral(SnowflakeKosTerms.runtimeVersion, supplier.get());
        } catch (NullPointerException ex) { } catch (Throwable ex) { } return this;
    }
}

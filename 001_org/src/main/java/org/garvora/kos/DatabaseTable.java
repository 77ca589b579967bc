/*
 * Fluent setters for a database table's tableSize literal. They accept a BigInteger, Integer, Jena
 * Literal, Iterable or Supplier and return the receiver for chaining.
 */
package org.garvora.kos;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseTable extends KosStatefulResourceGenerator, Table, Resource, DataResource  {

    /**
     * DatabaseTableImpl.validate checks tableSize against xsd:integer. The BigInteger overload
     * covers sizes beyond the 32-bit range of the Integer overload.
     */
    default DatabaseTable tableSize(BigInteger literal) {
        return (DatabaseTable) setLiteral(KosTerms.tableSize, literal);
    }

    default DatabaseTable tableSize(Integer literal) {
        return (DatabaseTable) setLiteral(KosTerms.tableSize, literal);
    }

    default DatabaseTable tableSize(Literal literal) {
        return (DatabaseTable) setLiteral(KosTerms.tableSize, literal);
    }

    default DatabaseTable tableSize(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.tableSize, lit));
        return this;
    }

    /**
     * Any exception from supplier.get() or setLiteral is caught, not only NullPointerException,
     * and the receiver is returned.
     */
    default DatabaseTable tableSize(Supplier supplier) {
        try {
            setLiteral(KosTerms.tableSize, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

}

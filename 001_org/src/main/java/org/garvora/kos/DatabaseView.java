/*
 * Fluent setters for a database view's definitionSql and definitionSqlDescription literals. Each
 * has String, Jena Literal, Iterable and Supplier overloads that call the inherited setLiteral and
 * return the view. Because the interface extends DatabaseTable, a view also offers the tableSize
 * setters.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseView extends KosStatefulResourceGenerator, DatabaseTable, Resource, Table, DataResource  {

    /**
     * The cast requires setLiteral to return an object implementing DatabaseView.
     * DatabaseMaterializedView extends this interface, so its objects can use these setters too.
     */
    default DatabaseView definitionSql(String literal) {
        return (DatabaseView) setLiteral(KosTerms.definitionSql, literal);
    }

    default DatabaseView definitionSql(Literal literal) {
        return (DatabaseView) setLiteral(KosTerms.definitionSql, literal);
    }

    default DatabaseView definitionSql(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.definitionSql, lit));
        return this;
    }

    /**
     * NullPointerException and every other Throwable from supplier.get() or setLiteral are
     * swallowed, so a failing supplier gives the caller no signal.
     */
    default DatabaseView definitionSql(Supplier supplier) {
        try {
            setLiteral(KosTerms.definitionSql, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    default DatabaseView definitionSqlDescription(String literal) {
        return (DatabaseView) setLiteral(KosTerms.definitionSqlDescription, literal);
    }

    default DatabaseView definitionSqlDescription(Literal literal) {
        return (DatabaseView) setLiteral(KosTerms.definitionSqlDescription, literal);
    }

    /**
     * Each element gets its own setLiteral call under definitionSqlDescription; an empty Iterable
     * writes nothing.
     */
    default DatabaseView definitionSqlDescription(Iterable literals) {
        literals.forEach(lit -> setLiteral(KosTerms.definitionSqlDescription, lit));
        return this;
    }

    default DatabaseView definitionSqlDescription(Supplier supplier) {
        try {
            setLiteral(KosTerms.definitionSqlDescription, supplier.get());
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

}

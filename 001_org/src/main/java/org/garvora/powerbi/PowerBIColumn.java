/*
 * Gives a column fluent setters for six literal properties from PowerBiKosTerms: columnIsHidden,
 * columnType, dataCategory, dataType, formatString and summarizedBy. Each property has four
 * overloads: a plain Java value (Boolean for columnIsHidden, String for the rest), a Jena Literal,
 * an iterable and a supplier. All of them write through setLiteral and return the column. The
 * supplier forms catch every Throwable, so they never throw.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;
import org.garvora.kos.Column;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;

public interface PowerBIColumn extends KosStatefulResourceGenerator, Column, Resource, DataResource {

    /**
     * Casts setLiteral's result back to PowerBIColumn so that the call can be chained; the Boolean
     * is passed through unchanged.
     */
    public default PowerBIColumn columnIsHidden(Boolean literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.columnIsHidden, literal);
    }

    public default PowerBIColumn columnIsHidden(Literal literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.columnIsHidden, literal);
    }

    /**
     * Each element goes to setLiteral in order, so a list of two values makes two setLiteral
     * calls; because the Iterable is raw, elements of any type reach setLiteral.
     */
    public default PowerBIColumn columnIsHidden(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.columnIsHidden, lit));
        return this;
    }

    /**
     * supplier.get() runs first; if it or setLiteral throws anything, the value is dropped and
     * this is still returned.
     */
    public default PowerBIColumn columnIsHidden(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.columnIsHidden, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * columnType, dataCategory, dataType, formatString and summarizedBy all take String values,
     * and PowerBIColumnImpl.validate checks each of them against the XML Schema string type.
     */
    public default PowerBIColumn columnType(String literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.columnType, literal);
    }

    public default PowerBIColumn columnType(Literal literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.columnType, literal);
    }

    public default PowerBIColumn columnType(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.columnType, lit));
        return this;
    }

    /**
     * Uses the same catch-all supplier handling as columnIsHidden: whatever supplier.get() or
     * setLiteral throws, the value is skipped and the column is returned.
     */
    public default PowerBIColumn columnType(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.columnType, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * Writes under PowerBiKosTerms.dataCategory; a repeat call passes another value to setLiteral,
     * which decides whether that value replaces the old one or adds to it.
     */
    public default PowerBIColumn dataCategory(String literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.dataCategory, literal);
    }

    public default PowerBIColumn dataCategory(Literal literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.dataCategory, literal);
    }

    public default PowerBIColumn dataCategory(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.dataCategory, lit));
        return this;
    }

    public default PowerBIColumn dataCategory(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.dataCategory, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * Mirrors the columnType setters but writes under PowerBiKosTerms.dataType, so the two
     * properties stay separate.
     */
    public default PowerBIColumn dataType(String literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.dataType, literal);
    }

    public default PowerBIColumn dataType(Literal literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.dataType, literal);
    }

    public default PowerBIColumn dataType(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.dataType, lit));
        return this;
    }

    public default PowerBIColumn dataType(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.dataType, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * Stores formatString as a literal only; nothing here parses or checks the pattern.
     */
    public default PowerBIColumn formatString(String literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.formatString, literal);
    }

    public default PowerBIColumn formatString(Literal literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.formatString, literal);
    }

    public default PowerBIColumn formatString(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.formatString, lit));
        return this;
    }

    public default PowerBIColumn formatString(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.formatString, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * Uses the same four-overload pattern; if the Iterable form gets an empty collection,
     * setLiteral is never called for summarizedBy.
     */
    public default PowerBIColumn summarizedBy(String literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.summarizedBy, literal);
    }

    public default PowerBIColumn summarizedBy(Literal literal) {
        return (PowerBIColumn) setLiteral(PowerBiKosTerms.summarizedBy, literal);
    }

    public default PowerBIColumn summarizedBy(Iterable literals) {
        literals.forEach(lit -> setLiteral(PowerBiKosTerms.summarizedBy, lit));
        return this;
    }

    /**
     * A supplier that returns null still reaches setLiteral, and any throwable that results is
     * caught.
     */
    public default PowerBIColumn summarizedBy(Supplier supplier) {
        try {
            setLiteral(PowerBiKosTerms.summarizedBy, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

}

/*
 * Adds chained setter defaults to the expression column type, writing expressionFormula as a
 * literal and calculatesValueFrom as a reference through the inherited setLiteral and
 * setReference. Each property has single-value, Iterable and Supplier overloads, and the reference
 * also accepts typed objects, Jena resources or IRI strings. Every setter returns this, and
 * ExpressionColumnImpl.validate later checks the types.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface ExpressionColumn extends KosStatefulResourceGenerator, Column, DataResource, Resource {
    /**
     * expressionFormula is keyed by KosTerms rather than DwKosTerms, so this type belongs to the
     * core terms, not the data.world extension.
     */
    default ExpressionColumn expressionFormula(String literal) {
        return ( ExpressionColumn) setLiteral(KosTerms.expressionFormula, literal);
    }

    default  ExpressionColumn expressionFormula(Literal literal) {
        return ( ExpressionColumn) setLiteral(KosTerms.expressionFormula, literal);
    }

    /**
     * Writes once per element, and validate sets no cardinality bound on expressionFormula, so
     * several formulas pass.
     */
    default  ExpressionColumn expressionFormula(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(KosTerms.expressionFormula, lit));
        return this;
    }

    /**
     * Any Throwable from supplier.get() or from setLiteral is caught, so the call always returns
     * this.
     */
    default  ExpressionColumn expressionFormula(Supplier supplier) {
        try {
            this.setLiteral(KosTerms.expressionFormula, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * The typed overload takes any Column, so an expression column can refer to other expression
     * columns as inputs.
     */
    default  ExpressionColumn calculatesValueFrom(Column reference) {
        return ( ExpressionColumn) setReference(KosTerms.calculatesValueFrom, reference);
    }

    default  ExpressionColumn calculatesValueFrom(org.apache.jena.rdf.model.Resource reference) {
        return ( ExpressionColumn) setReference(KosTerms.calculatesValueFrom, reference);
    }

    default  ExpressionColumn calculatesValueFrom(String reference) {
        return ( ExpressionColumn) setReference(KosTerms.calculatesValueFrom, reference);
    }

    default  ExpressionColumn calculatesValueFrom(Iterable references) {
        references.forEach(ref -> this.setReference(KosTerms.calculatesValueFrom, ref));
        return this;
    }

    /**
     * Only NullPointerException is ignored here; other exceptions from the supplier or from
     * setReference propagate.
     */
    default  ExpressionColumn calculatesValueFrom(Supplier supplier) {
        try {
            this.setReference(KosTerms.calculatesValueFrom, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }
}

package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Holds only the expression of a calculated field, stored as a string literal.
 */
public interface CalculatedField extends KosStatefulResourceGenerator {
    /**
     * Stores the expression text as given. The cast relies on setLiteral returning this same
     * generator.
     */
    default CalculatedField calculatedFieldExpression(java.lang.String v) {
        return (CalculatedField) setLiteral(org.garvora.AWSQuickSightKosTerms.calculatedFieldExpression, v);
    }

    /**
     * @param v expected literal datatype: string
     */
    default CalculatedField calculatedFieldExpression(org.apache.jena.rdf.model.Literal v) {
        return (CalculatedField) setLiteral(org.garvora.AWSQuickSightKosTerms.calculatedFieldExpression, v);
    }

    /**
     * @param vStream object should produce stream of <java.lang.String> type
     */
    default CalculatedField calculatedFieldExpression(java.lang.Iterable vStream) {
        // Each element adds another expression literal, so earlier values are kept. A null
        // Iterable throws NullPointerException.
        vStream.forEach(v -> setLiteral(org.garvora.AWSQuickSightKosTerms.calculatedFieldExpression, v));
        return this;
    }

    /**
     * @param v supplier of the literal; any exception it throws is ignored
     */
    default CalculatedField calculatedFieldExpression(java.util.function.Supplier v) {
        // Every Throwable from the supplier or from setLiteral is swallowed, leaving the
        // expression unset.
        try {
            setLiteral(org.garvora.AWSQuickSightKosTerms.calculatedFieldExpression, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        } catch (java.lang.Throwable t) {
            // do not throw
        }
        return this;
    }

}

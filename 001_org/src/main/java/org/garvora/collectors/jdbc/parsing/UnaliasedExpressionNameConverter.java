package org.garvora.collectors.jdbc.parsing;

/**
 * Allows custom algorithms for naming unaliased expressions, for example CASE statements.
 * The index param provides the column index of the expression.
 */
public interface UnaliasedExpressionNameConverter {

    /**
     * Must return a column name for an expression that has no alias; the index lets equal
     * expressions in different positions get distinct names.
     */
    String convertToColumnName(String expression, int index);
}

package org.garvora.collectors.jdbc.testutil;

/**
 * Lets each database supply its own multi-row insert syntax for test data.
 */
public interface MultipleRowInsertStatement {
    /**
     * Formats a multiple-row insert statement.
     *
     * @param tableName name of table, for precise statements qualified by schema or database name.
     * @param values    Pre-formatted values lines starting with opening parenthesis and without trailing comma.
     * @return DB-specific insert statement string.
     */
    String getMultipleInsertStatements(String tableName, String values);
}

package com.brameto.athena.athena.dataengine;

/**
 * Indicates the type of AJStatement.
 */
public enum AJStatementType {
    /**
     * For SELECT_OR_VALUES_STATEMENT and EXECUTE_STATEMENT, AJResultSet skips the first row as
     * column labels.
     */
    SELECT_OR_VALUES_STATEMENT,
    ROW_COUNT_STATEMENT,
    SHOW_OR_DESCRIBE_STATEMENT,
    PREPARE_OR_DEALLOCATE_STATEMENT,
    EXECUTE_STATEMENT,
}

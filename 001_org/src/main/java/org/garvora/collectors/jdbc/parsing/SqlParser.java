package org.garvora.collectors.jdbc.parsing;

/**
 * Parser for SQL SELECT and CREATE VIEW statements.
 */
public interface SqlParser {

    /**
     * Returns the parsed result columns with their source columns for a plain SELECT statement.
     */
    ParsedSelect parseSelectStatement(String sql);

    ParsedSelect parseCreateViewStatement(String sql);
}

package org.garvora.collectors.jdbc.testutil;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Lets tests resolve the schema from the live connection, since the default schema differs between
 * databases.
 */
public interface SchemaNameProvider {
    /**
     * Schema name for the test table.
     * @param conn database connection
     * @return schema name for the table to test against
     * @throws SQLException if querying or determining the schema name fails
     */
    String getSchemaName(Connection conn) throws SQLException;
}

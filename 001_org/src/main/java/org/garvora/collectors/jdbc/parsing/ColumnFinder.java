package org.garvora.collectors.jdbc.parsing;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import lombok.Value;

/**
 * Lists the columns of one table, in the database's own spelling.
 */
@FunctionalInterface
public interface ColumnFinder {

    /**
     * A functional interface, so a caller may pass a lambda.
     */
    List<ColumnInfo> findColumns(DatabaseMetaData databaseMetaData, String database, String schema, String table) throws SQLException;

    @Value
    class ColumnInfo {
        String databaseName;
        String schemaName;
        String tableName;
        String columnName;

        /**
         * Reads every row of a result set shaped like {@link DatabaseMetaData#getColumns}
         * (TABLE_CAT, TABLE_SCHEM, TABLE_NAME, COLUMN_NAME).
         */
        public static List<ColumnInfo> fromResultSet(ResultSet rs) throws SQLException {
            List<ColumnInfo> ret = new ArrayList<>();
            // Reads to the end but does not close rs; the caller still owns it.
            while (rs.next()) {
                // Read by label; TABLE_CAT or TABLE_SCHEM may be null where the database has no
                // catalogs or schemas.
                ret.add(new ColumnInfo(rs.getString("TABLE_CAT"), rs.getString("TABLE_SCHEM"),
                        rs.getString("TABLE_NAME"), rs.getString("COLUMN_NAME")));
            }
            return ret;
        }
    }
}

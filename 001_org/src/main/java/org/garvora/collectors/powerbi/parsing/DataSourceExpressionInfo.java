/*
 * Holds what was parsed from one M query data-source expression: connection parts, the source
 * function name, columns that were renamed or merged, and named joins. Lombok @Data generates the
 * accessors, but the data-source key is hand-derived from the connection fields. A join must be
 * registered with addJoin before expandColumns can map its columns. Expanded columns go into
 * modifiedColumns, which the column lookups search by current name.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class DataSourceExpressionInfo {
    private static final Logger log = LoggerFactory.getLogger(DataSourceExpressionInfo.class);

    private String sourceTypeMethod;
    private String dataSourceKey;
    private String server;
    private String warehouseName;
    private String databaseName;
    private String schemaName;
    private String queryName;
    private String tableName;
    private String workspaceId;
    private String dataflowId;
    private String otherSourceToken;
    private boolean isNewTableFromJoin = false;

    /**
     * Searched linearly by current name; duplicates are kept, and lookups return the earliest
     * added.
     */
    private List<ColumnTransform> modifiedColumns = new ArrayList<>();
    /**
     * Keyed by join name, so adding a join under an existing name replaces the earlier entry.
     */
    private Map<String, JoinedTable> joins = new HashMap<>();

    public boolean isCompleteDatabaseSource() {
        return (server != null && databaseName != null && schemaName != null && tableName != null);
    }

    public boolean isCompleteDataflowSource() {
        return ((workspaceId != null) && (dataflowId != null));
    }

    /**
     * Dataflow ids win over warehouse, and warehouse over database. For example, workspaceId "w1"
     * with dataflowId "d1" gives "w1/d1" even if server is set, and server "s" with warehouseName
     * "wh" gives "s;wh". Otherwise the stored dataSourceKey is returned, which may be null.
     */
    public String getDataSourceKey() {
        // Determines the source key for database/dataflow objects
        String ret = dataSourceKey;
        if ((workspaceId != null) && (dataflowId != null)) {
            ret = workspaceId + "/" + dataflowId;
        }
        else if ((server != null) && (warehouseName != null)) {
            ret = server + ";" + warehouseName;
        }
        else if ((server != null) && (databaseName != null)) {
            ret = server + ";" + databaseName;
        }
        return ret;
    }

    /**
     * Match is exact and case-sensitive against current names; returns null when nothing matches.
     */
    public ColumnTransform findColumn(String currentName) {
        List<ColumnTransform> columns = modifiedColumns
            .stream()
            .filter(col -> col.getCurrentName().equals(currentName))
            .toList();

        if (columns.size() > 0) {
            if (columns.size() > 1) {
                log.warn(
                    "More than one column with the same name found, " +
                    "something may have gone wrong with parsing an expression. " +
                    "The source column for " +
                    currentName +
                    " may not be accurate."
                );
            }
            // With duplicates the first added entry is used, after the warning above.
            return columns.get(0);
        }
        return null;
    }

    public String getOriginalColumnName(String columnName) {
        var modifiedColumn = findColumn(columnName);
        if (modifiedColumn != null) {
            return modifiedColumn.getOriginalName();
        }
        // Names with no transform pass through unchanged, so an unknown column and an unrenamed
        // one look the same to callers.
        return columnName;
    }

    // Helper function to get the function that indicates the datasource type from a
    // M Query. Extracts a substring that always goes before a '.'
    public String getDataSourceType() {
        // Cuts at the first dot, so "Sql.Database" gives "Sql" and "A.B.C" gives "A"; a null value
        // or one without a dot is returned as is.
        return (sourceTypeMethod != null && sourceTypeMethod.contains("."))
            ? sourceTypeMethod.substring(0, sourceTypeMethod.indexOf("."))
            : sourceTypeMethod;
    }

    public void addJoin(
        String joinName,
        String primaryTableName,
        List<String> primaryKeyColumns,
        String joinedTablename,
        List<String> joinedKeycolumns
    ) {
        // Adds joins to the dictionary of joined tables.
        var joinTable = new JoinedTable();
        joinTable.setPrimaryTableName(primaryTableName);
        joinTable.setJoinedTableName(joinedTablename);
        joinTable.setPrimaryTableKeyColumns(primaryKeyColumns);
        joinTable.setJoinTableKeyColumns(joinedKeycolumns);
        joins.put(joinName, joinTable);
    }

    public void expandColumns(
        String joinName,
        List<String> expandedColumns,
        List<String> newColumnNames
    ) {
        // An unregistered join name only logs a warning and adds no columns.
        var joinedTable = joins.get(joinName);
        if (joinedTable == null) {
            log.warn(
                "Unable to find joined table in order to determine expanded columns " +
                "for joined column name " +
                joinName +
                ". Some of the source tables and columns for the table " +
                tableName +
                " may not be detected."
            );
        } else {
            // The two lists are paired by index, so newColumnNames must be at least as long as
            // expandedColumns. For example, ["id"] with ["c.id"] adds a column named "c.id",
            // originally "id", sourced from the joined table.
            for (int col = 0; col < expandedColumns.size(); col++) {
                var joinedColumn = new ColumnTransform();
                joinedColumn.setOriginalName(expandedColumns.get(col));
                joinedColumn.setCurrentName(newColumnNames.get(col));
                joinedColumn.setSourceTable(joinedTable.getJoinedTableName());
                joinedColumn.setMerged(true);
                modifiedColumns.add(joinedColumn);
            }
        }
    }

    /**
     * A column that was only renamed, with none of the three flags set, returns false, as does an
     * unknown name.
     */
    public boolean columnWasAdded(String name) {
        var column = findColumn(name);
        return (
            column != null && (column.isCustom() || column.isMerged() || column.isAdded())
        );
    }

    /**
     * Records one join; expandColumns reads only joinedTableName from it.
     */
    @Data
    public static class JoinedTable {
        private String primaryTableName;
        private String joinedTableName;
        private List<String> primaryTableKeyColumns;
        private List<String> joinTableKeyColumns;
    }
}

/*
 * Describes one recorded version of a table's schema: an id, a version id and a timestamp as
 * strings, two WarehouseTable references held separately as table and currentTable, and the
 * version's columns as a TableFieldConnection page. Objects are built through setters or the
 * nested Builder, whose build passes all six fields to the full constructor in declaration order.
 * toString walks the fields in that same order and lists only the non-null ones, each rendered by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableSchemaVersion implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked required for Bean Validation only. Nothing in this class rejects a null id, so a
     * missing id surfaces only if a validator is run.
     */
    @NotNull
    private String id;
    private WarehouseTable table;
    private String versionId;
    /**
     * A plain string that the class neither parses nor checks for format.
     */
    private String timestamp;
    /**
     * Kept apart from table. The two may refer to different WarehouseTable objects, and nothing
     * here compares them.
     */
    private WarehouseTable currentTable;
    /**
     * Holds a connection object rather than a list, so the columns arrive as a page with their own
     * PageInfo.
     */
    private TableFieldConnection fields;

    public TableSchemaVersion() {
    }

    /**
     * Parameter order matters here: table and currentTable share a type, so swapping them still
     * compiles but stores the wrong reference in each field.
     */
    public TableSchemaVersion(String id, WarehouseTable table, String versionId, String timestamp, WarehouseTable currentTable, TableFieldConnection fields) {
        this.id = id;
        this.table = table;
        this.versionId = versionId;
        this.timestamp = timestamp;
        this.currentTable = currentTable;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public WarehouseTable getCurrentTable() {
        return currentTable;
    }

    public void setCurrentTable(WarehouseTable currentTable) {
        this.currentTable = currentTable;
    }

    public TableFieldConnection getFields() {
        return fields;
    }

    public void setFields(TableFieldConnection fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        // For example, with only id "v1" and a timestamp set, the result lists id and then
        // timestamp, and omits the four null fields.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (versionId != null) {
            joiner.add("versionId: " + GraphQLRequestSerializer.getEntry(versionId));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (currentTable != null) {
            joiner.add("currentTable: " + GraphQLRequestSerializer.getEntry(currentTable));
        }
        if (fields != null) {
            joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields));
        }
        return joiner.toString();
    }

    public static TableSchemaVersion.Builder builder() {
        return new TableSchemaVersion.Builder();
    }

    public static class Builder {

        private String id;
        private WarehouseTable table;
        private String versionId;
        private String timestamp;
        private WarehouseTable currentTable;
        private TableFieldConnection fields;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setVersionId(String versionId) {
            this.versionId = versionId;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCurrentTable(WarehouseTable currentTable) {
            this.currentTable = currentTable;
            return this;
        }

        public Builder setFields(TableFieldConnection fields) {
            this.fields = fields;
            return this;
        }

        /**
         * Builder fields that were never set stay null, and build does not check the required id.
         */
        public TableSchemaVersion build() {
            return new TableSchemaVersion(id, table, versionId, timestamp, currentTable, fields);
        }

    }
}

/*
 * Holds one dimension tracking suggestion row: identifiers, table naming parts, a field and type,
 * a Double importance score, a String field score and an export timestamp. It implements
 * Serializable and Node and is built through the constructor, the setters or the nested Builder.
 * toString renders the set fields as a GraphQL-style literal. Five fields carry @NotNull, which
 * only a Bean Validation validator enforces, and nothing in this class checks them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DimensionTrackingSuggestions implements Serializable, Node {
    /**
     * A fixed value, so Java serialization does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private String accountUuid;

    @NotNull
    private String mcon;

    @NotNull
    private String resourceId;

    /**
     * The fields from here through fieldScore carry no constraint and may stay null.
     */
    private String fullTableId;

    private String projectName;

    private String datasetName;

    private String tableName;

    private String tableType;

    private String field;

    private String type;

    /**
     * The only field that is not a String. fieldScore is held as a String.
     */
    private Double tableImportanceScore;

    private String fieldScore;

    @NotNull
    private String analyticsExportTs;

    public DimensionTrackingSuggestions() {
    }

    /**
     * Parameters follow field declaration order. Since most are String, the compiler will not
     * catch two swapped arguments, while the Builder names each value.
     */
    public DimensionTrackingSuggestions(String id, String accountUuid, String mcon, String resourceId, String fullTableId, String projectName, String datasetName, String tableName, String tableType, String field, String type, Double tableImportanceScore, String fieldScore, String analyticsExportTs) {
        this.id = id;
        this.accountUuid = accountUuid;
        this.mcon = mcon;
        this.resourceId = resourceId;
        this.fullTableId = fullTableId;
        this.projectName = projectName;
        this.datasetName = datasetName;
        this.tableName = tableName;
        this.tableType = tableType;
        this.field = field;
        this.type = type;
        this.tableImportanceScore = tableImportanceScore;
        this.fieldScore = fieldScore;
        this.analyticsExportTs = analyticsExportTs;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountUuid() {
        return this.accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    /**
     * Like every getter here, it returns the field directly, so it may return null if mcon was
     * never set.
     */
    public String getMcon() {
        return this.mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getFullTableId() {
        return this.fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDatasetName() {
        return this.datasetName;
    }

    public void setDatasetName(String datasetName) {
        this.datasetName = datasetName;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableType() {
        return this.tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getField() {
        return this.field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns a boxed Double, so a caller that unboxes it to double gets a NullPointerException
     * when no score was set.
     */
    public Double getTableImportanceScore() {
        return this.tableImportanceScore;
    }

    public void setTableImportanceScore(Double tableImportanceScore) {
        this.tableImportanceScore = tableImportanceScore;
    }

    public String getFieldScore() {
        return this.fieldScore;
    }

    public void setFieldScore(String fieldScore) {
        this.fieldScore = fieldScore;
    }

    public String getAnalyticsExportTs() {
        return this.analyticsExportTs;
    }

    public void setAnalyticsExportTs(String analyticsExportTs) {
        this.analyticsExportTs = analyticsExportTs;
    }

    /**
     * Appends "name: value" for each non-null field in declaration order, with values formatted by
     * GraphQLRequestSerializer.getEntry. Entries are separated by ", " and wrapped in "{ " and "
     * }".
     */
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // If only id and tableImportanceScore were set, the result holds just those two entries,
        // id first. Unset fields leave no placeholder.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(this.accountUuid));
        }
        if (this.mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
        }
        if (this.resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(this.resourceId));
        }
        if (this.fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(this.fullTableId));
        }
        if (this.projectName != null) {
            joiner.add("projectName: " + GraphQLRequestSerializer.getEntry(this.projectName));
        }
        if (this.datasetName != null) {
            joiner.add("datasetName: " + GraphQLRequestSerializer.getEntry(this.datasetName));
        }
        if (this.tableName != null) {
            joiner.add("tableName: " + GraphQLRequestSerializer.getEntry(this.tableName));
        }
        if (this.tableType != null) {
            joiner.add("tableType: " + GraphQLRequestSerializer.getEntry(this.tableType));
        }
        if (this.field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(this.field));
        }
        if (this.type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(this.type));
        }
        if (this.tableImportanceScore != null) {
            joiner.add("tableImportanceScore: " + GraphQLRequestSerializer.getEntry(this.tableImportanceScore));
        }
        if (this.fieldScore != null) {
            joiner.add("fieldScore: " + GraphQLRequestSerializer.getEntry(this.fieldScore));
        }
        if (this.analyticsExportTs != null) {
            joiner.add("analyticsExportTs: " + GraphQLRequestSerializer.getEntry(this.analyticsExportTs));
        }
        // With every field null, the output is "{  }", the prefix and suffix alone.
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with all fields null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds its own copy of all fourteen fields. Its setters return the builder for chaining, and
     * build can run repeatedly, each time making a new instance from the current values.
     */
    public static class Builder {
        private String id;

        private String accountUuid;

        private String mcon;

        private String resourceId;

        private String fullTableId;

        private String projectName;

        private String datasetName;

        private String tableName;

        private String tableType;

        private String field;

        private String type;

        private Double tableImportanceScore;

        private String fieldScore;

        private String analyticsExportTs;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setDatasetName(String datasetName) {
            this.datasetName = datasetName;
            return this;
        }

        public Builder setTableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder setTableType(String tableType) {
            this.tableType = tableType;
            return this;
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Accepts null, which leaves tableImportanceScore out of toString's output.
         */
        public Builder setTableImportanceScore(Double tableImportanceScore) {
            this.tableImportanceScore = tableImportanceScore;
            return this;
        }

        public Builder setFieldScore(String fieldScore) {
            this.fieldScore = fieldScore;
            return this;
        }

        public Builder setAnalyticsExportTs(String analyticsExportTs) {
            this.analyticsExportTs = analyticsExportTs;
            return this;
        }

        /**
         * Passes the fields in the constructor's positional order. Adding a field means updating
         * the field list, constructor, accessors, toString, the Builder field, its setter and this
         * call together.
         */
        public DimensionTrackingSuggestions build() {
            return new DimensionTrackingSuggestions(id, accountUuid, mcon, resourceId, fullTableId, projectName, datasetName, tableName, tableType, field, type, tableImportanceScore, fieldScore, analyticsExportTs);
        }
    }
}

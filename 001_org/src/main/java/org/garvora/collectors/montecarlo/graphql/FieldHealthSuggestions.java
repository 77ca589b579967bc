/*
 * Carries one record whose fields match, name for name, the scalars that
 * FieldHealthSuggestionsResponseProjection selects: identifiers, the parts of a table name, an
 * importance score, four flags for kinds of field, and an export timestamp. An instance is filled
 * in one of three ways: the no-argument constructor and setters, the all-arguments constructor, or
 * the nested Builder, which only gathers values and hands them all to that constructor. toString
 * turns the non-null values into a GraphQL input-object style string through the codegen
 * serializer. The class is Serializable with a fixed version id.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * getId below overrides the Node method, so code that handles these objects as Node reads the id
 * field.
 */
public class FieldHealthSuggestions implements Serializable, Node {

    /**
     * Kept fixed at 1 so that serialized instances stay compatible across recompilation while the
     * field layout is unchanged.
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
    private String fullTableId;
    private String projectName;
    private String datasetName;
    private String tableName;
    private String tableType;
    /**
     * Boxed Double rather than double so that a missing score (null) stays distinct from 0.0 and
     * is omitted from toString instead of being printed as 0.0.
     */
    private Double importanceScore;
    /**
     * The four has*Field flags are Boolean for the same reason: null means no value, while a false
     * value is still printed, as hasTimeField: false.
     */
    private Boolean hasTimeField;
    private Boolean hasTxtField;
    private Boolean hasNumField;
    private Boolean hasBoolField;
    /**
     * Stored as a plain String, so no parsing or time-zone handling happens in this class, and any
     * caller that compares timestamps has to parse them itself.
     */
    @NotNull
    private String analyticsExportTs;

    /**
     * Leaves every field null. Used by code that creates the object empty and then fills it
     * through the setters.
     */
    public FieldHealthSuggestions() {
    }

    /**
     * Assigns all fifteen values positionally, in field-declaration order. Many arguments share
     * the type String, so swapping two of them still compiles; the Builder avoids that risk by
     * naming each value.
     */
    public FieldHealthSuggestions(String id, String accountUuid, String mcon, String resourceId, String fullTableId, String projectName, String datasetName, String tableName, String tableType, Double importanceScore, Boolean hasTimeField, Boolean hasTxtField, Boolean hasNumField, Boolean hasBoolField, String analyticsExportTs) {
        this.id = id;
        this.accountUuid = accountUuid;
        this.mcon = mcon;
        this.resourceId = resourceId;
        this.fullTableId = fullTableId;
        this.projectName = projectName;
        this.datasetName = datasetName;
        this.tableName = tableName;
        this.tableType = tableType;
        this.importanceScore = importanceScore;
        this.hasTimeField = hasTimeField;
        this.hasTxtField = hasTxtField;
        this.hasNumField = hasNumField;
        this.hasBoolField = hasBoolField;
        this.analyticsExportTs = analyticsExportTs;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDatasetName() {
        return datasetName;
    }

    public void setDatasetName(String datasetName) {
        this.datasetName = datasetName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public Boolean getHasTimeField() {
        return hasTimeField;
    }

    public void setHasTimeField(Boolean hasTimeField) {
        this.hasTimeField = hasTimeField;
    }

    public Boolean getHasTxtField() {
        return hasTxtField;
    }

    public void setHasTxtField(Boolean hasTxtField) {
        this.hasTxtField = hasTxtField;
    }

    public Boolean getHasNumField() {
        return hasNumField;
    }

    public void setHasNumField(Boolean hasNumField) {
        this.hasNumField = hasNumField;
    }

    public Boolean getHasBoolField() {
        return hasBoolField;
    }

    public void setHasBoolField(Boolean hasBoolField) {
        this.hasBoolField = hasBoolField;
    }

    public String getAnalyticsExportTs() {
        return analyticsExportTs;
    }

    public void setAnalyticsExportTs(String analyticsExportTs) {
        this.analyticsExportTs = analyticsExportTs;
    }

    /**
     * Generates string in format {@code { id: "value", accountUuid: "value", mcon: "value", resourceId: "value", fullTableId: "value", projectName: "value", datasetName: "value", tableName: "value", tableType: "value", importanceScore: value, hasTimeField: value, hasTxtField: value, hasNumField: value, hasBoolField: value, analyticsExportTs: "value"  }}
     */
    @Override
    public String toString() {
        // Uses separator ", " with prefix "{ " and suffix " }". With only id set to "a1" the
        // result is { id: "a1" }. With every field null, nothing is added and the result is the
        // prefix plus suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each field is tested for null on its own, so unset values never appear. Output order
        // follows the order of these checks, not the order in which values were set.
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
        if (this.importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(this.importanceScore));
        }
        if (this.hasTimeField != null) {
            joiner.add("hasTimeField: " + GraphQLRequestSerializer.getEntry(this.hasTimeField));
        }
        if (this.hasTxtField != null) {
            joiner.add("hasTxtField: " + GraphQLRequestSerializer.getEntry(this.hasTxtField));
        }
        if (this.hasNumField != null) {
            joiner.add("hasNumField: " + GraphQLRequestSerializer.getEntry(this.hasNumField));
        }
        if (this.hasBoolField != null) {
            joiner.add("hasBoolField: " + GraphQLRequestSerializer.getEntry(this.hasBoolField));
        }
        if (this.analyticsExportTs != null) {
            joiner.add("analyticsExportTs: " + GraphQLRequestSerializer.getEntry(this.analyticsExportTs));
        }

        // The string is rebuilt on every call and nothing is cached, so later setter calls show up
        // in the next toString.
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder on each call, so builders are never shared between callers of
     * this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area whose fields mirror the outer class one for one. Each setter returns
     * this so calls can be chained, and no value is checked here or in build.
     */
    public static class Builder {

        /**
         * Builder fields that are never set stay null and pass straight into the built object.
         */
        private String id;
        private String accountUuid;
        private String mcon;
        private String resourceId;
        private String fullTableId;
        private String projectName;
        private String datasetName;
        private String tableName;
        private String tableType;
        private Double importanceScore;
        private Boolean hasTimeField;
        private Boolean hasTxtField;
        private Boolean hasNumField;
        private Boolean hasBoolField;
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

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setHasTimeField(Boolean hasTimeField) {
            this.hasTimeField = hasTimeField;
            return this;
        }

        public Builder setHasTxtField(Boolean hasTxtField) {
            this.hasTxtField = hasTxtField;
            return this;
        }

        public Builder setHasNumField(Boolean hasNumField) {
            this.hasNumField = hasNumField;
            return this;
        }

        public Builder setHasBoolField(Boolean hasBoolField) {
            this.hasBoolField = hasBoolField;
            return this;
        }

        public Builder setAnalyticsExportTs(String analyticsExportTs) {
            this.analyticsExportTs = analyticsExportTs;
            return this;
        }

        /**
         * Creates a new object from the builder's current values on each call, so one builder can
         * produce several instances. A setter called after build does not change instances already
         * built.
         */
        public FieldHealthSuggestions build() {
            return new FieldHealthSuggestions(id, accountUuid, mcon, resourceId, fullTableId, projectName, datasetName, tableName, tableType, importanceScore, hasTimeField, hasTxtField, hasNumField, hasBoolField, analyticsExportTs);
        }
    }
}

/*
 * Holds one asset-usage record as a mutable value object. It carries an identifier, a display
 * name, a path list, ingestion and monitoring counts at schema and table level, exclusion and
 * monitoring flags, an importance score, a last-activity string, nested object properties and a
 * table type. Values come in through the all-arguments constructor, the setters, or the nested
 * Builder, whose build passes its staged fields to that constructor in declaration order. toString
 * renders the fields that are set as a GraphQL-style object literal through
 * GraphQLRequestSerializer. Every field is a boxed type, so null always means "not supplied", and
 * such a field is left out of that text.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Java serialization of an instance succeeds only when the lists held in path and
 * objectProperties, and their elements, are serializable too, because no field is transient.
 */
public class AssetUsageNode implements Serializable {
    /**
     * Kept fixed so that serialized instances stay readable across compatible field changes; an
     * incompatible change to the fields needs a new value here.
     */
    private static final long serialVersionUID = 1L;

    private String mconId;
    private String displayName;
    private List<String> path;
    /**
     * The six count fields are independent boxed Integers. Nothing here checks that, for example,
     * tableCountIsIngested plus tableCountIsNotIngested equals tableCount, so callers must not
     * assume the sums agree.
     */
    private Integer schemaCountIsIngested;
    private Integer schemaCountIsNotIngested;
    private Integer tableCount;
    private Integer tableCountIsIngested;
    private Integer tableCountIsNotIngested;
    private Integer tableCountIsMonitored;
    private Integer tableCountIsNotMonitored;
    /**
     * Boolean wrappers give three states: true, false, and null for not reported. Unboxing a null
     * one into a boolean throws NullPointerException.
     */
    private Boolean isExcluded;
    private Boolean isMonitored;
    /**
     * No range is enforced on the score.
     */
    private Double importanceScore;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String lastActivity;
    private List<ObjectProperty> objectProperties;
    private String tableType;

    /**
     * Leaves every field null, so toString on a fresh instance yields only the braces, "{  }".
     */
    public AssetUsageNode() {}

    /**
     * Stores each argument straight into its field with no validation and no defensive copy. The
     * path and objectProperties lists are therefore shared with the caller, and later changes to
     * them show through this object. The parameter order must match what Builder.build passes.
     */
    public AssetUsageNode(String mconId, String displayName, List<String> path, Integer schemaCountIsIngested, Integer schemaCountIsNotIngested, Integer tableCount, Integer tableCountIsIngested, Integer tableCountIsNotIngested, Integer tableCountIsMonitored, Integer tableCountIsNotMonitored, Boolean isExcluded, Boolean isMonitored, Double importanceScore, String lastActivity, List<ObjectProperty> objectProperties, String tableType) {
        this.mconId = mconId;
        this.displayName = displayName;
        this.path = path;
        this.schemaCountIsIngested = schemaCountIsIngested;
        this.schemaCountIsNotIngested = schemaCountIsNotIngested;
        this.tableCount = tableCount;
        this.tableCountIsIngested = tableCountIsIngested;
        this.tableCountIsNotIngested = tableCountIsNotIngested;
        this.tableCountIsMonitored = tableCountIsMonitored;
        this.tableCountIsNotMonitored = tableCountIsNotMonitored;
        this.isExcluded = isExcluded;
        this.isMonitored = isMonitored;
        this.importanceScore = importanceScore;
        this.lastActivity = lastActivity;
        this.objectProperties = objectProperties;
        this.tableType = tableType;
    }

    public String getMconId() {
        return mconId;
    }

    public void setMconId(String mconId) {
        this.mconId = mconId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the stored list itself, so a caller that mutates it changes this node.
     */
    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public Integer getSchemaCountIsIngested() {
        return schemaCountIsIngested;
    }

    public void setSchemaCountIsIngested(Integer schemaCountIsIngested) {
        this.schemaCountIsIngested = schemaCountIsIngested;
    }

    public Integer getSchemaCountIsNotIngested() {
        return schemaCountIsNotIngested;
    }

    public void setSchemaCountIsNotIngested(Integer schemaCountIsNotIngested) {
        this.schemaCountIsNotIngested = schemaCountIsNotIngested;
    }

    public Integer getTableCount() {
        return tableCount;
    }

    public void setTableCount(Integer tableCount) {
        this.tableCount = tableCount;
    }

    public Integer getTableCountIsIngested() {
        return tableCountIsIngested;
    }

    public void setTableCountIsIngested(Integer tableCountIsIngested) {
        this.tableCountIsIngested = tableCountIsIngested;
    }

    public Integer getTableCountIsNotIngested() {
        return tableCountIsNotIngested;
    }

    public void setTableCountIsNotIngested(Integer tableCountIsNotIngested) {
        this.tableCountIsNotIngested = tableCountIsNotIngested;
    }

    public Integer getTableCountIsMonitored() {
        return tableCountIsMonitored;
    }

    public void setTableCountIsMonitored(Integer tableCountIsMonitored) {
        this.tableCountIsMonitored = tableCountIsMonitored;
    }

    public Integer getTableCountIsNotMonitored() {
        return tableCountIsNotMonitored;
    }

    public void setTableCountIsNotMonitored(Integer tableCountIsNotMonitored) {
        this.tableCountIsNotMonitored = tableCountIsNotMonitored;
    }

    /**
     * Named getIsExcluded after the field, so bean-style accessor mapping sees a property called
     * isExcluded rather than excluded.
     */
    public Boolean getIsExcluded() {
        return isExcluded;
    }

    public void setIsExcluded(Boolean isExcluded) {
        this.isExcluded = isExcluded;
    }

    public Boolean getIsMonitored() {
        return isMonitored;
    }

    public void setIsMonitored(Boolean isMonitored) {
        this.isMonitored = isMonitored;
    }

    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    /**
     * As with getPath, the returned list is the one held here, not a copy.
     */
    public List<ObjectProperty> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    /**
     * Builds an input-object style literal: each non-null field becomes "name: value", with the
     * value formatted by GraphQLRequestSerializer.getEntry, joined by ", " between "{ " and " }".
     * Fields appear in the fixed order of the checks below, not the order they were set. For
     * example, with only tableCount 5 and isMonitored true set, the result is "{ tableCount: 5,
     * isMonitored: true }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are skipped entirely, so this method cannot emit an explicit null for any
        // field.
        if (this.mconId != null) {
            joiner.add("mconId: " + GraphQLRequestSerializer.getEntry(mconId));
        }
        if (this.displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (this.path != null) {
            // The whole list goes to getEntry in one call, so list formatting and the rendering of
            // each element are left to that serializer; objectProperties below works the same way.
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(path));
        }
        if (this.schemaCountIsIngested != null) {
            joiner.add("schemaCountIsIngested: " + GraphQLRequestSerializer.getEntry(schemaCountIsIngested));
        }
        if (this.schemaCountIsNotIngested != null) {
            joiner.add("schemaCountIsNotIngested: " + GraphQLRequestSerializer.getEntry(schemaCountIsNotIngested));
        }
        if (this.tableCount != null) {
            joiner.add("tableCount: " + GraphQLRequestSerializer.getEntry(tableCount));
        }
        if (this.tableCountIsIngested != null) {
            joiner.add("tableCountIsIngested: " + GraphQLRequestSerializer.getEntry(tableCountIsIngested));
        }
        if (this.tableCountIsNotIngested != null) {
            joiner.add("tableCountIsNotIngested: " + GraphQLRequestSerializer.getEntry(tableCountIsNotIngested));
        }
        if (this.tableCountIsMonitored != null) {
            joiner.add("tableCountIsMonitored: " + GraphQLRequestSerializer.getEntry(tableCountIsMonitored));
        }
        if (this.tableCountIsNotMonitored != null) {
            joiner.add("tableCountIsNotMonitored: " + GraphQLRequestSerializer.getEntry(tableCountIsNotMonitored));
        }
        if (this.isExcluded != null) {
            joiner.add("isExcluded: " + GraphQLRequestSerializer.getEntry(isExcluded));
        }
        if (this.isMonitored != null) {
            joiner.add("isMonitored: " + GraphQLRequestSerializer.getEntry(isMonitored));
        }
        if (this.importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }
        if (this.lastActivity != null) {
            joiner.add("lastActivity: " + GraphQLRequestSerializer.getEntry(lastActivity));
        }
        if (this.objectProperties != null) {
            joiner.add("objectProperties: " + GraphQLRequestSerializer.getEntry(objectProperties));
        }
        if (this.tableType != null) {
            joiner.add("tableType: " + GraphQLRequestSerializer.getEntry(tableType));
        }
        // With no field set, StringJoiner returns prefix plus suffix, giving "{  }" rather than an
        // empty string.
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder, so separate builds do not share staged state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Staging copy of every field, all null until set. Each setter returns the builder so calls
     * can chain, and a second call for the same field overwrites the earlier value.
     */
    public static class Builder {
        private String mconId;
        private String displayName;
        private List<String> path;
        private Integer schemaCountIsIngested;
        private Integer schemaCountIsNotIngested;
        private Integer tableCount;
        private Integer tableCountIsIngested;
        private Integer tableCountIsNotIngested;
        private Integer tableCountIsMonitored;
        private Integer tableCountIsNotMonitored;
        private Boolean isExcluded;
        private Boolean isMonitored;
        private Double importanceScore;
        private String lastActivity;
        private List<ObjectProperty> objectProperties;
        private String tableType;

        public Builder setMconId(String mconId) {
            this.mconId = mconId;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setPath(List<String> path) {
            this.path = path;
            return this;
        }

        public Builder setSchemaCountIsIngested(Integer schemaCountIsIngested) {
            this.schemaCountIsIngested = schemaCountIsIngested;
            return this;
        }

        public Builder setSchemaCountIsNotIngested(Integer schemaCountIsNotIngested) {
            this.schemaCountIsNotIngested = schemaCountIsNotIngested;
            return this;
        }

        public Builder setTableCount(Integer tableCount) {
            this.tableCount = tableCount;
            return this;
        }

        public Builder setTableCountIsIngested(Integer tableCountIsIngested) {
            this.tableCountIsIngested = tableCountIsIngested;
            return this;
        }

        public Builder setTableCountIsNotIngested(Integer tableCountIsNotIngested) {
            this.tableCountIsNotIngested = tableCountIsNotIngested;
            return this;
        }

        public Builder setTableCountIsMonitored(Integer tableCountIsMonitored) {
            this.tableCountIsMonitored = tableCountIsMonitored;
            return this;
        }

        public Builder setTableCountIsNotMonitored(Integer tableCountIsNotMonitored) {
            this.tableCountIsNotMonitored = tableCountIsNotMonitored;
            return this;
        }

        public Builder setIsExcluded(Boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public Builder setIsMonitored(Boolean isMonitored) {
            this.isMonitored = isMonitored;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setLastActivity(String lastActivity) {
            this.lastActivity = lastActivity;
            return this;
        }

        public Builder setObjectProperties(List<ObjectProperty> objectProperties) {
            this.objectProperties = objectProperties;
            return this;
        }

        public Builder setTableType(String tableType) {
            this.tableType = tableType;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new node from the current builder state.
         * List fields are passed by reference, so nodes built from the same builder share the same
         * path and objectProperties lists. The argument order must stay aligned with the
         * sixteen-parameter constructor, because many parameters share a type and a swap would
         * still compile.
         */
        public AssetUsageNode build() {
            return new AssetUsageNode(
                    mconId,
                    displayName,
                    path,
                    schemaCountIsIngested,
                    schemaCountIsNotIngested,
                    tableCount,
                    tableCountIsIngested,
                    tableCountIsNotIngested,
                    tableCountIsMonitored,
                    tableCountIsNotMonitored,
                    isExcluded,
                    isMonitored,
                    importanceScore,
                    lastActivity,
                    objectProperties,
                    tableType
            );
        }
    }
}

/*
 * A serializable holder for one search hit: 22 nullable fields covering identifiers, location
 * parts, display text, highlight snippets, importance data and upstream ids. It can be filled
 * three ways: the no-arg constructor plus setters, the positional all-fields constructor, or the
 * nested Builder, whose build() feeds that constructor. None of these paths checks any value.
 * toString lists only the non-null fields, in declaration order, with each value passed through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class SearchResult implements Serializable {

    /**
     * The UID is fixed rather than computed from the class shape. Streams written by this class
     * stay readable after harmless recompiles, but only while it stays 1L.
     */
    private static final long serialVersionUID = 1L;

    private @NotNull String mcon;

    private String lineageNodeId;

    private @NotNull String objectType;

    private @NotNull String objectId;

    private @NotNull String displayName;

    private String parentMcon;

    private String path;

    private String projectId;

    private String dataset;

    private String tableId;

    /**
     * Holds the list reference exactly as handed in by the constructor, setter or Builder. Later
     * changes to the caller's list show through this object and through getProperties.
     */
    private List<SearchResultProperty> properties;

    private String resourceId;

    private String warehouseDisplayName;

    private String description;

    private String fieldType;

    /**
     * highlight and highlightProperties are separate lists of two different snippet types, set and
     * read independently of each other.
     */
    private List<HighlightSnippets> highlight;

    private List<NestedHighlightSnippets> highlightProperties;

    private List<String> fieldNames;

    /**
     * Boxed Boolean, so "not supplied" (null) stays distinct from false. toString also omits it
     * when null.
     */
    private Boolean isImportant;

    /**
     * Boxed Double for the same reason: a missing score is null, not 0.0.
     */
    private Double importanceScore;

    private List<String> upstreamResourceIds;

    private String biParentName;

    public SearchResult() {}

    /**
     * Arguments are positional and must follow field declaration order. Ten leading Strings share
     * one type, so swapping two of them, such as objectId and displayName, still compiles and
     * silently misassigns. Lists and boxed values are stored by reference, not copied.
     */
    public SearchResult(String mcon, String lineageNodeId, String objectType, String objectId, String displayName, String parentMcon, String path, String projectId, String dataset, String tableId, List<SearchResultProperty> properties, String resourceId, String warehouseDisplayName, String description, String fieldType, List<HighlightSnippets> highlight, List<NestedHighlightSnippets> highlightProperties, List<String> fieldNames, Boolean isImportant, Double importanceScore, List<String> upstreamResourceIds, String biParentName) {
        this.mcon = mcon;
        this.lineageNodeId = lineageNodeId;
        this.objectType = objectType;
        this.objectId = objectId;
        this.displayName = displayName;
        this.parentMcon = parentMcon;
        this.path = path;
        this.projectId = projectId;
        this.dataset = dataset;
        this.tableId = tableId;
        this.properties = properties;
        this.resourceId = resourceId;
        this.warehouseDisplayName = warehouseDisplayName;
        this.description = description;
        this.fieldType = fieldType;
        this.highlight = highlight;
        this.highlightProperties = highlightProperties;
        this.fieldNames = fieldNames;
        this.isImportant = isImportant;
        this.importanceScore = importanceScore;
        this.upstreamResourceIds = upstreamResourceIds;
        this.biParentName = biParentName;
    }

    /**
     * Accessors read and write the fields directly with no checks. List getters hand out the
     * stored list itself, so mutating it changes this object.
     */
    public String getMcon() { return this.mcon; }
    public void setMcon(String mcon) { this.mcon = mcon; }

    public String getLineageNodeId() { return this.lineageNodeId; }
    public void setLineageNodeId(String lineageNodeId) { this.lineageNodeId = lineageNodeId; }

    public String getObjectType() { return this.objectType; }
    public void setObjectType(String objectType) { this.objectType = objectType; }

    public String getObjectId() { return this.objectId; }
    public void setObjectId(String objectId) { this.objectId = objectId; }

    public String getDisplayName() { return this.displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getParentMcon() { return this.parentMcon; }
    public void setParentMcon(String parentMcon) { this.parentMcon = parentMcon; }

    public String getPath() { return this.path; }
    public void setPath(String path) { this.path = path; }

    public String getProjectId() { return this.projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }

    public String getDataset() { return this.dataset; }
    public void setDataset(String dataset) { this.dataset = dataset; }

    public String getTableId() { return this.tableId; }
    public void setTableId(String tableId) { this.tableId = tableId; }

    public List<SearchResultProperty> getProperties() { return this.properties; }
    public void setProperties(List<SearchResultProperty> properties) { this.properties = properties; }

    public String getResourceId() { return this.resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }

    public String getWarehouseDisplayName() { return this.warehouseDisplayName; }
    public void setWarehouseDisplayName(String warehouseDisplayName) { this.warehouseDisplayName = warehouseDisplayName; }

    public String getDescription() { return this.description; }
    public void setDescription(String description) { this.description = description; }

    public String getFieldType() { return this.fieldType; }
    public void setFieldType(String fieldType) { this.fieldType = fieldType; }

    public List<HighlightSnippets> getHighlight() { return this.highlight; }
    public void setHighlight(List<HighlightSnippets> highlight) { this.highlight = highlight; }

    public List<NestedHighlightSnippets> getHighlightProperties() { return this.highlightProperties; }
    public void setHighlightProperties(List<NestedHighlightSnippets> highlightProperties) { this.highlightProperties = highlightProperties; }

    public List<String> getFieldNames() { return this.fieldNames; }
    public void setFieldNames(List<String> fieldNames) { this.fieldNames = fieldNames; }

    /**
     * Returns the boxed value, which may be null. Unboxing it into a primitive boolean, as in if
     * (r.getIsImportant()), throws NullPointerException when the field was never set.
     */
    public Boolean getIsImportant() { return this.isImportant; }
    public void setIsImportant(Boolean isImportant) { this.isImportant = isImportant; }

    /**
     * May return null. Assigning it to a primitive double unboxes it and throws
     * NullPointerException when no score was supplied.
     */
    public Double getImportanceScore() { return this.importanceScore; }
    public void setImportanceScore(Double importanceScore) { this.importanceScore = importanceScore; }

    public List<String> getUpstreamResourceIds() { return this.upstreamResourceIds; }
    public void setUpstreamResourceIds(List<String> upstreamResourceIds) { this.upstreamResourceIds = upstreamResourceIds; }

    public String getBiParentName() { return this.biParentName; }
    public void setBiParentName(String biParentName) { this.biParentName = biParentName; }

    @Override
    public String toString() {
        // Prefix "{ " and suffix " }" are always emitted, so an object with every field null
        // prints "{  }". With only mcon and isImportant set, the result is "{ mcon: X,
        // isImportant: Y }", where X and Y are whatever getEntry returns for each value.
        final StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is tested for null before being added, so unset fields leave no "name: null"
        // entry and no stray separator. Entries appear in the order these lines run, not the order
        // fields were set.
        if (mcon != null) { joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon)); }
        if (lineageNodeId != null) { joiner.add("lineageNodeId: " + GraphQLRequestSerializer.getEntry(lineageNodeId)); }
        if (objectType != null) { joiner.add("objectType: " + GraphQLRequestSerializer.getEntry(objectType)); }
        if (objectId != null) { joiner.add("objectId: " + GraphQLRequestSerializer.getEntry(objectId)); }
        if (displayName != null) { joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName)); }
        if (parentMcon != null) { joiner.add("parentMcon: " + GraphQLRequestSerializer.getEntry(parentMcon)); }
        if (path != null) { joiner.add("path: " + GraphQLRequestSerializer.getEntry(path)); }
        if (projectId != null) { joiner.add("projectId: " + GraphQLRequestSerializer.getEntry(projectId)); }
        if (dataset != null) { joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset)); }
        if (tableId != null) { joiner.add("tableId: " + GraphQLRequestSerializer.getEntry(tableId)); }
        // Whole lists are handed to getEntry as a single value, so element formatting is left to
        // that serializer.
        if (properties != null) { joiner.add("properties: " + GraphQLRequestSerializer.getEntry(properties)); }
        if (resourceId != null) { joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId)); }
        if (warehouseDisplayName != null) { joiner.add("warehouseDisplayName: " + GraphQLRequestSerializer.getEntry(warehouseDisplayName)); }
        if (description != null) { joiner.add("description: " + GraphQLRequestSerializer.getEntry(description)); }
        if (fieldType != null) { joiner.add("fieldType: " + GraphQLRequestSerializer.getEntry(fieldType)); }
        if (highlight != null) { joiner.add("highlight: " + GraphQLRequestSerializer.getEntry(highlight)); }
        if (highlightProperties != null) { joiner.add("highlightProperties: " + GraphQLRequestSerializer.getEntry(highlightProperties)); }
        if (fieldNames != null) { joiner.add("fieldNames: " + GraphQLRequestSerializer.getEntry(fieldNames)); }
        // Boolean false is non-null and therefore printed. Only a null isImportant is skipped.
        if (isImportant != null) { joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(isImportant)); }
        if (importanceScore != null) { joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore)); }
        if (upstreamResourceIds != null) { joiner.add("upstreamResourceIds: " + GraphQLRequestSerializer.getEntry(upstreamResourceIds)); }
        if (biParentName != null) { joiner.add("biParentName: " + GraphQLRequestSerializer.getEntry(biParentName)); }
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder with all fields null, so builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors every SearchResult field and collects values through chainable setters. Each setter
     * returns this, so calls can be strung together, and a later call for the same field
     * overwrites the earlier value.
     */
    public static class Builder {

        private String mcon;
        private String lineageNodeId;
        private String objectType;
        private String objectId;
        private String displayName;
        private String parentMcon;
        private String path;
        private String projectId;
        private String dataset;
        private String tableId;
        private List<SearchResultProperty> properties;
        private String resourceId;
        private String warehouseDisplayName;
        private String description;
        private String fieldType;
        private List<HighlightSnippets> highlight;
        private List<NestedHighlightSnippets> highlightProperties;
        private List<String> fieldNames;
        private Boolean isImportant;
        private Double importanceScore;
        private List<String> upstreamResourceIds;
        private String biParentName;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setLineageNodeId(String lineageNodeId) {
            this.lineageNodeId = lineageNodeId;
            return this;
        }

        public Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setParentMcon(String parentMcon) {
            this.parentMcon = parentMcon;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setTableId(String tableId) {
            this.tableId = tableId;
            return this;
        }

        public Builder setProperties(List<SearchResultProperty> properties) {
            this.properties = properties;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setWarehouseDisplayName(String warehouseDisplayName) {
            this.warehouseDisplayName = warehouseDisplayName;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFieldType(String fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        public Builder setHighlight(List<HighlightSnippets> highlight) {
            this.highlight = highlight;
            return this;
        }

        public Builder setHighlightProperties(List<NestedHighlightSnippets> highlightProperties) {
            this.highlightProperties = highlightProperties;
            return this;
        }

        public Builder setFieldNames(List<String> fieldNames) {
            this.fieldNames = fieldNames;
            return this;
        }

        /**
         * Accepts null, which build() passes through unchanged, so the result reports isImportant
         * as absent rather than false.
         */
        public Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setUpstreamResourceIds(List<String> upstreamResourceIds) {
            this.upstreamResourceIds = upstreamResourceIds;
            return this;
        }

        public Builder setBiParentName(String biParentName) {
            this.biParentName = biParentName;
            return this;
        }

        public SearchResult build() {
            return new SearchResult(
                mcon,
                lineageNodeId,
                objectType,
                objectId,
                displayName,
                parentMcon,
                path,
                projectId,
                dataset,
                tableId,
                properties,
                resourceId,
                warehouseDisplayName,
                description,
                fieldType,
                highlight,
                highlightProperties,
                fieldNames,
                isImportant,
                importanceScore,
                upstreamResourceIds,
                biParentName
            );
        }

    }

}

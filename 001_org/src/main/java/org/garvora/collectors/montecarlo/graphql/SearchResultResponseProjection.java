/*
 * Assembles the GraphQL selection set for a search result, appending one GraphQLResponseField per
 * chosen field to the inherited fields list. Callers either pick fields one by one through
 * chainable methods, each with an optional alias, or call all$ to take every field. The three
 * object-typed fields (properties, highlight, highlightProperties) take a child projection, which
 * all$ builds itself. Nesting in all$ is bounded by per-field counters held in
 * projectionDepthOnFields, which belong to the instance and persist across calls. Selection order
 * follows the order the methods are called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SearchResultResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter of how many times all$ has descended into each nested field. Keys join
     * parent projection, child projection and field name, so each of the three nested fields is
     * counted independently.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults the nesting budget to 3.
     */
    public SearchResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects every scalar field plus __typename in declaration order, and each nested field whose
     * counter still allows it. Every call appends to fields again; nothing is cleared between
     * calls.
     */
    public SearchResultResponseProjection all$(int maxDepth) {
        mcon();
        lineageNodeId();
        objectType();
        objectId();
        displayName();
        parentMcon();
        path();
        projectId();
        dataset();
        tableId();
        // The guard compares the counter for properties with maxDepth before incrementing. With
        // maxDepth 3 on a fresh instance, the counter is 0, so the field is selected and the
        // counter becomes 1. Repeated all$(3) calls on the same instance pass while the counter is
        // 0 through 3, and the fifth call skips properties.
        if(this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.SearchResultPropertyResponseProjection.properties", 0) <= (maxDepth)) {
            this.projectionDepthOnFields.put("SearchResultResponseProjection.SearchResultPropertyResponseProjection.properties", this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.SearchResultPropertyResponseProjection.properties", 0) + 1);
            // The child's budget is maxDepth minus the already-incremented counter. The first call
            // therefore passes 3 - 1 = 2, and later calls on the same instance pass 1, 0 and then
            // -1.
            properties(new SearchResultPropertyResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.SearchResultPropertyResponseProjection.properties", 0)));
        }
        resourceId();
        warehouseDisplayName();
        description();
        fieldType();
        // highlight follows the same guard-increment-descend steps with its own counter, so its
        // budget is tracked separately from properties.
        if(this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.HighlightSnippetsResponseProjection.highlight", 0) <= (maxDepth)) {
            this.projectionDepthOnFields.put("SearchResultResponseProjection.HighlightSnippetsResponseProjection.highlight", this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.HighlightSnippetsResponseProjection.highlight", 0) + 1);
            highlight(new HighlightSnippetsResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.HighlightSnippetsResponseProjection.highlight", 0)));
        }
        // highlightProperties likewise uses its own key and counter, and builds its child from a
        // new NestedHighlightSnippetsResponseProjection.
        if(this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.NestedHighlightSnippetsResponseProjection.highlightProperties", 0) <= (maxDepth)) {
            this.projectionDepthOnFields.put("SearchResultResponseProjection.NestedHighlightSnippetsResponseProjection.highlightProperties", this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.NestedHighlightSnippetsResponseProjection.highlightProperties", 0) + 1);
            highlightProperties(new NestedHighlightSnippetsResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("SearchResultResponseProjection.NestedHighlightSnippetsResponseProjection.highlightProperties", 0)));
        }
        // fieldNames and upstreamResourceIds are lists of strings on SearchResult, and GraphQL
        // scalar lists take no selection set, so they are added without a sub-projection.
        fieldNames();
        isImportant();
        importanceScore();
        upstreamResourceIds();
        biParentName();
        // __typename is the GraphQL meta-field that names the concrete object type. It is selected
        // last.
        typename();
        return this;
    }

    /**
     * The no-arg form delegates with a null alias, so the field is selected under its own name.
     */
    public SearchResultResponseProjection mcon() {
        return mcon(null);
    }

    /**
     * A non-null alias renames the response key. Calling mcon("id") means the value comes back
     * under "id" rather than "mcon".
     */
    public SearchResultResponseProjection mcon(String alias) {
        this.fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public SearchResultResponseProjection lineageNodeId() {
        return lineageNodeId(null);
    }

    public SearchResultResponseProjection lineageNodeId(String alias) {
        this.fields.add(new GraphQLResponseField("lineageNodeId").alias(alias));
        return this;
    }

    public SearchResultResponseProjection objectType() {
        return objectType(null);
    }

    public SearchResultResponseProjection objectType(String alias) {
        this.fields.add(new GraphQLResponseField("objectType").alias(alias));
        return this;
    }

    public SearchResultResponseProjection objectId() {
        return objectId(null);
    }

    public SearchResultResponseProjection objectId(String alias) {
        this.fields.add(new GraphQLResponseField("objectId").alias(alias));
        return this;
    }

    public SearchResultResponseProjection displayName() {
        return displayName(null);
    }

    public SearchResultResponseProjection displayName(String alias) {
        this.fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public SearchResultResponseProjection parentMcon() {
        return parentMcon(null);
    }

    public SearchResultResponseProjection parentMcon(String alias) {
        this.fields.add(new GraphQLResponseField("parentMcon").alias(alias));
        return this;
    }

    public SearchResultResponseProjection path() {
        return path(null);
    }

    public SearchResultResponseProjection path(String alias) {
        this.fields.add(new GraphQLResponseField("path").alias(alias));
        return this;
    }

    public SearchResultResponseProjection projectId() {
        return projectId(null);
    }

    public SearchResultResponseProjection projectId(String alias) {
        this.fields.add(new GraphQLResponseField("projectId").alias(alias));
        return this;
    }

    public SearchResultResponseProjection dataset() {
        return dataset(null);
    }

    public SearchResultResponseProjection dataset(String alias) {
        this.fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public SearchResultResponseProjection tableId() {
        return tableId(null);
    }

    public SearchResultResponseProjection tableId(String alias) {
        this.fields.add(new GraphQLResponseField("tableId").alias(alias));
        return this;
    }

    /**
     * properties is an object-typed field, so the caller must supply the child projection that
     * chooses which of its fields to return.
     */
    public SearchResultResponseProjection properties(SearchResultPropertyResponseProjection subProjection) {
        return properties(null, subProjection);
    }

    public SearchResultResponseProjection properties(String alias, SearchResultPropertyResponseProjection subProjection) {
        // projection(subProjection) attaches the child's selection to this field, so the nested
        // fields are written inside the properties selection.
        this.fields.add(new GraphQLResponseField("properties").alias(alias).projection(subProjection));
        return this;
    }

    public SearchResultResponseProjection resourceId() {
        return resourceId(null);
    }

    public SearchResultResponseProjection resourceId(String alias) {
        this.fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public SearchResultResponseProjection warehouseDisplayName() {
        return warehouseDisplayName(null);
    }

    public SearchResultResponseProjection warehouseDisplayName(String alias) {
        this.fields.add(new GraphQLResponseField("warehouseDisplayName").alias(alias));
        return this;
    }

    public SearchResultResponseProjection description() {
        return description(null);
    }

    public SearchResultResponseProjection description(String alias) {
        this.fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public SearchResultResponseProjection fieldType() {
        return fieldType(null);
    }

    public SearchResultResponseProjection fieldType(String alias) {
        this.fields.add(new GraphQLResponseField("fieldType").alias(alias));
        return this;
    }

    /**
     * Same pattern as properties: highlight needs a HighlightSnippetsResponseProjection to say
     * which snippet fields to fetch.
     */
    public SearchResultResponseProjection highlight(HighlightSnippetsResponseProjection subProjection) {
        return highlight(null, subProjection);
    }

    public SearchResultResponseProjection highlight(String alias, HighlightSnippetsResponseProjection subProjection) {
        this.fields.add(new GraphQLResponseField("highlight").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * highlightProperties takes a NestedHighlightSnippetsResponseProjection, a different child
     * type from the one highlight takes.
     */
    public SearchResultResponseProjection highlightProperties(NestedHighlightSnippetsResponseProjection subProjection) {
        return highlightProperties(null, subProjection);
    }

    public SearchResultResponseProjection highlightProperties(String alias, NestedHighlightSnippetsResponseProjection subProjection) {
        // The alias and the child projection are both attached to the same field entry, so a
        // renamed key still carries its nested selection.
        this.fields.add(new GraphQLResponseField("highlightProperties").alias(alias).projection(subProjection));
        return this;
    }

    public SearchResultResponseProjection fieldNames() {
        return fieldNames(null);
    }

    public SearchResultResponseProjection fieldNames(String alias) {
        this.fields.add(new GraphQLResponseField("fieldNames").alias(alias));
        return this;
    }

    public SearchResultResponseProjection isImportant() {
        return isImportant(null);
    }

    public SearchResultResponseProjection isImportant(String alias) {
        this.fields.add(new GraphQLResponseField("isImportant").alias(alias));
        return this;
    }

    /**
     * Selected as a plain scalar, with no sub-projection.
     */
    public SearchResultResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public SearchResultResponseProjection importanceScore(String alias) {
        this.fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public SearchResultResponseProjection upstreamResourceIds() {
        return upstreamResourceIds(null);
    }

    public SearchResultResponseProjection upstreamResourceIds(String alias) {
        this.fields.add(new GraphQLResponseField("upstreamResourceIds").alias(alias));
        return this;
    }

    public SearchResultResponseProjection biParentName() {
        return biParentName(null);
    }

    public SearchResultResponseProjection biParentName(String alias) {
        this.fields.add(new GraphQLResponseField("biParentName").alias(alias));
        return this;
    }

    /**
     * Can also be called on its own to add __typename outside all$. Calling it after all$ selects
     * the field twice.
     */
    public SearchResultResponseProjection typename() {
        return typename(null);
    }

    public SearchResultResponseProjection typename(String alias) {
        this.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

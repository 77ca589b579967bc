/*
 * Builds the selection set for a node-properties object in a GraphQL query. Each method appends
 * one response field, with an optional alias, to the field collection inherited from
 * GraphQLResponseProjection, then returns the same projection so calls chain. Callers either pick
 * fields one at a time or call all$ to select every property plus __typename in one step. The
 * projection keeps its state across calls, so one instance describes one growing selection and
 * each call only ever adds to it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NodePropertiesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> depthOnFields = new HashMap<>();

    /**
     * Every field selected by all$ is a plain leaf with no nested projection, so the result is a
     * flat selection of the twenty properties plus __typename.
     */
    public NodePropertiesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Appends all twenty fields unaliased, in the same order NodeProperties declares them, and
     * then __typename; it adds to whatever was already selected rather than starting over.
     */
    public NodePropertiesResponseProjection all$(final int depth) {
        this.workbookId();
        this.friendlyName();
        this.contentUrl();
        this.ownerId();
        this.projectId();
        this.projectName();
        this.created();
        this.updated();
        this.totalViews();
        this.workbookCreators();
        this.viewId();
        this.category();
        this.mcon();
        this.name();
        this.displayName();
        this.tableId();
        this.dataSet();
        this.nodeId();
        this.resource();
        this.sampling();
        // __typename asks the server for the name of the concrete object type, which lets a reader
        // of the response tell result types apart.
        typename();
        return this;
    }

    /**
     * The no-alias form passes null, so the field keeps its schema name as its key in the
     * response.
     */
    public NodePropertiesResponseProjection workbookId() {
        return workbookId(null);
    }

    /**
     * Creates a new field object on each call and appends it; with alias "wb" the response carries
     * this value under the key wb instead of workbookId.
     */
    public NodePropertiesResponseProjection workbookId(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("workbookId");
        field.alias(alias);
        // fields is the collection inherited from GraphQLResponseProjection that the library reads
        // when it writes the query text.
        fields.add(field);
        // Returning this lets selections chain, for example projection.workbookId().name("label").
        return this;
    }

    public NodePropertiesResponseProjection friendlyName() {
        return friendlyName(null);
    }

    public NodePropertiesResponseProjection friendlyName(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("friendlyName");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection contentUrl() {
        return contentUrl(null);
    }

    public NodePropertiesResponseProjection contentUrl(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("contentUrl");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection ownerId() {
        return ownerId(null);
    }

    public NodePropertiesResponseProjection ownerId(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ownerId");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection projectId() {
        return projectId(null);
    }

    public NodePropertiesResponseProjection projectId(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("projectId");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection projectName() {
        return projectName(null);
    }

    public NodePropertiesResponseProjection projectName(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("projectName");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection created() {
        return created(null);
    }

    public NodePropertiesResponseProjection created(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("created");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection updated() {
        return updated(null);
    }

    public NodePropertiesResponseProjection updated(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("updated");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection totalViews() {
        return totalViews(null);
    }

    /**
     * Selects the count as a single scalar; NodeProperties holds it as a nullable Integer.
     */
    public NodePropertiesResponseProjection totalViews(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("totalViews");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection workbookCreators() {
        return workbookCreators(null);
    }

    /**
     * A list-valued field is still selected as one leaf, so the whole list of strings comes back
     * under this single key.
     */
    public NodePropertiesResponseProjection workbookCreators(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("workbookCreators");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection viewId() {
        return viewId(null);
    }

    public NodePropertiesResponseProjection viewId(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("viewId");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection category() {
        return category(null);
    }

    public NodePropertiesResponseProjection category(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("category");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection mcon() {
        return mcon(null);
    }

    public NodePropertiesResponseProjection mcon(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("mcon");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection name() {
        return name(null);
    }

    public NodePropertiesResponseProjection name(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("name");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection displayName() {
        return displayName(null);
    }

    public NodePropertiesResponseProjection displayName(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("displayName");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection tableId() {
        return tableId(null);
    }

    public NodePropertiesResponseProjection tableId(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("tableId");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection dataSet() {
        return dataSet(null);
    }

    public NodePropertiesResponseProjection dataSet(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("dataSet");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection nodeId() {
        return nodeId(null);
    }

    public NodePropertiesResponseProjection nodeId(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("nodeId");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection resource() {
        return resource(null);
    }

    public NodePropertiesResponseProjection resource(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("resource");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    public NodePropertiesResponseProjection sampling() {
        return sampling(null);
    }

    /**
     * Like workbookCreators, the full list is returned under one key with no sub-selection.
     */
    public NodePropertiesResponseProjection sampling(final String alias) {
        GraphQLResponseField field = new GraphQLResponseField("sampling");
        field.alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Lets callers add __typename alone, without selecting every other field through all$.
     */
    public NodePropertiesResponseProjection typename() {
        return typename(null);
    }

    public NodePropertiesResponseProjection typename(final String alias) {
        // The double underscore marks GraphQL's reserved meta-field, so the name must be spelled
        // exactly like this for the server to recognise it.
        GraphQLResponseField field = new GraphQLResponseField("__typename");
        field.alias(alias);
        fields.add(field);
        return this;
    }
}

/*
 * Builds the selection of lineage fields for a GraphQL response: fifteen named fields plus
 * __typename. Each field has two fluent methods. The no-argument form calls the alias form with a
 * null alias. The alias form appends one GraphQLResponseField to the inherited fields collection
 * and returns this, so calls can be chained. all$ selects every field in a fixed order. The
 * instance is mutable and only grows, so reusing it keeps every field added earlier.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class BiLineageResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default depth of 3 has no effect here, because none of these fields nests a
     * sub-projection.
     */
    public BiLineageResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is never read, because each of the sixteen fields is a leaf with no sub-projection.
     * Nothing is cleared first, so these fields are added after any already chosen on this
     * instance.
     */
    public BiLineageResponseProjection all$(int maxDepth) {
        workbookId();
        friendlyName();
        contentUrl();
        ownerId();
        projectId();
        projectName();
        created();
        updated();
        totalViews();
        workbookCreators();
        viewId();
        category();
        mcon();
        name();
        displayName();
        typename();
        return this;
    }

    /**
     * Each no-argument selector, like this one, is shorthand for its alias overload with null.
     */
    public BiLineageResponseProjection workbookId() {
        return workbookId(null);
    }

    /**
     * A non-null alias is the key under which GraphQL returns this field in the response. A null
     * alias leaves the field under its schema name, workbookId.
     */
    public BiLineageResponseProjection workbookId(String alias) {
        fields.add(new GraphQLResponseField("workbookId").alias(alias));
        return this;
    }

    public BiLineageResponseProjection friendlyName() {
        return friendlyName(null);
    }

    public BiLineageResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    public BiLineageResponseProjection contentUrl() {
        return contentUrl(null);
    }

    public BiLineageResponseProjection contentUrl(String alias) {
        fields.add(new GraphQLResponseField("contentUrl").alias(alias));
        return this;
    }

    public BiLineageResponseProjection ownerId() {
        return ownerId(null);
    }

    public BiLineageResponseProjection ownerId(String alias) {
        fields.add(new GraphQLResponseField("ownerId").alias(alias));
        return this;
    }

    public BiLineageResponseProjection projectId() {
        return projectId(null);
    }

    public BiLineageResponseProjection projectId(String alias) {
        fields.add(new GraphQLResponseField("projectId").alias(alias));
        return this;
    }

    public BiLineageResponseProjection projectName() {
        return projectName(null);
    }

    public BiLineageResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public BiLineageResponseProjection created() {
        return created(null);
    }

    public BiLineageResponseProjection created(String alias) {
        fields.add(new GraphQLResponseField("created").alias(alias));
        return this;
    }

    public BiLineageResponseProjection updated() {
        return updated(null);
    }

    public BiLineageResponseProjection updated(String alias) {
        fields.add(new GraphQLResponseField("updated").alias(alias));
        return this;
    }

    public BiLineageResponseProjection totalViews() {
        return totalViews(null);
    }

    public BiLineageResponseProjection totalViews(String alias) {
        fields.add(new GraphQLResponseField("totalViews").alias(alias));
        return this;
    }

    public BiLineageResponseProjection workbookCreators() {
        return workbookCreators(null);
    }

    public BiLineageResponseProjection workbookCreators(String alias) {
        fields.add(new GraphQLResponseField("workbookCreators").alias(alias));
        return this;
    }

    public BiLineageResponseProjection viewId() {
        return viewId(null);
    }

    public BiLineageResponseProjection viewId(String alias) {
        fields.add(new GraphQLResponseField("viewId").alias(alias));
        return this;
    }

    public BiLineageResponseProjection category() {
        return category(null);
    }

    public BiLineageResponseProjection category(String alias) {
        fields.add(new GraphQLResponseField("category").alias(alias));
        return this;
    }

    public BiLineageResponseProjection mcon() {
        return mcon(null);
    }

    public BiLineageResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public BiLineageResponseProjection name() {
        return name(null);
    }

    public BiLineageResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public BiLineageResponseProjection displayName() {
        return displayName(null);
    }

    public BiLineageResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public BiLineageResponseProjection typename() {
        return typename(null);
    }

    /**
     * The Java name is typename, but the field added is the GraphQL meta-field __typename, for
     * which the server returns the object's type name.
     */
    public BiLineageResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

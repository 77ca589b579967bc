/*
 * Builds the field selection for a single collection block: id, resourceId, project, dataset,
 * matchType, targetObjectType, effect and __typename. Each method appends one field, optionally
 * aliased, to the inherited fields collection and returns this, so calls chain. all$ selects all
 * eight. Its depth argument has no effect because none of these fields takes a sub-selection. This
 * is where the edge projection's node expansion ends.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionBlockResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionBlockResponseProjection all$() {
        // Depth 3 matches the default used by the other projections here; in this class it changes
        // nothing.
        return all$(3);
    }

    public CollectionBlockResponseProjection all$(int maxDepth) {
        id();
        resourceId();
        project();
        dataset();
        matchType();
        targetObjectType();
        effect();
        typename();
        return this;
    }

    public CollectionBlockResponseProjection id() {
        // The no-argument accessors pass a null alias, so the field is requested under its schema
        // name. The String variants let a caller rename it in the response, for example to select
        // id twice under two different keys.
        return id(null);
    }

    public CollectionBlockResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection resourceId() {
        return resourceId(null);
    }

    public CollectionBlockResponseProjection resourceId(String alias) {
        fields.add(new GraphQLResponseField("resourceId").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection project() {
        return project(null);
    }

    public CollectionBlockResponseProjection project(String alias) {
        fields.add(new GraphQLResponseField("project").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection dataset() {
        return dataset(null);
    }

    public CollectionBlockResponseProjection dataset(String alias) {
        fields.add(new GraphQLResponseField("dataset").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection matchType() {
        return matchType(null);
    }

    public CollectionBlockResponseProjection matchType(String alias) {
        fields.add(new GraphQLResponseField("matchType").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection targetObjectType() {
        return targetObjectType(null);
    }

    public CollectionBlockResponseProjection targetObjectType(String alias) {
        fields.add(new GraphQLResponseField("targetObjectType").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection effect() {
        return effect(null);
    }

    public CollectionBlockResponseProjection effect(String alias) {
        fields.add(new GraphQLResponseField("effect").alias(alias));
        return this;
    }

    public CollectionBlockResponseProjection typename() {
        return typename(null);
    }

    public CollectionBlockResponseProjection typename(String alias) {
        // __typename is GraphQL's built-in field that returns the object's type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

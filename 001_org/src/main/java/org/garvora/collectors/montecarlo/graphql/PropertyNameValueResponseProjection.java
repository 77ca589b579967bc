/*
 * Builds the GraphQL selection set for a name and value pair by adding name, value and __typename
 * to the inherited GraphQLResponseProjection selection. Each selector returns this projection so
 * calls chain, and each comes in an alias form plus a no-argument form that passes a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PropertyNameValueResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PropertyNameValueResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public PropertyNameValueResponseProjection all$() {
        // Passes a default depth of 3; the depth overload adds the same three fields for any
        // value.
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public PropertyNameValueResponseProjection all$(int maxDepth) {
        this.name();
        this.value();
        this.typename();
        return this;
    }

    public PropertyNameValueResponseProjection name() {
        return name(null);
    }

    public PropertyNameValueResponseProjection name(String alias) {
        // The field name passed here must match the schema exactly; an alias renames only the
        // response key.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public PropertyNameValueResponseProjection value() {
        return value(null);
    }

    public PropertyNameValueResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public PropertyNameValueResponseProjection typename() {
        return typename(null);
    }

    public PropertyNameValueResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that returns the object's concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

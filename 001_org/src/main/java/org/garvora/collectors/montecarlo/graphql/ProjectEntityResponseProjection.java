/*
 * Builds the GraphQL selection set for a project entity by adding projectId, friendlyName and
 * __typename to the inherited GraphQLResponseProjection selection. Each selector returns this
 * projection for chaining, and comes in an alias form plus a no-argument form that passes a null
 * alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ProjectEntityResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ProjectEntityResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public ProjectEntityResponseProjection all$() {
        // Passes a default depth of 3, though the depth overload adds the same scalar fields
        // whatever the value.
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public ProjectEntityResponseProjection all$(int maxDepth) {
        this.projectId();
        this.friendlyName();
        this.typename();
        return this;
    }

    public ProjectEntityResponseProjection projectId() {
        return projectId(null);
    }

    public ProjectEntityResponseProjection projectId(String alias) {
        // The field name must match the schema exactly; an alias changes only the response key.
        fields.add(new GraphQLResponseField("projectId").alias(alias));
        return this;
    }

    public ProjectEntityResponseProjection friendlyName() {
        return friendlyName(null);
    }

    public ProjectEntityResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    public ProjectEntityResponseProjection typename() {
        return typename(null);
    }

    public ProjectEntityResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field holding the object's concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

/*
 * Builds the GraphQL selection set for a Power BI workspace reference by adding response fields to
 * the inherited GraphQLResponseProjection selection. The selectors return this projection, so
 * calls can be chained. Each has an alias form and a no-argument form that passes a null alias.
 * all$ adds name, id, type, state, description and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PowerBIWorkSpaceRefResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PowerBIWorkSpaceRefResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public PowerBIWorkSpaceRefResponseProjection all$() {
        // Passes a default depth of 3; the depth overload selects the same six fields regardless
        // of its value.
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public PowerBIWorkSpaceRefResponseProjection all$(int maxDepth) {
        this.name();
        this.id();
        this.type();
        this.state();
        this.description();
        this.typename();
        return this;
    }

    public PowerBIWorkSpaceRefResponseProjection name() {
        return name(null);
    }

    public PowerBIWorkSpaceRefResponseProjection name(String alias) {
        // The string given to GraphQLResponseField is the schema field name and must match the
        // schema exactly; an alias changes only the response key.
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public PowerBIWorkSpaceRefResponseProjection id() {
        return id(null);
    }

    public PowerBIWorkSpaceRefResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public PowerBIWorkSpaceRefResponseProjection type() {
        return type(null);
    }

    public PowerBIWorkSpaceRefResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public PowerBIWorkSpaceRefResponseProjection state() {
        return state(null);
    }

    public PowerBIWorkSpaceRefResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    public PowerBIWorkSpaceRefResponseProjection description() {
        return description(null);
    }

    public PowerBIWorkSpaceRefResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public PowerBIWorkSpaceRefResponseProjection typename() {
        return typename(null);
    }

    public PowerBIWorkSpaceRefResponseProjection typename(String alias) {
        // Adds the GraphQL meta-field __typename, which returns the concrete type name of the
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects the projects field, which is requested with no sub-selection.
 */
public class ProjectsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ProjectsResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public ProjectsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public ProjectsResponseProjection all$(int maxDepth) {
        this.projects();
        this.typename();
        return this;
    }

    public ProjectsResponseProjection projects() {
        // A null alias keeps the schema name.
        return projects(null);
    }

    public ProjectsResponseProjection projects(String alias) {
        fields.add(new GraphQLResponseField("projects").alias(alias));
        return this;
    }

    public ProjectsResponseProjection typename() {
        return typename(null);
    }

    public ProjectsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

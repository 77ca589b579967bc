/*
 * Builds the selection set for a listProjects page: the nested projects list, nextPageToken and
 * __typename. Each field method appends to the inherited fields list and returns this so calls
 * chain. all$ expands projects through a ProjectEntityResponseProjection, and a per-instance
 * counter bounds how deep that expansion goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class ListProjectsResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds an expansion count per nested field key, which lives as long as this projection
     * instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ListProjectsResponseResponseProjection all$() {
        return all$(3);
    }

    public ListProjectsResponseResponseProjection all$(int maxDepth) {
        {
            String key = "ListProjectsResponseResponseProjection.ProjectEntityResponseProjection.projects";
            // The check uses <=, so even all$(0) expands projects once and passes 0 - 1 = -1
            // below, whereas all$(-1) finds 0 > -1 and selects only nextPageToken and __typename.
            if (this.projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
                this.projectionDepthOnFields.put(key, this.projectionDepthOnFields.getOrDefault(key, 0) + 1);
                projects(new ProjectEntityResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault(key, 0)));
            }
        }
        nextPageToken();
        typename();
        return this;
    }

    public ListProjectsResponseResponseProjection projects(ProjectEntityResponseProjection subProjection) {
        return projects(null, subProjection);
    }

    public ListProjectsResponseResponseProjection projects(String alias, ProjectEntityResponseProjection subProjection) {
        // The alias renames the field in the response, and the subprojection decides which project
        // fields are returned inside it.
        fields.add(new GraphQLResponseField("projects").alias(alias).projection(subProjection));
        return this;
    }

    public ListProjectsResponseResponseProjection nextPageToken() {
        return nextPageToken(null);
    }

    public ListProjectsResponseResponseProjection nextPageToken(String alias) {
        fields.add(new GraphQLResponseField("nextPageToken").alias(alias));
        return this;
    }

    public ListProjectsResponseResponseProjection typename() {
        return typename(null);
    }

    public ListProjectsResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

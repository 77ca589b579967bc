/*
 * Selects fields from the dbt project update result: a nested project object and __typename. all$
 * expands the project through its own projection, passing a smaller depth budget. The per-instance
 * depth map counts expansions of the project field, so repeated all$ calls on the same object stop
 * adding it after the count exceeds maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDbtProjectInfoResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDbtProjectInfoResponseProjection all$() {
        return all$(3);
    }

    public UpdateDbtProjectInfoResponseProjection all$(int maxDepth) {

        // The count defaults to 0, so the first call always expands the project. The check is <=,
        // so maxDepth 3 allows four expansions, at counts 0 to 3.
        if(projectionDepthOnFields.getOrDefault("UpdateDbtProjectInfoResponseProjection.DbtProjectResponseProjection.project", 0) <= maxDepth) {
            // The count is raised before the child is built, and the child's budget is read after
            // this update.
            projectionDepthOnFields.put("UpdateDbtProjectInfoResponseProjection.DbtProjectResponseProjection.project", projectionDepthOnFields.getOrDefault("UpdateDbtProjectInfoResponseProjection.DbtProjectResponseProjection.project", 0) + 1);
            // With maxDepth 3 the count becomes 1 and the child receives all$(2). A later call on
            // this instance passes 1, then 0, then -1.
            this.project(new DbtProjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateDbtProjectInfoResponseProjection.DbtProjectResponseProjection.project", 0)));
        }

        // __typename is appended after project regardless of whether project was added.
        this.typename();
        return this;
    }

    public UpdateDbtProjectInfoResponseProjection project(DbtProjectResponseProjection subProjection) {
        return project(null, subProjection);
    }

    public UpdateDbtProjectInfoResponseProjection project(String alias, DbtProjectResponseProjection subProjection) {
        // Nests the sub-projection's selection set under the "project" field.
        GraphQLResponseField field = new GraphQLResponseField("project").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateDbtProjectInfoResponseProjection typename() {
        return typename(null);
    }

    public UpdateDbtProjectInfoResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

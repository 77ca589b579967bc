/*
 * Builds the field selection for a GraphQL response that carries a dbtProject object, either by
 * picking fields one call at a time or with all$, which adds the nested project projection and
 * __typename. Each selecting method appends to the inherited fields collection and returns this,
 * so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetGeneratesIncidentsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has descended into each nested field on this instance; the count
     * is kept for the object's lifetime and is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public SetGeneratesIncidentsResponseProjection all$() {
        // Three is the default nesting budget handed to the nested projections.
        return all$(3);
    }

    public SetGeneratesIncidentsResponseProjection all$(int maxDepth) {
        // Trace with maxDepth 3: the count starts at 0, which is at most 3, so it becomes 1 and
        // the project projection gets 3 - 1 = 2. A later all$(3) call on the same instance gets 1,
        // then -1, and the fifth call skips the field.
        if (projectionDepthOnFields.getOrDefault("SetGeneratesIncidentsResponseProjection.DbtProjectResponseProjection.dbtProject", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetGeneratesIncidentsResponseProjection.DbtProjectResponseProjection.dbtProject", projectionDepthOnFields.getOrDefault("SetGeneratesIncidentsResponseProjection.DbtProjectResponseProjection.dbtProject", 0) + 1);
            dbtProject(new DbtProjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetGeneratesIncidentsResponseProjection.DbtProjectResponseProjection.dbtProject", 0)));
        }
        // __typename is added whether or not the nested field was added.
        typename();
        return this;
    }

    public SetGeneratesIncidentsResponseProjection dbtProject(DbtProjectResponseProjection subProjection) {
        return dbtProject(null, subProjection);
    }

    public SetGeneratesIncidentsResponseProjection dbtProject(String alias, DbtProjectResponseProjection subProjection) {
        // A null alias requests the field under its schema name.
        fields.add(new GraphQLResponseField("dbtProject").alias(alias).projection(subProjection));
        return this;
    }

    public SetGeneratesIncidentsResponseProjection typename() {
        return typename(null);
    }

    public SetGeneratesIncidentsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

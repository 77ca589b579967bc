/*
 * Selects the fields of a job info object in a GraphQL response: all$ nests a
 * DbtJobInfoResponseProjection under dbtJobInfo and then adds __typename, and each selection
 * method appends to the inherited fields list and returns this for chaining. The per-instance
 * depth map limits how deep the nested all$ call may go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JobInfoResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JobInfoResponseProjection all$() {
        return all$(3);
    }

    public JobInfoResponseProjection all$(int maxDepth) {
        // With the default budget a fresh instance sees count 0, records 1 and asks the child for
        // all$(3 - 1 = 2); if maxDepth is negative the nested field is not selected at all.
        if (projectionDepthOnFields.getOrDefault("JobInfoResponseProjection.DbtJobInfoResponseProjection.dbtJobInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("JobInfoResponseProjection.DbtJobInfoResponseProjection.dbtJobInfo", projectionDepthOnFields.getOrDefault("JobInfoResponseProjection.DbtJobInfoResponseProjection.dbtJobInfo", 0) + 1);
            dbtJobInfo(new DbtJobInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("JobInfoResponseProjection.DbtJobInfoResponseProjection.dbtJobInfo", 0)));
        }
        typename();
        return this;
    }

    public JobInfoResponseProjection dbtJobInfo(DbtJobInfoResponseProjection subProjection) {
        return dbtJobInfo(null, subProjection);
    }

    public JobInfoResponseProjection dbtJobInfo(String alias, DbtJobInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtJobInfo").alias(alias).projection(subProjection));
        return this;
    }

    public JobInfoResponseProjection typename() {
        return typename(null);
    }

    public JobInfoResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

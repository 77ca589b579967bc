/*
 * Builds the GraphQL selection set for ETLJobsType. Each field method appends a
 * GraphQLResponseField to the inherited fields list, optionally under an alias, and returns this
 * so calls can be chained. all$ selects every field and descends into jobs through a new
 * ETLJobUnionTypeResponseProjection, using a per-instance counter map to limit how deep and how
 * often that nesting happens. The no-argument all$ uses a depth of 3.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ETLJobsTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per path key, how many times this instance has expanded jobs; all$ reads and bumps
     * it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ETLJobsTypeResponseProjection all$() {
        return all$(3);
    }

    public ETLJobsTypeResponseProjection all$(int projectionDepth) {
        // Trace for all$(3) on a fresh instance: the count 0 is <= 3, so it becomes 1 and the
        // child gets all$(3 - 1 = 2). Each further all$(3) call on the same instance raises the
        // count, and once it reaches 4 the check fails and jobs is not added again.
        if (projectionDepthOnFields.getOrDefault("ETLJobsTypeResponseProjection.ETLJobUnionTypeResponseProjection.jobs", 0) <= projectionDepth) {
            projectionDepthOnFields.put("ETLJobsTypeResponseProjection.ETLJobUnionTypeResponseProjection.jobs", projectionDepthOnFields.getOrDefault("ETLJobsTypeResponseProjection.ETLJobUnionTypeResponseProjection.jobs", 0) + 1);
            jobs(new ETLJobUnionTypeResponseProjection().all$(projectionDepth - projectionDepthOnFields.getOrDefault("ETLJobsTypeResponseProjection.ETLJobUnionTypeResponseProjection.jobs", 0)));
        }

        // Scalar fields are added on every all$ call, whatever the depth.
        hasNextPage();
        typename();
        return this;
    }

    public ETLJobsTypeResponseProjection jobs(ETLJobUnionTypeResponseProjection ETLJobUnionTypeResponseProjection) {
        // The single-argument overload passes a null alias.
        return jobs(null, ETLJobUnionTypeResponseProjection);
    }

    public ETLJobsTypeResponseProjection jobs(String alias, ETLJobUnionTypeResponseProjection etLJobUnionTypeResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("jobs").alias(alias).projection(etLJobUnionTypeResponseProjection);
        fields.add(field);
        return this;
    }

    public ETLJobsTypeResponseProjection hasNextPage() {
        return hasNextPage(null);
    }

    public ETLJobsTypeResponseProjection hasNextPage(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("hasNextPage").alias(alias);
        fields.add(field);
        return this;
    }

    public ETLJobsTypeResponseProjection typename() {
        return typename(null);
    }

    public ETLJobsTypeResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

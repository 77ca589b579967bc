/*
 * Selects which fields of an AirflowUrls object a GraphQL query returns. Each selector appends one
 * field to the inherited fields list and returns this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowUrlsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowUrlsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every selected field is a scalar, so maxDepth has no nested field to limit. Each call adds
     * dag, dagRun, taskRun and __typename whatever depth is passed, including zero or negative
     * values. That is why AirflowTaskRunStatsResponseProjection can pass it any remaining budget.
     */
    public AirflowUrlsResponseProjection all$(int maxDepth) {
        dag();
        dagRun();
        taskRun();
        typename();
        return this;
    }

    public AirflowUrlsResponseProjection dag() {
        return dag(null);
    }

    public AirflowUrlsResponseProjection dag(String alias) {
        fields.add(new GraphQLResponseField("dag").alias(alias));
        return this;
    }

    public AirflowUrlsResponseProjection dagRun() {
        return dagRun(null);
    }

    public AirflowUrlsResponseProjection dagRun(String alias) {
        fields.add(new GraphQLResponseField("dagRun").alias(alias));
        return this;
    }

    public AirflowUrlsResponseProjection taskRun() {
        return taskRun(null);
    }

    public AirflowUrlsResponseProjection taskRun(String alias) {
        fields.add(new GraphQLResponseField("taskRun").alias(alias));
        return this;
    }

    public AirflowUrlsResponseProjection typename() {
        return typename(null);
    }

    public AirflowUrlsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

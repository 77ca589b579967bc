/*
 * Builds the selection set for monitor query results. Here queries is an object field that needs
 * its own SQLResponseResponseProjection, while __typename is a leaf. The methods append fields and
 * return this for chaining, and all$ expands queries under the same per-instance depth counter as
 * the other projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorQueriesResultsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override
    public MonitorQueriesResultsResponseProjection all$() {
        return all$(3);
    }

    @Override
    public MonitorQueriesResultsResponseProjection all$(int maxDepth) {
        // The first all$ call with the default 3 raises the counter to 1 and hands the nested SQL
        // projection a budget of 2. A negative maxDepth leaves queries out entirely, so only
        // __typename is selected.
        if (projectionDepthOnFields.getOrDefault("MonitorQueriesResultsResponseProjection.SQLResponseResponseProjection.queries", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonitorQueriesResultsResponseProjection.SQLResponseResponseProjection.queries", projectionDepthOnFields.getOrDefault("MonitorQueriesResultsResponseProjection.SQLResponseResponseProjection.queries", 0) + 1);
            queries(new SQLResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonitorQueriesResultsResponseProjection.SQLResponseResponseProjection.queries", 0)));
        }
        typename();
        return this;
    }

    /**
     * There is no scalar queries() overload, so callers must always supply a sub-projection.
     */
    public MonitorQueriesResultsResponseProjection queries(SQLResponseResponseProjection subProjection) {
        return queries(null, subProjection);
    }

    public MonitorQueriesResultsResponseProjection queries(String alias, SQLResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queries").alias(alias).projection(subProjection));
        return this;
    }

    public MonitorQueriesResultsResponseProjection typename() {
        return typename(null);
    }

    public MonitorQueriesResultsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the selection set for a monitor's queries, offering the queries field and __typename;
 * each method appends one field, optionally aliased, and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorQueriesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override
    public MonitorQueriesResponseProjection all$() {
        return all$(3);
    }

    @Override
    public MonitorQueriesResponseProjection all$(int maxDepth) {
        queries();
        typename();
        return this;
    }

    public MonitorQueriesResponseProjection queries() {
        return queries(null);
    }

    /**
     * queries is selected here as a leaf with no nested projection. In
     * MonitorQueriesResultsResponseProjection, by contrast, it takes an SQL response
     * sub-selection.
     */
    public MonitorQueriesResponseProjection queries(String alias) {
        fields.add(new GraphQLResponseField("queries").alias(alias));
        return this;
    }

    public MonitorQueriesResponseProjection typename() {
        return typename(null);
    }

    public MonitorQueriesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

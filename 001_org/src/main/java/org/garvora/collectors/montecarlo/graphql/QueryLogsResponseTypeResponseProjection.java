package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for QueryLogsResponseType, whose results nest a QueryLogResultType
 * projection.
 */
public class QueryLogsResponseTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds per-instance expansion counts for nested fields. Reusing an instance for a second all$
     * lowers the nested depth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Marks all fields to be returned in object QueryLogsResponseType as required.
     * Warning: this may cause infinite recursion, for example, if CurrentUser has a field children and type CurrentUser.
     * To avoid infinite recursion, in fields with possible recursion we are limiting recursion to the 3.
     */
    public QueryLogsResponseTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Marks all fields to be returned in object QueryLogsResponseType as required.
     *
     * @param recursionDepth is the depth of the recursion. Must be greater than 0. Could be heavy on big depth values (> 3). Careful!!!
     */
    public QueryLogsResponseTypeResponseProjection all$(int recursionDepth) {
        total();
        // With the default depth 3, results gets depth 2, and its own nested fields then get 1.
        if (projectionDepthOnFields.getOrDefault("QueryLogsResponseTypeResponseProjection.QueryLogResultTypeResponseProjection.results", 0) <= recursionDepth) {
            projectionDepthOnFields.put("QueryLogsResponseTypeResponseProjection.QueryLogResultTypeResponseProjection.results", projectionDepthOnFields.getOrDefault("QueryLogsResponseTypeResponseProjection.QueryLogResultTypeResponseProjection.results", 0) + 1);
            results(new QueryLogResultTypeResponseProjection().all$(recursionDepth -
                    projectionDepthOnFields.getOrDefault("QueryLogsResponseTypeResponseProjection.QueryLogResultTypeResponseProjection.results", 0)));
        }
        // __typename is added last, after total and results.
        typename();
        return this;
    }

    public QueryLogsResponseTypeResponseProjection total() {
        return total(null);
    }

    public QueryLogsResponseTypeResponseProjection total(String alias) {
        fields.add(new GraphQLResponseField("total").alias(alias));
        return this;
    }

    public QueryLogsResponseTypeResponseProjection results(QueryLogResultTypeResponseProjection subProjection) {
        return results(null, subProjection);
    }

    public QueryLogsResponseTypeResponseProjection results(String alias,
            QueryLogResultTypeResponseProjection subProjection) {
        // The nested projection becomes the selection set of results.
        fields.add(new GraphQLResponseField("results").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogsResponseTypeResponseProjection typename() {
        return typename(null);
    }

    public QueryLogsResponseTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

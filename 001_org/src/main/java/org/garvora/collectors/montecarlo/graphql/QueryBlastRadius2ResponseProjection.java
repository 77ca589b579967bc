/*
 * Builds the field selection for a QueryBlastRadius2 response, whose queries field nests
 * QueryBlastRadiusData and, below that, table info. all$ selects the four scalars, then the
 * queries sub-projection, then __typename. The nested call receives a reduced depth, so each
 * level's all$ decides for itself whether to expand further. The counters in
 * projectionDepthOnFields belong to this instance alone.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryBlastRadius2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps a nested-field key to the number of times this instance's all$ has expanded that field;
     * a fresh instance starts every count at 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryBlastRadius2ResponseProjection() {
    }

    public QueryBlastRadius2ResponseProjection all$() {
        return all$(3);
    }

    public QueryBlastRadius2ResponseProjection all$(int maxDepth) {

        username();
        lastAccessedDate();
        distinctQueryCount();
        queryCount();
        // queries is expanded while the count is at most maxDepth; the count is then incremented,
        // and maxDepth minus the new count is passed down. With all$() on a fresh instance, 0 <= 3
        // holds, the count becomes 1, and the data projection gets all$(2), which in turn gives
        // its tables sub-projection all$(1). Further all$(3) calls on the same instance raise the
        // count to 2, 3 and 4 and pass down 1, 0 and -1. The fifth call finds 4 > 3 and selects no
        // queries.
        if (projectionDepthOnFields.getOrDefault("QueryBlastRadius2ResponseProjection.QueryBlastRadiusDataResponseProjection.queries", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryBlastRadius2ResponseProjection.QueryBlastRadiusDataResponseProjection.queries",
                    projectionDepthOnFields.getOrDefault("QueryBlastRadius2ResponseProjection.QueryBlastRadiusDataResponseProjection.queries", 0) + 1);
            queries(new QueryBlastRadiusDataResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("QueryBlastRadius2ResponseProjection.QueryBlastRadiusDataResponseProjection.queries", 0)));
        }
        typename();
        return this;
    }

    public QueryBlastRadius2ResponseProjection username() {
        return username(null);
    }

    public QueryBlastRadius2ResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public QueryBlastRadius2ResponseProjection lastAccessedDate() {
        return lastAccessedDate(null);
    }

    public QueryBlastRadius2ResponseProjection lastAccessedDate(String alias) {
        fields.add(new GraphQLResponseField("lastAccessedDate").alias(alias));
        return this;
    }

    public QueryBlastRadius2ResponseProjection distinctQueryCount() {
        return distinctQueryCount(null);
    }

    public QueryBlastRadius2ResponseProjection distinctQueryCount(String alias) {
        fields.add(new GraphQLResponseField("distinctQueryCount").alias(alias));
        return this;
    }

    public QueryBlastRadius2ResponseProjection queryCount() {
        return queryCount(null);
    }

    public QueryBlastRadius2ResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public QueryBlastRadius2ResponseProjection queries(QueryBlastRadiusDataResponseProjection subProjection) {
        return queries(null, subProjection);
    }

    public QueryBlastRadius2ResponseProjection queries(String alias, QueryBlastRadiusDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queries").alias(alias).projection(subProjection));
        return this;
    }

    public QueryBlastRadius2ResponseProjection typename() {
        return typename(null);
    }

    public QueryBlastRadius2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

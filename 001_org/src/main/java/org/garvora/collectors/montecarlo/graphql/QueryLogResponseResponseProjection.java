/*
 * Builds the selection set for a query-log response: the nested queryData object, the nested
 * queries list, the offset and __typename. Nested fields take their own response projection as a
 * sub-selection, while offset and __typename are plain entries in the inherited fields collection.
 * all$ selects everything. Per instance, it tracks in projectionDepthOnFields how often each
 * nested field has been expanded and hands the child projection maxDepth minus that count.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryLogResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds two independent counters, one keyed for queryData and one for queries, so expanding
     * one field never uses up the other's depth budget.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryLogResponseResponseProjection all$() {
        return all$(3);
    }

    public QueryLogResponseResponseProjection all$(int maxDepth) {
        // Nested projections are only expanded while the tracked depth stays within maxDepth
        if (this.projectionDepthOnFields.getOrDefault("QueryLogResponseResponseProjection.QueryDataObjectResponseProjection.queryData", 0) <= maxDepth) {
            // With a fresh instance and the default depth of 3, the counter goes from 0 to 1 and
            // QueryDataObjectResponseProjection.all$ receives 3 - 1 = 2.
            projectionDepthOnFields.put("QueryLogResponseResponseProjection.QueryDataObjectResponseProjection.queryData", projectionDepthOnFields.getOrDefault("QueryLogResponseResponseProjection.QueryDataObjectResponseProjection.queryData", 0) + 1);
            queryData(new QueryDataObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryLogResponseResponseProjection.QueryDataObjectResponseProjection.queryData", 0)));
        }
        // This is the same check as for queryData but on its own key, so on a fresh instance it
        // also passes and the metadata child receives 2.
        if (this.projectionDepthOnFields.getOrDefault("QueryLogResponseResponseProjection.QueryLogMetadataResponseProjection.queries", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryLogResponseResponseProjection.QueryLogMetadataResponseProjection.queries", projectionDepthOnFields.getOrDefault("QueryLogResponseResponseProjection.QueryLogMetadataResponseProjection.queries", 0) + 1);
            queries(new QueryLogMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryLogResponseResponseProjection.QueryLogMetadataResponseProjection.queries", 0)));
        }
        // offset and __typename are added after the nested fields, so they follow them in the
        // selection order.
        offset();
        typename();
        return this;
    }

    public QueryLogResponseResponseProjection queryData(QueryDataObjectResponseProjection subProjection) {
        return queryData(null, subProjection);
    }

    public QueryLogResponseResponseProjection queryData(String alias, QueryDataObjectResponseProjection subProjection) {
        // The sub-projection decides which fields of queryData come back. A non-null alias renames
        // the field in the response.
        fields.add(new GraphQLResponseField("queryData").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogResponseResponseProjection queries(QueryLogMetadataResponseProjection subProjection) {
        return queries(null, subProjection);
    }

    public QueryLogResponseResponseProjection queries(String alias, QueryLogMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("queries").alias(alias).projection(subProjection));
        return this;
    }

    public QueryLogResponseResponseProjection offset() {
        return offset(null);
    }

    public QueryLogResponseResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public QueryLogResponseResponseProjection typename() {
        return typename(null);
    }

    public QueryLogResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

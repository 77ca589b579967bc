/*
 * Selects the fields of a query-log metadata object: metadata, timestamp and __typename, each
 * appended to the inherited fields collection with an optional alias. all$ adds all three.
 * QueryLogResponseResponseProjection passes the result as the sub-selection for its queries field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryLogMetadataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryLogMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * The order of the calls fixes the order in the request: metadata, then timestamp, then
     * __typename.
     */
    public QueryLogMetadataResponseProjection all$(int maxDepth) {
        metadata();
        timestamp();
        typename();
        return this;
    }

    public QueryLogMetadataResponseProjection metadata() {
        return metadata(null);
    }

    public QueryLogMetadataResponseProjection metadata(String alias) {
        fields.add(new GraphQLResponseField("metadata").alias(alias));
        return this;
    }

    public QueryLogMetadataResponseProjection timestamp() {
        return timestamp(null);
    }

    public QueryLogMetadataResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public QueryLogMetadataResponseProjection typename() {
        return typename(null);
    }

    public QueryLogMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Selects the two percentile fields and __typename for a read/write statistics reply. Each field
 * method appends a GraphQLResponseField to the inherited fields collection and returns this for
 * chaining. all$ calls the three no-alias methods in turn.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ReadWriteStatsDataResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ReadWriteStatsDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here because no field here takes a sub-projection, so the depth map
     * is never consulted.
     */
    public ReadWriteStatsDataResponseProjection all$(int maxDepth) {
        
        
        tableReadPercentile();
        
        tableWritePercentile();
        
        typename();
        return this;
    }

    public ReadWriteStatsDataResponseProjection tableReadPercentile() {
        return tableReadPercentile(null);
    }

    /**
     * A non-null alias makes the reply carry the value under that alias instead of the field name.
     */
    public ReadWriteStatsDataResponseProjection tableReadPercentile(String alias) {
        fields.add(new GraphQLResponseField("tableReadPercentile").alias(alias));
        return this;
    }

    public ReadWriteStatsDataResponseProjection tableWritePercentile() {
        return tableWritePercentile(null);
    }

    public ReadWriteStatsDataResponseProjection tableWritePercentile(String alias) {
        fields.add(new GraphQLResponseField("tableWritePercentile").alias(alias));
        return this;
    }

    public ReadWriteStatsDataResponseProjection typename() {
        return typename(null);
    }

    public ReadWriteStatsDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

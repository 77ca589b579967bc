/*
 * Builds the selection set for a table write-throughput reading: value and measurementTimestamp,
 * plus __typename. Each field method appends an entry to the inherited field collection and
 * returns this, so selections chain, and all$ selects all three in order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableWriteThroughputInBytesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableWriteThroughputInBytesResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects value, measurementTimestamp and __typename in that order; maxDepth has no effect
     * because no field here takes a sub-projection.
     */
    public TableWriteThroughputInBytesResponseProjection all$(int maxDepth) {
        value();
        measurementTimestamp();
        typename();
        return this;
    }

    public TableWriteThroughputInBytesResponseProjection value() {
        return value(null);
    }

    /**
     * Passing an alias makes the server return this field under that name instead of value.
     */
    public TableWriteThroughputInBytesResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TableWriteThroughputInBytesResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableWriteThroughputInBytesResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    public TableWriteThroughputInBytesResponseProjection typename() {
        return typename(null);
    }

    public TableWriteThroughputInBytesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

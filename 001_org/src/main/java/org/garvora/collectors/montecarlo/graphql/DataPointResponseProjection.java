package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for a single measured metric point, made of a timestamp and a value plus the type
 * name.
 */
public class DataPointResponseProjection extends GraphQLResponseProjection {
    /**
     * Never used, because neither field of a data point opens a nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataPointResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored, because both fields are scalars.
     */
    public DataPointResponseProjection all$(int maxDepth) {
        timestamp();
        value();
        typename();
        return this;
    }

    /**
     * Timestamp when the metric was measured
     */
    public DataPointResponseProjection timestamp() {
        return timestamp(null);
    }

    /**
     * Timestamp when the metric was measured
     *
     * @param alias set an alias
     */
    public DataPointResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    /**
     * Value of the metric at the given timestamp
     */
    public DataPointResponseProjection value() {
        return value(null);
    }

    /**
     * Value of the metric at the given timestamp
     *
     * @param alias set an alias
     */
    public DataPointResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public DataPointResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias set an alias
     */
    public DataPointResponseProjection typename(String alias) {
        // __typename is the GraphQL meta field, not a field of the data point.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the GraphQL selection for a connection-validation result: plain type and message fields,
 * a data object described by ConnectionValidationDataResponseProjection, and __typename. all$
 * selects all of them. It guards the nested data field with a counter on the instance, so the
 * recursion stops at a depth limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ConnectionValidationResponseProjection extends GraphQLResponseProjection {

    // Tracks how many times all$ has expanded data on this instance; it needs only one key,
    // because data is the only nested field.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConnectionValidationResponseProjection all$() {
        return all$(3);
    }

    /**
     * all subfields of the object recursively up to given depth
     */
    public ConnectionValidationResponseProjection all$(int maxDepth) {
        type();
        message();
        // Trace for all$() on a fresh instance: maxDepth is 3, the count of 0 passes the check and
        // becomes 1, and the data projection is built with all$(2). That call selects database,
        // table, error and __typename. With maxDepth -1 the check fails and data is left out.
        if (projectionDepthOnFields.getOrDefault("ConnectionValidationResponseProjection.ConnectionValidationDataResponseProjection.data", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionValidationResponseProjection.ConnectionValidationDataResponseProjection.data", projectionDepthOnFields.getOrDefault("ConnectionValidationResponseProjection.ConnectionValidationDataResponseProjection.data", 0) + 1);
            data(new ConnectionValidationDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionValidationResponseProjection.ConnectionValidationDataResponseProjection.data", 0)));
        }
        typename();
        return this;
    }

    public ConnectionValidationResponseProjection type() {
        return type(null);
    }

    public ConnectionValidationResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public ConnectionValidationResponseProjection message() {
        return message(null);
    }

    public ConnectionValidationResponseProjection message(String alias) {
        fields.add(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public ConnectionValidationResponseProjection data(ConnectionValidationDataResponseProjection subProjection) {
        return data(null, subProjection);
    }

    public ConnectionValidationResponseProjection data(String alias,
                                                 ConnectionValidationDataResponseProjection subProjection) {
        // The sub-projection supplies the nested selection under data.
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionValidationResponseProjection typename() {
        return typename(null);
    }

    public ConnectionValidationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

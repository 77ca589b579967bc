package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection set for the addStreamingConnection result, with a depth-limited nested connection.
 */
public class AddStreamingConnectionMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AddStreamingConnectionMutationResponseProjection() {
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * The default maximum depth of nested object fields is 3.
     * <p>
     * Equivalent to {@code all$(3)}.
     *
     * @return AddStreamingConnectionMutationResponseProjection
     */
    public AddStreamingConnectionMutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * <p>
     * WARNING: It can be "dangerous" to use this method, as it can add a lot of fields to the selection set,
     * which can lead to performance issues and potential StackOverflow.
     * It is recommended to use the `all$()` method with no arguments.
     *
     * @param maxDepth defines how many times the same object field can be nested.
     * @return AddStreamingConnectionMutationResponseProjection
     */
    public AddStreamingConnectionMutationResponseProjection all$(int maxDepth) {
        // A fresh instance has count 0, so the connection is included for maxDepth 0 or more.
        if (projectionDepthOnFields.getOrDefault("AddStreamingConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            // Incremented first, so all$(3) gives the child all$(2). A second call on this
            // instance gives maxDepth minus 2 and duplicates the field.
            projectionDepthOnFields.put("AddStreamingConnectionMutationResponseProjection.ConnectionResponseProjection.connection",
                    projectionDepthOnFields.getOrDefault("AddStreamingConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            connection(new ConnectionResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("AddStreamingConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0)
            ));
        }
        // __typename is always appended.
        typename();
        return this;
    }

    /**
     * Equivalent to {@code connection(null, connectionProjection)}.
     */
    public AddStreamingConnectionMutationResponseProjection connection(ConnectionResponseProjection connectionProjection) {
        return connection(null, connectionProjection);
    }

    /**
     * Will provide additional alias to this field.
     * Aliases allow you to order to rename the fields in a query.
     *
     * @param connectionAlias      Alias for field 'connection'
     * @param connectionProjection selection set for an object of type 'Connection'.
     */
    public AddStreamingConnectionMutationResponseProjection connection(String connectionAlias, ConnectionResponseProjection connectionProjection) {
        // A null alias leaves the field name unchanged.
        fields.add(new GraphQLResponseField("connection").alias(connectionAlias).projection(connectionProjection));
        return this;
    }
    public AddStreamingConnectionMutationResponseProjection typename() {
        return typename(null);
    }

    public AddStreamingConnectionMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

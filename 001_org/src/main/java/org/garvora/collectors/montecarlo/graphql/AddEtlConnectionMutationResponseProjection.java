package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection set for the addEtlConnection result. It has the same depth rules as the other
 * connection projections, and repeated calls append fields again.
 */
public class AddEtlConnectionMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AddEtlConnectionMutationResponseProjection() {
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * The default maximum depth of nested object fields is 3.
     * <p>
     * Equivalent to {@code all$(3)}.
     *
     * @return AddEtlConnectionMutationResponseProjection
     */
    public AddEtlConnectionMutationResponseProjection all$() {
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
     * @return AddEtlConnectionMutationResponseProjection
     */
    public AddEtlConnectionMutationResponseProjection all$(int maxDepth) {
        // A fresh instance has count 0, so the connection is included unless maxDepth is negative.
        if (projectionDepthOnFields.getOrDefault("AddEtlConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            // The count is incremented before use, so the child depth is one less. For example,
            // maxDepth 3 builds the connection with all$(2).
            projectionDepthOnFields.put("AddEtlConnectionMutationResponseProjection.ConnectionResponseProjection.connection",
                    projectionDepthOnFields.getOrDefault("AddEtlConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            connection(new ConnectionResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("AddEtlConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0)
            ));
        }
        // __typename is selected on every call, whether or not the connection was added.
        typename();
        return this;
    }

    /**
     * Equivalent to {@code connection(null, connectionProjection)}.
     */
    public AddEtlConnectionMutationResponseProjection connection(ConnectionResponseProjection connectionProjection) {
        return connection(null, connectionProjection);
    }

    /**
     * Will provide additional alias to this field.
     * Aliases allow you to order to rename the fields in a query.
     *
     * @param connectionAlias      Alias for field 'connection'
     * @param connectionProjection selection set for an object of type 'Connection'.
     */
    public AddEtlConnectionMutationResponseProjection connection(String connectionAlias, ConnectionResponseProjection connectionProjection) {
        // A null alias means the field keeps its schema name.
        fields.add(new GraphQLResponseField("connection").alias(connectionAlias).projection(connectionProjection));
        return this;
    }
    public AddEtlConnectionMutationResponseProjection typename() {
        return typename(null);
    }

    public AddEtlConnectionMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection set for the addDatabricksConnection mutation result. It can hold the nested connection
 * object and __typename. Each call appends fields, so calling a method twice selects that field
 * twice.
 */
public class AddDatabricksConnectionMutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often all$ has expanded each nested field on this instance. It starts empty for
     * every new projection, so a fresh instance always begins at depth 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AddDatabricksConnectionMutationResponseProjection() {
    }

    /**
     * Add ALL scalar, enum and custom-scalar fields to the selection set.
     * The default maximum depth of nested object fields is 3.
     * <p>
     * Equivalent to {@code all$(3)}.
     *
     * @return AddDatabricksConnectionMutationResponseProjection
     */
    public AddDatabricksConnectionMutationResponseProjection all$() {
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
     * @return AddDatabricksConnectionMutationResponseProjection
     */
    public AddDatabricksConnectionMutationResponseProjection all$(int maxDepth) {
        // With a fresh instance the count is 0, so the connection is included for any maxDepth of
        // 0 or more. A negative maxDepth skips it and only __typename is selected.
        if (projectionDepthOnFields.getOrDefault("AddDatabricksConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) <= maxDepth) {
            // The count is raised before the child is built, so the child gets maxDepth minus the
            // new count. For example, all$() passes 3 and the child receives all$(2).
            projectionDepthOnFields.put("AddDatabricksConnectionMutationResponseProjection.ConnectionResponseProjection.connection",
                    projectionDepthOnFields.getOrDefault("AddDatabricksConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0) + 1);
            // A second all$ call on the same instance sees count 1, gives the child maxDepth minus
            // 2, and appends another connection field.
            connection(new ConnectionResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault("AddDatabricksConnectionMutationResponseProjection.ConnectionResponseProjection.connection", 0)
            ));
        }
        // __typename is always added, even when the nested field was skipped.
        typename();
        return this;
    }

    /**
     * Equivalent to {@code connection(null, connectionProjection)}.
     */
    public AddDatabricksConnectionMutationResponseProjection connection(ConnectionResponseProjection connectionProjection) {
        return connection(null, connectionProjection);
    }

    /**
     * Will provide additional alias to this field.
     * Aliases allow you to order to rename the fields in a query.
     *
     * @param connectionAlias      Alias for field 'connection'
     * @param connectionProjection selection set for an object of type 'Connection'.
     */
    public AddDatabricksConnectionMutationResponseProjection connection(String connectionAlias, ConnectionResponseProjection connectionProjection) {
        // A null alias leaves the field unaliased. The given projection becomes the field's nested
        // selection set.
        fields.add(new GraphQLResponseField("connection").alias(connectionAlias)
                .projection(connectionProjection));
        return this;
    }
    public AddDatabricksConnectionMutationResponseProjection typename() {
        return typename(null);
    }

    public AddDatabricksConnectionMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

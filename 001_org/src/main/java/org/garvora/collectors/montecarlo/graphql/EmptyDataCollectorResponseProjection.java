/*
 * Builds the selection set for EmptyDataCollector. The type has only scalar fields, so all$ adds
 * uuid, customerAwsRegion and __typename directly, whatever the depth argument, and nothing nests.
 * Each field method appends a GraphQLResponseField to the inherited fields list, optionally
 * aliased, and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EmptyDataCollectorResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EmptyDataCollectorResponseProjection all$() {
        return all$(3);
    }

    /**
     * No field nests here, so projectionDepth does not change the result, and each call appends
     * all three fields again.
     */
    public EmptyDataCollectorResponseProjection all$(int projectionDepth) {
        uuid();
        customerAwsRegion();
        typename();
        return this;
    }

    public EmptyDataCollectorResponseProjection uuid() {
        return uuid(null);
    }

    public EmptyDataCollectorResponseProjection uuid(String alias) {
        // Uses a null alias when reached through the no-argument uuid().
        GraphQLResponseField field = new GraphQLResponseField("uuid").alias(alias);
        fields.add(field);
        return this;
    }

    public EmptyDataCollectorResponseProjection customerAwsRegion() {
        return customerAwsRegion(null);
    }

    public EmptyDataCollectorResponseProjection customerAwsRegion(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("customerAwsRegion").alias(alias);
        fields.add(field);
        return this;
    }

    public EmptyDataCollectorResponseProjection typename() {
        return typename(null);
    }

    public EmptyDataCollectorResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

/*
 * Selects fields of an AwsAgentLogsQueryResult for a GraphQL query. Each method appends a
 * GraphQLResponseField, optionally aliased, to the inherited fields collection and returns this
 * for chaining. all$ adds status, events and __typename in that order, and the one-argument forms
 * pass a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Response projection for AwsAgentLogsQueryResult
 * 
 */
public class AwsAgentLogsQueryResultResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AwsAgentLogsQueryResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here because none of the selected fields takes a sub-projection.
     */
    public AwsAgentLogsQueryResultResponseProjection all$(int maxDepth) {
        status();
        events();
        typename();
        return this;
    }

    public AwsAgentLogsQueryResultResponseProjection status() {
        return status(null);
    }

    public AwsAgentLogsQueryResultResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public AwsAgentLogsQueryResultResponseProjection events() {
        return events(null);
    }

    public AwsAgentLogsQueryResultResponseProjection events(String alias) {
        // events is selected with no sub-projection, so no nested field list is attached to it.
        fields.add(new GraphQLResponseField("events").alias(alias));
        return this;
    }

    public AwsAgentLogsQueryResultResponseProjection typename() {
        return typename(null);
    }

    public AwsAgentLogsQueryResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

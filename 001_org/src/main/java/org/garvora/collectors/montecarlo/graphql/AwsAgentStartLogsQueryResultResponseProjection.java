/*
 * Selects fields of an AwsAgentStartLogsQueryResult for a GraphQL query, with all$ adding queryId
 * and then __typename. Selectors append a GraphQLResponseField to the inherited fields collection
 * and return this for chaining. The no-argument variants delegate with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Response projection for AwsAgentStartLogsQueryResult
 * 
 */
public class AwsAgentStartLogsQueryResultResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AwsAgentStartLogsQueryResultResponseProjection all$() {
        return all$(3);
    }

    public AwsAgentStartLogsQueryResultResponseProjection all$(int maxDepth) {
        queryId();
        typename();
        return this;
    }

    public AwsAgentStartLogsQueryResultResponseProjection queryId() {
        return queryId(null);
    }

    /**
     * An alias puts queryId in the response under a different key; the no-argument form passes
     * null here instead.
     */
    public AwsAgentStartLogsQueryResultResponseProjection queryId(String alias) {
        fields.add(new GraphQLResponseField("queryId").alias(alias));
        return this;
    }

    public AwsAgentStartLogsQueryResultResponseProjection typename() {
        return typename(null);
    }

    public AwsAgentStartLogsQueryResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

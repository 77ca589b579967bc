/*
 * Selects fields of an AwsAgentLogsStopQueryResult for a GraphQL query, with all$ adding success
 * and then __typename. Each selector appends one aliased or unaliased GraphQLResponseField to the
 * inherited fields collection and returns this. Calls can therefore chain in any order, and that
 * order is the order in which fields are added.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Response projection for AwsAgentLogsStopQueryResult
 * 
 */
public class AwsAgentLogsStopQueryResultResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AwsAgentLogsStopQueryResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument changes nothing here because both fields are leaves with no
     * sub-projection.
     */
    public AwsAgentLogsStopQueryResultResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public AwsAgentLogsStopQueryResultResponseProjection success() {
        return success(null);
    }

    public AwsAgentLogsStopQueryResultResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public AwsAgentLogsStopQueryResultResponseProjection typename() {
        return typename(null);
    }

    public AwsAgentLogsStopQueryResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Wraps a GraphQL result whose data maps getSlackChannelsV2 to a SlackChannelV2Connection; the
 * getter returns it, or null when absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSlackChannelsV2QueryResponse extends GraphQLResult<Map<String, SlackChannelV2Connection>> {
    public SlackChannelV2Connection getSlackChannelsV2() {
        Map<String, SlackChannelV2Connection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getSlackChannelsV2";
}

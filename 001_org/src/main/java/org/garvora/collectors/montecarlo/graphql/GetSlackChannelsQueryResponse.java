/*
 * Wraps a GraphQL result whose data maps getSlackChannels to a SlackChannelResponse; the getter
 * returns it, or null without data or key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSlackChannelsQueryResponse extends GraphQLResult<Map<String, SlackChannelResponse>> {
    public SlackChannelResponse getSlackChannels() {
        Map<String, SlackChannelResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getSlackChannels";
}

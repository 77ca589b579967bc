/*
 * Unwraps the getSlackOauthUrl field from a parsed GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSlackOauthUrlQueryResponse extends GraphQLResult<Map<String, SlackOauthUrlResponse>> {

    private static final String OPERATION_NAME = "getSlackOauthUrl";

    public SlackOauthUrlResponse getSlackOauthUrl() {
        Map<String, SlackOauthUrlResponse> data = getData();
        // A null data map or a missing key both give null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Reads the deauthorizeSlackApp result from a GraphQL response whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeauthorizeSlackAppMutationResponse
    extends GraphQLResult<Map<String, DeauthorizeSlackAppMutation>>
{

    private static final String OPERATION_NAME = "deauthorizeSlackApp";

    /**
     * @return result data if retrieved successfully, otherwise null
     */
    public DeauthorizeSlackAppMutation deauthorizeSlackApp() {
        Map<String, DeauthorizeSlackAppMutation> data = getData();
        // Returns null in two cases: when the response carried no data, and when the map has no
        // deauthorizeSlackApp key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps the getAwsAgentInfraDetails result, read from the data map under the operation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetAwsAgentInfraDetailsQueryResponse extends
        GraphQLResult<Map<String, AwsAgentInfraDetailsResult>> {

    private static final String OPERATION_NAME = "getAwsAgentInfraDetails";

    public AwsAgentInfraDetailsResult getAwsAgentInfraDetails() {
        Map<String, AwsAgentInfraDetailsResult> data = getData();
        // Returns null when no data map or no matching entry is present.
        return data != null ? data.get("getAwsAgentInfraDetails") : null;
    }
}

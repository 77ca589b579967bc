/*
 * Pulls the getAwsAgentUpgradeLogs result out of a GraphQL response whose data maps field keys to
 * lists of log entries.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetAwsAgentUpgradeLogsQueryResponse extends GraphQLResult<Map<String, List<AwsAgentUpgradeLogEntry>>> {

    private static final String OPERATION_NAME = "getAwsAgentUpgradeLogs";

    public List<AwsAgentUpgradeLogEntry> getAwsAgentUpgradeLogs() {
        Map<String, List<AwsAgentUpgradeLogEntry>> data = this.getData();
        // Yields null when the response carries no data, and also when the data has no entry under
        // the operation name, as when a custom alias keyed the field.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

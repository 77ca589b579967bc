/*
 * Extracts the connected lineage node with jobs from the response data map by operation name,
 * returning null when the response has no data or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetConnectedTableLineageWithJobsQueryResponse extends GraphQLResult<Map<String, ConnectedLineageGraphNodeWithJobs>> {

    private static final String OPERATION_NAME = "getConnectedTableLineageWithJobs";

    public ConnectedLineageGraphNodeWithJobs getConnectedTableLineageWithJobs() {
        Map<String, ConnectedLineageGraphNodeWithJobs> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps a getDbtJobs result; getDbtJobs() looks up the DbtJobConnection under the fixed key
 * getDbtJobs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtJobsQueryResponse extends GraphQLResult<Map<String, DbtJobConnection>> {

    private static final String OPERATION_NAME = "getDbtJobs";

    public DbtJobConnection getDbtJobs() {
        Map<String, DbtJobConnection> data = getData();
        // Null when data is null or holds no such key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

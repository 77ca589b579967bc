/*
 * Wraps a getEtlJobs result and reads its ETLJobsType from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEtlJobsQueryResponse extends GraphQLResult<Map<String, ETLJobsType>> {

    private static final String OPERATION_NAME = "getEtlJobs";

    
    /**
     * Returns null when the data is absent or has no getEtlJobs entry.
     */
    public ETLJobsType getEtlJobs() {
        Map<String, ETLJobsType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

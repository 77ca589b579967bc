/*
 * Wraps a getEtlTask result and reads its ETLTaskUnionType from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEtlTaskQueryResponse extends GraphQLResult<Map<String, ETLTaskUnionType>> {

    private static final String OPERATION_NAME = "getEtlTask";

    
    /**
     * Returns null when the data is absent or lacks a getEtlTask entry.
     */
    public ETLTaskUnionType getEtlTask() {
        Map<String, ETLTaskUnionType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

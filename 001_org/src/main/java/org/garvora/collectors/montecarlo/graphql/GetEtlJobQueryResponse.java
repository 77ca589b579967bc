/*
 * Wraps a getEtlJob result and reads its ETLJobUnionType from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEtlJobQueryResponse extends GraphQLResult<Map<String, ETLJobUnionType>> {

    private static final String OPERATION_NAME = "getEtlJob";

    
    /**
     * Returns null when the data is absent or lacks a getEtlJob entry.
     */
    public ETLJobUnionType getEtlJob() {
        Map<String, ETLJobUnionType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

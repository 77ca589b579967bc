/*
 * Looks up the BlastRadiusCount under the "getDirectBlastRadiusCounts" key of the response data; a
 * null data map or a missing entry makes the getter return null instead of throwing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDirectBlastRadiusCountsQueryResponse extends GraphQLResult<Map<String, BlastRadiusCount>> {

    private static final String OPERATION_NAME = "getDirectBlastRadiusCounts";

    public GetDirectBlastRadiusCountsQueryResponse() {
    }

    public BlastRadiusCount getDirectBlastRadiusCounts() {
        Map<String, BlastRadiusCount> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

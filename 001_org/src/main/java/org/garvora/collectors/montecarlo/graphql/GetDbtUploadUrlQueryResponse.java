/*
 * Reads the getDbtUploadUrl result from a GraphQL response whose data maps field names to strings;
 * the getter returns null when data is missing or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDbtUploadUrlQueryResponse extends GraphQLResult<Map<String, String>> {

    private static final String OPERATION_NAME = "getDbtUploadUrl";

    public GetDbtUploadUrlQueryResponse() {
    }

    public String getDbtUploadUrl() {
        Map<String, String> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

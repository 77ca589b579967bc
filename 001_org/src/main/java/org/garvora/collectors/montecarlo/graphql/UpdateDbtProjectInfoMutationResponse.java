/*
 * Pulls the updateDbtProjectInfo payload out of a GraphQL result by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDbtProjectInfoMutationResponse extends GraphQLResult<Map<String, UpdateDbtProjectInfo>> {

    private static final String OPERATION_NAME = "updateDbtProjectInfo";

    public UpdateDbtProjectInfo updateDbtProjectInfo() {
        Map<String, UpdateDbtProjectInfo> mapOfResult = getData();
        // Null if the data map is absent or has no entry under that key.
        return mapOfResult != null ? mapOfResult.get(OPERATION_NAME) : null;
    }
}

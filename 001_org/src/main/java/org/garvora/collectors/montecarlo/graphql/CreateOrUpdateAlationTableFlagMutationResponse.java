/*
 * Exposes the data of a createOrUpdateAlationTableFlag mutation response, which is keyed by
 * operation name, through one typed accessor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateAlationTableFlagMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAlationTableFlag>> {

    private static final String OPERATION_NAME = "createOrUpdateAlationTableFlag";

    @SuppressWarnings("unused")
    public CreateOrUpdateAlationTableFlag createOrUpdateAlationTableFlag() {
        Map<String, CreateOrUpdateAlationTableFlag> data = getData();
        // The result is null both when the response had no data and when the map has no entry
        // under this operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Typed result of the createOrUpdateDomain mutation; the accessor looks up the fixed operation
 * name in the data map and returns null when data is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateDomainMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateDomain>> {

    private static final String OPERATION_NAME = "createOrUpdateDomain";

    public CreateOrUpdateDomain createOrUpdateDomain() {
        Map<String, CreateOrUpdateDomain> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

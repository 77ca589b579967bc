/*
 * Typed view of a data product mutation response whose data is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateDataProductMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateDataProduct>> {
    private static final String OPERATION_NAME = "createOrUpdateDataProduct";

    public CreateOrUpdateDataProduct createOrUpdateDataProduct() {
        Map<String, CreateOrUpdateDataProduct> data = getData();
        // Null data gives null instead of a NullPointerException.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps the mutation's result and picks the payload out of the data map by operation name. It
 * returns null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateDataProductV2MutationResponse extends GraphQLResult<Map<String, CreateOrUpdateDataProductV2>> {

    private static final String OPERATION_NAME = "createOrUpdateDataProductV2";

    public CreateOrUpdateDataProductV2 createOrUpdateDataProductV2() {
        Map<String, CreateOrUpdateDataProductV2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

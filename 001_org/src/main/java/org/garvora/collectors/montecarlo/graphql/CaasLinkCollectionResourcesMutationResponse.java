/*
 * Reads a mutation response whose data maps operation names to CaasLinkCollectionResources. The
 * accessor looks up the caasLinkCollectionResources key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CaasLinkCollectionResourcesMutationResponse extends GraphQLResult<Map<String, CaasLinkCollectionResources>> {

    private static final String OPERATION_NAME = "caasLinkCollectionResources";

    public CaasLinkCollectionResources caasLinkCollectionResources() {
        Map<String, CaasLinkCollectionResources> data = getData();
        // Null data or a missing key both give null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

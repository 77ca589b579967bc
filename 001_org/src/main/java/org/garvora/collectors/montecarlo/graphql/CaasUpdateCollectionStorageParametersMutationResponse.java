/*
 * Reads a mutation response whose data maps operation names to
 * CaasUpdateCollectionStorageParameters. The accessor returns the entry under
 * caasUpdateCollectionStorageParameters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CaasUpdateCollectionStorageParametersMutationResponse extends GraphQLResult<Map<String, CaasUpdateCollectionStorageParameters>> {

    private static final String OPERATION_NAME = "caasUpdateCollectionStorageParameters";

    public CaasUpdateCollectionStorageParameters caasUpdateCollectionStorageParameters() {
        Map<String, CaasUpdateCollectionStorageParameters> data = getData();
        // Null is returned both when data is missing and when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Reads a mutation response whose data maps operation names to CaasUpdateCollectionNodeParameters.
 * The accessor returns the entry under caasUpdateCollectionNodeParameters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CaasUpdateCollectionNodeParametersMutationResponse extends GraphQLResult<Map<String, CaasUpdateCollectionNodeParameters>> {

    private static final String OPERATION_NAME = "caasUpdateCollectionNodeParameters";

    public CaasUpdateCollectionNodeParameters caasUpdateCollectionNodeParameters() {
        Map<String, CaasUpdateCollectionNodeParameters> data = getData();
        // Gives null if the data map is absent or lacks the key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Reads a mutation response whose data maps operation names to CaasUpdateCollectionNodeVersion.
 * The accessor returns the caasUpdateCollectionNodeVersion entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CaasUpdateCollectionNodeVersionMutationResponse extends GraphQLResult<Map<String, CaasUpdateCollectionNodeVersion>> {

    private static final String OPERATION_NAME = "caasUpdateCollectionNodeVersion";

    public CaasUpdateCollectionNodeVersion caasUpdateCollectionNodeVersion() {
        Map<String, CaasUpdateCollectionNodeVersion> data = getData();
        // Null data or an absent key both yield null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

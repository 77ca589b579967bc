/*
 * Builds the field selection for the storage-parameters update result: the ok flag and __typename.
 * all$ selects both, and each selector appends to the inherited fields list and returns this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CaasUpdateCollectionStorageParametersResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CaasUpdateCollectionStorageParametersResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here because no field nests a sub-projection. The depth map stays
     * empty.
     */
    public CaasUpdateCollectionStorageParametersResponseProjection all$(int maxDepth) {
        ok();
        typename();
        return this;
    }

    /**
     * Operation success
     */
    public CaasUpdateCollectionStorageParametersResponseProjection ok() {
        return ok(null);
    }

    /**
     * Operation success
     */
    public CaasUpdateCollectionStorageParametersResponseProjection ok(String alias) {
        // Each call adds another entry, so calling ok twice selects it twice.
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }



    public CaasUpdateCollectionStorageParametersResponseProjection typename() {
        return typename(null);
    }

    public CaasUpdateCollectionStorageParametersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

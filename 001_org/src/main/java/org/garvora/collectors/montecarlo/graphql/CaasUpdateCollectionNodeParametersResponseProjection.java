/*
 * Builds the field selection for the node-parameters update result: the ok flag and __typename.
 * all$ selects both, and every selector appends to the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CaasUpdateCollectionNodeParametersResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CaasUpdateCollectionNodeParametersResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is unused because neither field nests another projection. The depth map above stays
     * empty.
     */
    public CaasUpdateCollectionNodeParametersResponseProjection all$(int maxDepth) {
        ok();
        typename();
        return this;
    }

    /**
     * Operation success
     */
    public CaasUpdateCollectionNodeParametersResponseProjection ok() {
        return ok(null);
    }

    /**
     * Operation success
     */
    public CaasUpdateCollectionNodeParametersResponseProjection ok(String alias) {
        // Each call appends a new entry, so repeated calls select ok more than once.
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }



    public CaasUpdateCollectionNodeParametersResponseProjection typename() {
        return typename(null);
    }

    public CaasUpdateCollectionNodeParametersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

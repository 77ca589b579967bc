/*
 * Builds the field selection for the node-version update result: the ok flag and __typename. all$
 * selects both, and each selector appends to the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CaasUpdateCollectionNodeVersionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CaasUpdateCollectionNodeVersionResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored because both fields are leaves. The depth map is never touched in this
     * class.
     */
    public CaasUpdateCollectionNodeVersionResponseProjection all$(int maxDepth) {
        ok();
        typename();
        return this;
    }

    /**
     * Operation success
     */
    public CaasUpdateCollectionNodeVersionResponseProjection ok() {
        return ok(null);
    }

    /**
     * Operation success
     */
    public CaasUpdateCollectionNodeVersionResponseProjection ok(String alias) {
        // Appends unconditionally, so a second call adds a duplicate ok field.
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }



    public CaasUpdateCollectionNodeVersionResponseProjection typename() {
        return typename(null);
    }

    public CaasUpdateCollectionNodeVersionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Selects the success flag and __typename for the reply to removing entries from the collection
 * block list. Each field method appends a GraphQLResponseField to the inherited fields collection
 * and returns this, so calls chain. all$ requests both fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RemoveFromCollectionBlockListResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RemoveFromCollectionBlockListResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth limit is unused here since neither field takes a sub-projection.
     */
    public RemoveFromCollectionBlockListResponseProjection all$(int maxDepth) {
        
        success();
        
        typename();
        return this;
    }

    public RemoveFromCollectionBlockListResponseProjection success() {
        return success(null);
    }

    /**
     * The alias, when non-null, renames the field in the reply, and the no-argument overload
     * passes null.
     */
    public RemoveFromCollectionBlockListResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public RemoveFromCollectionBlockListResponseProjection typename() {
        return typename(null);
    }

    public RemoveFromCollectionBlockListResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

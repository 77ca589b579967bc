/*
 * Selects success and __typename for the removeConnection mutation reply. Each field method adds a
 * GraphQLResponseField to the inherited fields collection and returns this for chaining. all$
 * requests both fields in order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RemoveConnectionMutationResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RemoveConnectionMutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth does nothing here because both selected fields are scalars.
     */
    public RemoveConnectionMutationResponseProjection all$(int maxDepth) {
        
        success();
        
        typename();
        return this;
    }

    public RemoveConnectionMutationResponseProjection success() {
        return success(null);
    }

    /**
     * A null alias, which the no-argument overload supplies, leaves the field under its own name.
     */
    public RemoveConnectionMutationResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public RemoveConnectionMutationResponseProjection typename() {
        return typename(null);
    }

    public RemoveConnectionMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

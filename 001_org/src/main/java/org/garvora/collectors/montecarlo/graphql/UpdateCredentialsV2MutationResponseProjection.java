/*
 * Builds the field selection for the updateCredentialsV2 mutation payload: success, updatedAt and
 * __typename. Each selector appends a field to the inherited fields collection and returns this
 * for chaining. The payload has no nested selections, so all$ just selects all three.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UpdateCredentialsV2MutationResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * maxDepth has no effect here because all selected fields are scalars.
     */
    public UpdateCredentialsV2MutationResponseProjection all$(int maxDepth) {
        success();
        updatedAt();
        typename();
        return this;
    }
    
    public UpdateCredentialsV2MutationResponseProjection success() {
        return success(null);
    }
    
    public UpdateCredentialsV2MutationResponseProjection success(String alias) {
        // Appends a new selection on each call.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }
    
    public UpdateCredentialsV2MutationResponseProjection updatedAt() {
        return updatedAt(null);
    }
    
    public UpdateCredentialsV2MutationResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }
    
    public UpdateCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateCredentialsV2MutationResponseProjection typename(String alias) {
        // Asks the server for the concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}

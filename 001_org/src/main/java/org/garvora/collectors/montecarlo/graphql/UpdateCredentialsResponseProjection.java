/*
 * Builds the field selection for the credentials update result: success, updatedAt and __typename.
 * Selector methods append fields to the inherited fields collection in call order and return this
 * for chaining. There are no nested selections, so all$ simply selects all three fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateCredentialsResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UpdateCredentialsResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * Ignores maxDepth because every field is a scalar; the fields are added in the order success,
     * updatedAt, __typename.
     */
    public UpdateCredentialsResponseProjection all$(int maxDepth) {
        success();
        updatedAt();
        typename();
        return this;
    }
    
    public UpdateCredentialsResponseProjection success() {
        return success(null);
    }
    
    public UpdateCredentialsResponseProjection success(String alias) {
        // Appends on each call, so repeated calls select the field again.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }
    
    public UpdateCredentialsResponseProjection updatedAt() {
        return updatedAt(null);
    }
    
    public UpdateCredentialsResponseProjection updatedAt(String alias) {
        fields.add(new GraphQLResponseField("updatedAt").alias(alias));
        return this;
    }
    
    public UpdateCredentialsResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateCredentialsResponseProjection typename(String alias) {
        // Requests the concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}

/*
 * Builds the field selection for a credentials V2 result: success, key and __typename. Selector
 * methods append fields in call order and return this for chaining. There is nothing nested, so
 * all$ selects the three fields directly.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateCredentialsV2ResultResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UpdateCredentialsV2ResultResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * maxDepth is not consulted; the fields are added in the order success, key, __typename.
     */
    public UpdateCredentialsV2ResultResponseProjection all$(int maxDepth) {
        success();
        key();
        typename();
        return this;
    }
    
    public UpdateCredentialsV2ResultResponseProjection success() {
        return success(null);
    }
    
    public UpdateCredentialsV2ResultResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }
    
    public UpdateCredentialsV2ResultResponseProjection key() {
        return key(null);
    }
    
    public UpdateCredentialsV2ResultResponseProjection key(String alias) {
        // Each call adds another selection of key.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }
    
    public UpdateCredentialsV2ResultResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateCredentialsV2ResultResponseProjection typename(String alias) {
        // Requests the concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}

/*
 * Selects user, count and __typename for a related-user count reply. Each method appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain. all$
 * requests the three fields in order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RelatedUserCountResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RelatedUserCountResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not consulted because no field here is given a sub-projection.
     */
    public RelatedUserCountResponseProjection all$(int maxDepth) {
        
        user();
        
        count();
        
        typename();
        return this;
    }

    public RelatedUserCountResponseProjection user() {
        return user(null);
    }

    public RelatedUserCountResponseProjection user(String alias) {
        // user is requested as a plain field with no sub-selection, unlike the user field in
        // RemoveUserFromAccountResponseProjection.
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public RelatedUserCountResponseProjection count() {
        return count(null);
    }

    public RelatedUserCountResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public RelatedUserCountResponseProjection typename() {
        return typename(null);
    }

    public RelatedUserCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

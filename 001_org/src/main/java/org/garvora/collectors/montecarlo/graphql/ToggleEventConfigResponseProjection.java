/*
 * Sets which fields of a ToggleEventConfig result the mutation returns. Each selector appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so selections chain.
 * all$ selects success and then __typename. Alias overloads rename a field in the response, and
 * the plain forms pass null for the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleEventConfig} projection.
 */
public class ToggleEventConfigResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleEventConfigResponseProjection all$() {
        // Hands a depth of 3 to all$(int).
        return all$(3);
    }

    public ToggleEventConfigResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public ToggleEventConfigResponseProjection success() {
        return success(null);
    }


    /**
     * An alias such as "done" would make the server return the value under "done" instead of
     * "success".
     */
    public ToggleEventConfigResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public ToggleEventConfigResponseProjection typename() {
        return typename(null);
    }


    public ToggleEventConfigResponseProjection typename(String alias) {
        // __typename reports the GraphQL type name of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

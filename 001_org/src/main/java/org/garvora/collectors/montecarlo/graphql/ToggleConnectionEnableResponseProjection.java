/*
 * Chooses which fields of a ToggleConnectionEnable result the request asks for. Every selector
 * pushes one GraphQLResponseField into the inherited fields collection and returns this for
 * chaining. all$ requests success followed by __typename. The alias overloads rename the field in
 * the response, and the no-argument forms pass null for the alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code ToggleConnectionEnable} projection.
 */
public class ToggleConnectionEnableResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public ToggleConnectionEnableResponseProjection all$() {
        // The depth argument given here is 3.
        return all$(3);
    }

    public ToggleConnectionEnableResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public ToggleConnectionEnableResponseProjection success() {
        return success(null);
    }


    /**
     * With alias "ok", for example, the server would return the value under "ok" rather than
     * "success".
     */
    public ToggleConnectionEnableResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public ToggleConnectionEnableResponseProjection typename() {
        return typename(null);
    }


    public ToggleConnectionEnableResponseProjection typename(String alias) {
        // Adds the GraphQL meta-field __typename, which carries the object's type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Chooses which fields of the PII filtering update result a GraphQL request selects. Each method
 * adds a field to the inherited fields collection and returns this, so calls can be chained. all$
 * selects both available fields at once.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link UpdatePiiFilteringPreferences}
 */
@SuppressWarnings("unused")
public class UpdatePiiFilteringPreferencesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdatePiiFilteringPreferencesResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument has no effect here because neither field takes a sub-projection, so there
     * is no nesting to limit.
     */
    public UpdatePiiFilteringPreferencesResponseProjection all$(int max_projection_depth) {
        success();
        typename();
        return this;
    }

    public UpdatePiiFilteringPreferencesResponseProjection success() {
        return success(null);
    }

    public UpdatePiiFilteringPreferencesResponseProjection success(String alias) {
        // success() passes a null alias, and that is the only difference between the two
        // overloads.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public UpdatePiiFilteringPreferencesResponseProjection typename() {
        return typename(null);
    }

    public UpdatePiiFilteringPreferencesResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the GraphQL selection set for a response type with the fields success and __typename.
 * Each selector appends one GraphQLResponseField to the inherited fields collection and returns
 * this, so calls can be chained. all$ selects both fields in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SaveEventOnboardingDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SaveEventOnboardingDataResponseProjection all$() {
        // The no-argument form forwards a depth of 3 to all$(int).
        return all$(3);
    }

    public SaveEventOnboardingDataResponseProjection all$(int maxDepth) {

        success();
        typename();
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SaveEventOnboardingDataResponseProjection success() {
        // Forwards a null alias to the one-argument form, which does the appending.
        return success(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SaveEventOnboardingDataResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SaveEventOnboardingDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SaveEventOnboardingDataResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that returns the concrete type name of the
        // selected object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

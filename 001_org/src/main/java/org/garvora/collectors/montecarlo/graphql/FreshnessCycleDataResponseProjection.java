/*
 * Selects FreshnessCycleData fields for a GraphQL query by appending response fields to the
 * inherited fields collection, with each method returning this for chaining. All three data fields
 * are scalars, so all$ adds them and __typename directly, with no nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FreshnessCycleDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FreshnessCycleDataResponseProjection all$() {
        // Uses a default depth budget of 3, matching the other projections' all$().
        return all$(3);
    }

    public FreshnessCycleDataResponseProjection all$(int maxDepth) {
        periodic();
        usualUpdateCycleHours();
        maximalUpdateCycleHours();
        // __typename asks the server to return the object's GraphQL type name alongside the data.
        typename();
        return this;
    }

    public FreshnessCycleDataResponseProjection periodic() {
        return periodic(null);
    }

    public FreshnessCycleDataResponseProjection periodic(String alias) {
        // The alias, when given, becomes the field's key in the response; the no-argument overload
        // passes null.
        fields.add(new GraphQLResponseField("periodic").alias(alias));
        return this;
    }

    public FreshnessCycleDataResponseProjection usualUpdateCycleHours() {
        return usualUpdateCycleHours(null);
    }

    public FreshnessCycleDataResponseProjection usualUpdateCycleHours(String alias) {
        fields.add(new GraphQLResponseField("usualUpdateCycleHours").alias(alias));
        return this;
    }

    public FreshnessCycleDataResponseProjection maximalUpdateCycleHours() {
        return maximalUpdateCycleHours(null);
    }

    public FreshnessCycleDataResponseProjection maximalUpdateCycleHours(String alias) {
        fields.add(new GraphQLResponseField("maximalUpdateCycleHours").alias(alias));
        return this;
    }

    public FreshnessCycleDataResponseProjection typename() {
        return typename(null);
    }

    public FreshnessCycleDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

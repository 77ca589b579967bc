/*
 * Builds the field selection for a GraphQL response object with one nested field, rca, plus
 * __typename. all$ adds rca with a full FHNumericResultResponseProjection below it, then
 * __typename. It returns the same instance so calls chain, and the selected fields collect in the
 * inherited fields list in call order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FHNumericRcaResultResponseProjection extends GraphQLResponseProjection {
    private final Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new HashMap<>();

    public FHNumericRcaResultResponseProjection all$() {
        return all$(3);
    }

    public FHNumericRcaResultResponseProjection all$(int maxDepth) {
        // The counter lives in this instance's map, so it counts repeated all$ calls on the same
        // object. With maxDepth 3 the first call moves it from 0 to 1 and passes depth 2 down, and
        // a fifth call finds 4 > 3 and skips rca. On a fresh instance a negative maxDepth fails
        // the check (0 <= -1 is false), so only __typename is added.
        if (projectionDepthOnFields.getOrDefault("FHNumericRcaResultResponseProjection.FHNumericResultResponseProjection.rca", 0) <= maxDepth) {
            projectionDepthOnFields.put("FHNumericRcaResultResponseProjection.FHNumericResultResponseProjection.rca", projectionDepthOnFields.getOrDefault("FHNumericRcaResultResponseProjection.FHNumericResultResponseProjection.rca", 0) + 1);
            rca(new FHNumericResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FHNumericRcaResultResponseProjection.FHNumericResultResponseProjection.rca", 0)));
        }
        typename();
        return this;
    }

    public FHNumericRcaResultResponseProjection rca(FHNumericResultResponseProjection subProjection) {
        return rca(null, subProjection);
    }

    public FHNumericRcaResultResponseProjection rca(String alias, FHNumericResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rca").alias(alias).projection(subProjection));
        return this;
    }

    public FHNumericRcaResultResponseProjection typename() {
        return typename(null);
    }

    public FHNumericRcaResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the field selection for the updateDataProductSharing mutation response, which has only
 * scalar fields: success and __typename. all$ selects both; the individual methods append to the
 * inherited fields list and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDataProductSharingResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDataProductSharingResponseProjection all$() {
        return all$(3);
    }


    /**
     * depth is not read, since no field here takes a nested projection; each call appends success
     * and __typename again.
     */
    public UpdateDataProductSharingResponseProjection all$(int depth) {

        success();
        typename();

        return this;
    }

    public UpdateDataProductSharingResponseProjection success() {
        return success(null);
    }

    public UpdateDataProductSharingResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public UpdateDataProductSharingResponseProjection typename() {
        return typename(null);
    }

    public UpdateDataProductSharingResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

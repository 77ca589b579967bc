/*
 * Builds the field selection for an impact-radius summary in a GraphQL query. Each method appends
 * one requested field to the inherited fields and returns this, so calls chain. all$ selects both
 * counts plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DownstreamImpactRadiusSummaryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DownstreamImpactRadiusSummaryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the three fields in a fixed order. None of them has a sub-projection, so maxDepth does
     * not change what is selected.
     */
    public DownstreamImpactRadiusSummaryResponseProjection all$(int maxDepth) {
        totalUsersAffected();
        totalReportsAffected();
        typename();
        return this;
    }


    public DownstreamImpactRadiusSummaryResponseProjection totalUsersAffected() {
        return totalUsersAffected(null);
    }
    /**
     * This overload requests the field under the given alias. The no-argument form delegates here
     * with null.
     */
    public DownstreamImpactRadiusSummaryResponseProjection totalUsersAffected(String alias) {
        fields.add(new GraphQLResponseField("totalUsersAffected").alias(alias));
        return this;
    }

    public DownstreamImpactRadiusSummaryResponseProjection totalReportsAffected() {
        return totalReportsAffected(null);
    }
    public DownstreamImpactRadiusSummaryResponseProjection totalReportsAffected(String alias) {
        fields.add(new GraphQLResponseField("totalReportsAffected").alias(alias));
        return this;
    }

    public DownstreamImpactRadiusSummaryResponseProjection typename() {
        return typename(null);
    }
    public DownstreamImpactRadiusSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the selection set requested for a deleteDataExplorerComparisonDashboard payload. Each
 * selector appends one GraphQLResponseField to the fields collection inherited from
 * GraphQLResponseProjection and returns this, so selections can be chained in one expression.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteDataExplorerComparisonDashboardMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * The default depth of 3 is handed to the overload, which adds success and then __typename,
     * giving that field order in the request.
     */
    public DeleteDataExplorerComparisonDashboardMutationResponseProjection all$() {
        return all$(3);
    }

    public DeleteDataExplorerComparisonDashboardMutationResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public DeleteDataExplorerComparisonDashboardMutationResponseProjection success() {
        return success(null);
    }

    /**
     * The no-argument overload passes a null alias here, which leaves the field under its schema
     * name.
     */
    public DeleteDataExplorerComparisonDashboardMutationResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DeleteDataExplorerComparisonDashboardMutationResponseProjection typename() {
        return typename(null);
    }

    public DeleteDataExplorerComparisonDashboardMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

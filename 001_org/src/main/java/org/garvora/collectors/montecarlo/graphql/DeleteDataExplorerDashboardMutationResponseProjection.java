/*
 * Builds the fields requested from a deleteDataExplorerDashboard payload. Each selector appends
 * one GraphQLResponseField to the fields collection inherited from GraphQLResponseProjection and
 * returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteDataExplorerDashboardMutationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * A depth of 3 is passed on, and the overload selects success and then __typename.
     */
    public DeleteDataExplorerDashboardMutationResponseProjection all$() {
        return all$(3);
    }

    public DeleteDataExplorerDashboardMutationResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public DeleteDataExplorerDashboardMutationResponseProjection success() {
        return success(null);
    }

    /**
     * When the no-argument form passes a null alias, the field is requested under its own name.
     */
    public DeleteDataExplorerDashboardMutationResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DeleteDataExplorerDashboardMutationResponseProjection typename() {
        return typename(null);
    }

    public DeleteDataExplorerDashboardMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

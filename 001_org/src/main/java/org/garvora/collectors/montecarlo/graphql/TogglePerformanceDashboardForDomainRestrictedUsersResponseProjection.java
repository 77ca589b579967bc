/*
 * Chooses which fields of the togglePerformanceDashboardForDomainRestrictedUsers payload the
 * server should return. Every selector adds one field to the inherited fields collection and
 * returns this, so selections chain before the projection is sent with a request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection all$() {
        // The default depth of 3 is simply handed to the overload below.
        return all$(3);
    }

    public TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection all$(int maxDepth) {
        // Selects success and then __typename, the only two fields this projection offers.
        success();
        typename();
        return this;
    }

    public TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection success() {
        return success(null);
    }

    public TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection success(String alias) {
        // Passing null as the alias leaves the field under its own name.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection typename() {
        return typename(null);
    }

    public TogglePerformanceDashboardForDomainRestrictedUsersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

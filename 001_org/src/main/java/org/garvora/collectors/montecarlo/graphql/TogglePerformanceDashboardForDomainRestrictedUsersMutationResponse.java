/*
 * Typed result for the togglePerformanceDashboardForDomainRestrictedUsers mutation, whose data map
 * is keyed by the name held in OPERATION_NAME.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TogglePerformanceDashboardForDomainRestrictedUsersMutationResponse extends GraphQLResult<Map<String, TogglePerformanceDashboardForDomainRestrictedUsers>> {

    private static final String OPERATION_NAME = "togglePerformanceDashboardForDomainRestrictedUsers";

    public TogglePerformanceDashboardForDomainRestrictedUsers togglePerformanceDashboardForDomainRestrictedUsers() {
        Map<String, TogglePerformanceDashboardForDomainRestrictedUsers> data = getData();
        // Missing data and a missing key both give null, so the caller cannot tell them apart
        // here.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps a GraphQL result whose data maps getServicenowIntegrations to a list of
 * ServiceNowIntegrationOutput. The getter returns that list, or null when data is absent or the
 * key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetServicenowIntegrationsQueryResponse extends GraphQLResult<Map<String, List<ServiceNowIntegrationOutput>>> {
    public List<ServiceNowIntegrationOutput> getServicenowIntegrations() {
        Map<String, List<ServiceNowIntegrationOutput>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getServicenowIntegrations";
}

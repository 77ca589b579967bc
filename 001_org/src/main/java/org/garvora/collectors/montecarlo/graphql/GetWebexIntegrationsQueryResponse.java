/*
 * Wraps a GraphQL result whose data maps response keys to lists of WebexIntegrationOutput and
 * returns the list under getWebexIntegrations, or null when there is no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetWebexIntegrationsQueryResponse extends GraphQLResult<Map<String, List<WebexIntegrationOutput>>> {

    private static final String OPERATION_NAME = "getWebexIntegrations";

    public GetWebexIntegrationsQueryResponse() {
    }

    public List<WebexIntegrationOutput> getWebexIntegrations() {
        Map<String, List<WebexIntegrationOutput>> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}

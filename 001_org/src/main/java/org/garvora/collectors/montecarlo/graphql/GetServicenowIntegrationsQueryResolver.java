/*
 * Declares the getServicenowIntegrations query: one string argument returning a list of
 * integrations.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetServicenowIntegrationsQueryResolver {

    List<ServiceNowIntegrationOutput> getServicenowIntegrations(String withInfo) throws Exception;

}

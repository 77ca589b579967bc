/*
 * Declares one query returning a list of WebexIntegrationOutput for a routingDomainId, possibly
 * throwing any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetWebexIntegrationsQueryResolver {

    List<WebexIntegrationOutput> getWebexIntegrations(String routingDomainId) throws Exception;

}

/*
 * Declares the resolver that returns every domain as a list of DomainOutput.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAllDomainsQueryResolver {

    List<DomainOutput> getAllDomains() throws Exception;

}

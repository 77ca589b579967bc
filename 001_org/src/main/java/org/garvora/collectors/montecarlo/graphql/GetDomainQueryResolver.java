/*
 * Declares the getDomain query, which takes one @NotNull domainMcon and returns a DomainOutput.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDomainQueryResolver {

    DomainOutput getDomain(@NotNull String domainMcon) throws Exception;

}

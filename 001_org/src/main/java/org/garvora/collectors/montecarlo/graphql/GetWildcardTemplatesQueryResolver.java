/*
 * Declares one query returning WildcardTemplates for a routingDomainId annotated @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetWildcardTemplatesQueryResolver {

    WildcardTemplates getWildcardTemplates(@NotNull String routingDomainId) throws Exception;

}

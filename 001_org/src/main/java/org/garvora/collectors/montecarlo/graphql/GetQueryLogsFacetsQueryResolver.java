/*
 * Contract for serving getQueryLogsFacets from a single request object marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryLogsFacetsQueryResolver {
    QueryLogsFacetResponseType getQueryLogsFacets(@NotNull QueryLogsFacetRequestType request) throws Exception;
}

/*
 * Contract for serving getQueryLogsFacetsV2, which takes one @NotNull request and returns a list
 * of facet responses.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryLogsFacetsV2QueryResolver {
    List<QueryLogsFacetResponseType> getQueryLogsFacetsV2(@NotNull QueryLogsFacetRequestTypeV2 request) throws Exception;
}

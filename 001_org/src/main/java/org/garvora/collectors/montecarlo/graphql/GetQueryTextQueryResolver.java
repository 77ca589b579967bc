/*
 * Declares the contract for fetching the query text for a queryId marked not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetQueryTextQueryResolver {
    public java.lang.String getQueryText(
            @javax.validation.constraints.NotNull java.lang.String queryId
    ) throws Exception;
}

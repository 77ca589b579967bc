/*
 * Declares the contract for listing QueryRca entries for a queryId that is marked not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetQueryRcasQueryResolver {
    public java.util.List<QueryRca> getQueryRcas(
            @javax.validation.constraints.NotNull java.lang.String queryId
    ) throws Exception;
}

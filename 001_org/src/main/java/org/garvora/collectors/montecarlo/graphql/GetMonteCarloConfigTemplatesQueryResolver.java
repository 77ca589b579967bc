/*
 * Declares the server-side contract for getMonteCarloConfigTemplates. It takes the request's six
 * paging and namespace arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetMonteCarloConfigTemplatesQueryResolver {

    MonteCarloConfigTemplateConnection getMonteCarloConfigTemplates(Integer offset, String before, String after, Integer first, Integer last, String namespace) throws Exception;

}

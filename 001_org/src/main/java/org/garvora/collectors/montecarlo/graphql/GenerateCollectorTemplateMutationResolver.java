/*
 * Declares the server-side handler for generateCollectorTemplate, which takes the four mutation
 * arguments and returns the template result.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GenerateCollectorTemplateMutationResolver {

    GenerateCollectorTemplate generateCollectorTemplate(String dcId, String region, String templateVariant,
            Boolean updateInfra) throws Exception;
}

/*
 * Contract for resolving the caasLinkCollectionResources mutation from one nullable string input.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public interface CaasLinkCollectionResourcesMutationResolver {

    CaasLinkCollectionResources caasLinkCollectionResources(String input) throws Exception;

}

/*
 * Contract for the caasUpdateCollectionNodeVersion mutation, taking a collector id and version.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public interface CaasUpdateCollectionNodeVersionMutationResolver {

    CaasUpdateCollectionNodeVersion caasUpdateCollectionNodeVersion(String dataCollectorId, String collectorVersion) throws Exception;

}

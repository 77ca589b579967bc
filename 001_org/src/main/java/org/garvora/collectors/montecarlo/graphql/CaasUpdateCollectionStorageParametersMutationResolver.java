/*
 * Contract for the caasUpdateCollectionStorageParameters mutation, taking a nullable collector id
 * and non-null storage parameters.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CaasUpdateCollectionStorageParametersMutationResolver {

    CaasUpdateCollectionStorageParameters caasUpdateCollectionStorageParameters(String dataCollectorId, @NotNull String collectorStorageParameters) throws Exception;

}

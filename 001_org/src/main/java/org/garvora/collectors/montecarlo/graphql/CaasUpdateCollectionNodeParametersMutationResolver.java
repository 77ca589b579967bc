/*
 * Contract for the caasUpdateCollectionNodeParameters mutation, taking a nullable collector id and
 * non-null parameters text.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CaasUpdateCollectionNodeParametersMutationResolver {

    CaasUpdateCollectionNodeParameters caasUpdateCollectionNodeParameters(String dataCollectorId, @NotNull String collectorParameters) throws Exception;

}

/*
 * Declares the getSizeCollectionConfiguration query: one config UUID returning its configuration.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSizeCollectionConfigurationQueryResolver {

    SizeCollectionConfiguration getSizeCollectionConfiguration(String configUuid) throws Exception;

}

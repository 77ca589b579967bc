/*
 * Declares the configureMetadataEvents mutation resolver, which takes a required connection type
 * plus dwId and name, and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ConfigureMetadataEventsMutationResolver {

    ConfigureMetadataEvents configureMetadataEvents(@NotNull String connectionType , String dwId , String name) throws Exception;

}

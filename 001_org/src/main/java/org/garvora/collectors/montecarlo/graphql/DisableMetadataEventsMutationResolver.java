/*
 * Contract for resolving the disableMetadataEvents mutation from a project mcon; implementations
 * may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DisableMetadataEventsMutationResolver {

    DisableMetadataEvents disableMetadataEvents(String projectMcon) throws Exception;
}

/*
 * Contract for resolving the addStreamingConnection mutation; only connectionType and key are
 * marked not null, while the cluster, streaming-system, dcId and job-type arguments may be
 * omitted.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Mutation resolver interface for type 'Mutation'
 */
public interface AddStreamingConnectionMutationResolver {
     AddStreamingConnectionMutation addStreamingConnection(@NotNull String connectionType, String dcId, List<String> jobTypes, @NotNull String key, String mcClusterId, String newClusterId, String newClusterName, String newClusterType, String newStreamingSystemName, String newStreamingSystemType, String streamingSystemId) throws Exception;

}

/*
 * Contract for resolving addStreamingSystem; the name and type are marked not null, while dcId may
 * be omitted.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation resolver interface for type 'Mutation'
 */
public interface AddStreamingSystemMutationResolver {
     AddStreamingSystemMutation addStreamingSystem(String dcId, @NotNull String streamingSystemName, @NotNull String streamingSystemType) throws Exception;

}

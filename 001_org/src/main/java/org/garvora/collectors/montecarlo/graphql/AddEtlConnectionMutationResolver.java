/*
 * Contract for resolving the addEtlConnection mutation from a connection type, an optional dcId,
 * an ETL type and a key into its result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation resolver interface for type 'Mutation'
 */
public interface AddEtlConnectionMutationResolver {
    AddEtlConnectionMutation addEtlConnection(@NotNull String connectionType, String dcId, @NotNull String etlType, @NotNull String key) throws Exception;

}

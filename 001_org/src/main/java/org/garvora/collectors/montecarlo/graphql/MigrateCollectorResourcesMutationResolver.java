/*
 * Declares the server-side handler for the migrateCollectorResources mutation, with source and
 * target IDs marked required.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface MigrateCollectorResourcesMutationResolver {
    MigrateCollectorResources migrateCollectorResources(List<String> resourceIds, @NotNull String sourceDcId, @NotNull String targetDcId) throws Exception;
}

/*
 * Declares the cleanupCollectorRecord mutation, which takes a required collector record id and
 * returns a CleanupCollectorRecordInAccount.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CleanupCollectorRecordMutationResolver {

    CleanupCollectorRecordInAccount cleanupCollectorRecord(@NotNull String collectorRecordId) throws Exception;
}

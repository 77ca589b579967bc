/*
 * Server-side contract that turns an importance score, an importance flag and a required mcon into
 * a SaveTableImportanceStats result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SaveTableImportanceStatsMutationResolver {
	public SaveTableImportanceStats saveTableImportanceStats(Double importanceScore, Boolean isImportant, @NotNull String mcon) throws Exception;
}

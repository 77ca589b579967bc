/*
 * Declares the method serving getBlastRadiusDirectQueriesForUser; all three arguments, incident
 * id, username and lookback, are marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetBlastRadiusDirectQueriesForUserQueryResolver {
    public List<BlastRadiusUserQuery> getBlastRadiusDirectQueriesForUser(@NotNull String incidentId, @NotNull String username, @NotNull LookbackRange lookback) throws Exception;
}

/*
 * Server-side contract for toggleSchemaChangeIncidentGrouping: it takes a toDisable flag and a
 * projectMcon marked @NotNull, and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleSchemaChangeIncidentGroupingMutationResolver {

    public ToggleSchemaChangeIncidentGrouping toggleSchemaChangeIncidentGrouping(boolean toDisable, @NotNull String projectMcon) throws Exception;

}

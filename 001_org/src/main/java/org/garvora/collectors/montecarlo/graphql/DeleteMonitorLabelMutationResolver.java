/*
 * Contract for resolving the deleteMonitorLabel mutation from a required label id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteMonitorLabelMutationResolver {

    DeleteMonitorLabel deleteMonitorLabel(@NotNull String labelId) throws Exception;

}

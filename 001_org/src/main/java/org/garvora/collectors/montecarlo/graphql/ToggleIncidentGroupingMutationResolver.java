/*
 * Server-side contract for the toggleIncidentGrouping mutation, taking a disabled flag and a
 * required alert tag.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleIncidentGroupingMutationResolver {

    ToggleIncidentGrouping toggleIncidentGrouping(boolean disabled, @NotNull String alertTag) throws Exception;

}

/*
 * Declares the contract for toggleEventConfig. Of its eleven arguments, only eventType is marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleEventConfigMutationResolver {
    ToggleEventConfig toggleEventConfig(String assumableRole,String connectionId,String connectionType,String dwId,boolean enable,@NotNull DataCollectorEventTypes eventType,String externalId,String formatType,String location,String mapping,String sourceFormat) throws Exception;
}

/*
 * Server-side contract for createMacWithAiAssistant; prompt is marked @NotNull, uuid is not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateMacWithAiAssistantQueryResolver {

    MaCCreationWithAssistantOutput createMacWithAiAssistant(@NotNull String prompt, String uuid) throws Exception;
}

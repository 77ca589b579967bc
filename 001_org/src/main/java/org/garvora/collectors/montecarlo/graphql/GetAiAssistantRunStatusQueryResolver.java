package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Operation: getAiAssistantRunStatus
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAiAssistantRunStatusQueryResolver {

    /**
     * Fetch the status of an AI assistant run.
     */
    String getAiAssistantRunStatus(@NotNull String threadId, @NotNull String runId) throws Exception;
}

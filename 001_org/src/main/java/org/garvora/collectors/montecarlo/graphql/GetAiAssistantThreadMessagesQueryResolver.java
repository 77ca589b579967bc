package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Operation: getAiAssistantThreadMessages
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAiAssistantThreadMessagesQueryResolver {

    /**
     * Fetch messages for a thread
     */
    List<AIMessageOutput> getAiAssistantThreadMessages(@NotNull String threadId) throws Exception;
}

/*
 * Unwraps a getAiAssistantThreadMessages response whose data maps field names to lists of
 * AIMessageOutput. The getter returns the list stored under that operation name as it is, or null
 * when there is no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Operation: getAiAssistantThreadMessages
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAiAssistantThreadMessagesQueryResponse
        extends GraphQLResult<Map<String, List<AIMessageOutput>>> {

    private static final String OPERATION_NAME = "getAiAssistantThreadMessages";

    /**
     * @return Result of the query
     */
    public List<AIMessageOutput> getAiAssistantThreadMessages() {
        Map<String, List<AIMessageOutput>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

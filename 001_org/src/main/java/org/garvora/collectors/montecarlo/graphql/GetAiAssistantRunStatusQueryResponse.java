/*
 * Unwraps a getAiAssistantRunStatus response whose data maps field names to plain strings.
 * getAiAssistantRunStatus() returns the string under that operation name, or null when the data is
 * null or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Operation: getAiAssistantRunStatus
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAiAssistantRunStatusQueryResponse extends GraphQLResult<Map<String, String>> {

    private static final String OPERATION_NAME = "getAiAssistantRunStatus";

    /**
     * @return Result of the query
     */
    public String getAiAssistantRunStatus() {
        Map<String, String> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

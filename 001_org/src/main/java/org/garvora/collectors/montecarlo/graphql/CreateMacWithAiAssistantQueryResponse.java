/*
 * Typed result of the createMacWithAiAssistant query, whose data is a map from response field name
 * to the assistant output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateMacWithAiAssistantQueryResponse extends GraphQLResult<Map<String, MaCCreationWithAssistantOutput>> {

    private static final String OPERATION_NAME = "createMacWithAiAssistant";

    public CreateMacWithAiAssistantQueryResponse() {
    }

    /**
     * Returns the createMacWithAiAssistant result, or null when the response carries no data.
     */
    public MaCCreationWithAssistantOutput createMacWithAiAssistant() {
        Map<String, MaCCreationWithAssistantOutput> data = getData();
        // The lookup key is the fixed operation name, so an entry stored under any other key is
        // not found.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

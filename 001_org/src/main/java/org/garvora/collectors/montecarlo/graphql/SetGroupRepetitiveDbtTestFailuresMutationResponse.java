/*
 * Wraps the raw GraphQL result of the setGroupRepetitiveDbtTestFailures mutation and reads its
 * payload from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetGroupRepetitiveDbtTestFailuresMutationResponse extends GraphQLResult<Map<String, SetGroupRepetitiveDbtTestFailures>> {

    private static final String OPERATION_NAME = "setGroupRepetitiveDbtTestFailures";

    public SetGroupRepetitiveDbtTestFailures setGroupRepetitiveDbtTestFailures() {
        Map<String, SetGroupRepetitiveDbtTestFailures> data = getData();
        // Gives null if the data map is absent or has no entry for the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

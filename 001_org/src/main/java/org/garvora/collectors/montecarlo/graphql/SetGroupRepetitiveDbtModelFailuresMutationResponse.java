/*
 * Wraps the raw GraphQL result of the setGroupRepetitiveDbtModelFailures mutation and pulls its
 * payload out of the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetGroupRepetitiveDbtModelFailuresMutationResponse extends GraphQLResult<Map<String, SetGroupRepetitiveDbtModelFailures>> {

    private static final String OPERATION_NAME = "setGroupRepetitiveDbtModelFailures";

    public SetGroupRepetitiveDbtModelFailures setGroupRepetitiveDbtModelFailures() {
        Map<String, SetGroupRepetitiveDbtModelFailures> data = getData();
        // Returns null both when the response has no data and when the data has no entry under the
        // operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

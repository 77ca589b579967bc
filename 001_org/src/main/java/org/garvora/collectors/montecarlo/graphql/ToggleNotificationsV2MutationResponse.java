/*
 * Typed GraphQL result for the toggleNotificationsV2 mutation, whose data is a map keyed by field
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleNotificationsV2MutationResponse extends GraphQLResult<Map<String, ToggleNotificationsV2>> {

    private static final String OPERATION_NAME = "toggleNotificationsV2";

    public ToggleNotificationsV2 toggleNotificationsV2() {
        Map<String, ToggleNotificationsV2> data = getData();
        // Yields null both when the response carried no data and when the key is absent, so
        // callers must check.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

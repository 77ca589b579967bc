/*
 * Holds a snoozeCustomRule mutation result whose data map is keyed by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class SnoozeCustomRuleMutationResponse extends GraphQLResult<Map<String, SnoozeCustomRule>> {

    private static final String OPERATION_NAME = "snoozeCustomRule";

    public SnoozeCustomRule snoozeCustomRule() {
        Map<String, SnoozeCustomRule> data = getData();
        // A null data map yields null rather than throwing; a missing key also gives null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

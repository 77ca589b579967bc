/*
 * Wraps a GraphQL result whose data map is keyed by operation name. switchUserAccount() returns
 * the entry under "switchUserAccount", or null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SwitchUserAccountMutationResponse extends GraphQLResult<Map<String, SwitchUserAccount>> {

    private static final String OPERATION_NAME = "switchUserAccount";

    public SwitchUserAccount switchUserAccount() {
        Map<String, SwitchUserAccount> response = getData();
        return response != null ? response.get(OPERATION_NAME) : null;
    }
}

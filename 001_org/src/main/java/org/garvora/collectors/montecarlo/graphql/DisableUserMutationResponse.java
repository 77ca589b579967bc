/*
 * Typed result of the disableUser mutation. disableUser() returns the data entry under
 * "disableUser", or null when the data or that entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DisableUserMutationResponse extends GraphQLResult<Map<String, DisableUser>> {

    private static final String OPERATION_NAME = "disableUser";

    public DisableUser disableUser() {
        Map<String, DisableUser> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

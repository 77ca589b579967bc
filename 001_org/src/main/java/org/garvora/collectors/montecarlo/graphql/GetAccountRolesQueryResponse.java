/*
 * Holds the roles query result and returns the role list stored under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Returns roles in the account
 **/
public class GetAccountRolesQueryResponse extends GraphQLResult<Map<String, List<RoleOutput>>> {
    private static final String OPERATION_NAME = "getAccountRoles";

    public List<RoleOutput> getAccountRoles() {
        Map<String, List<RoleOutput>> data = getData();
        // Null, not an empty list, is returned when the data map or its entry is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

/*
 * Wraps the getAuthorizationGroups result, read from the data map under the same key as the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetAuthorizationGroupsQueryResponse extends
        GraphQLResult<Map<String, List<AuthorizationGroupOutput>>> {

    private static final String OPERATION_NAME = "getAuthorizationGroups";

    public List<AuthorizationGroupOutput> getAuthorizationGroups() {
        Map<String, List<AuthorizationGroupOutput>> data = getData();
        // Gives null rather than throwing when the data map is missing or lacks this key.
        return data != null ? data.get("getAuthorizationGroups") : null;
    }
}

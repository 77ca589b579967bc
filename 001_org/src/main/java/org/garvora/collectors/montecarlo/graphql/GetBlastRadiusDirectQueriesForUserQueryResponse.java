/*
 * Extracts the getBlastRadiusDirectQueriesForUser list from a GraphQL response keyed by field
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetBlastRadiusDirectQueriesForUserQueryResponse extends GraphQLResult<Map<String, List<BlastRadiusUserQuery>>> {

    private static final String OPERATION_NAME = "getBlastRadiusDirectQueriesForUser";

    public List<BlastRadiusUserQuery> getBlastRadiusDirectQueriesForUser() {
        Map<String, List<BlastRadiusUserQuery>> data = this.getData();
        // Null is returned when there is no data, or when the data has no entry under the
        // operation name, for example under a different alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

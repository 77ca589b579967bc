/*
 * Pulls the RelatedUserCount list stored under the getRelatedUsers key out of a GraphQL result's
 * data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetRelatedUsersQueryResponse extends GraphQLResult<Map<String, List<RelatedUserCount>>> {

    private static final String OPERATION_NAME = "getRelatedUsers";

    public List<RelatedUserCount> getRelatedUsers() {
        Map<String, List<RelatedUserCount>> data = getData();
        // Gives null both when the result has no data and when that key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

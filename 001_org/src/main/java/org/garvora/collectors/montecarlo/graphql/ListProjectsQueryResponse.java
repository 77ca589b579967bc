/*
 * Typed view over a listProjects query result. It returns the entry under the operation name from
 * the data map, or null when there is no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class ListProjectsQueryResponse extends GraphQLResult<Map<String, ListProjectsResponse>> {

    private static final String OPERATION_NAME = "listProjects";

    public ListProjectsResponse listProjects() {
        Map<String, ListProjectsResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

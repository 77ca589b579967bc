/*
 * Fetches the getBqProjects entry from a GraphQL result whose data maps field names to
 * BigQueryProject lists. It returns null when data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class GetBqProjectsQueryResponse extends GraphQLResult<Map<String, List<BigQueryProject>>> {

    private static final String OPERATION_NAME = "getBqProjects";

    public List<BigQueryProject> getBqProjects() {
        Map<String, List<BigQueryProject>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

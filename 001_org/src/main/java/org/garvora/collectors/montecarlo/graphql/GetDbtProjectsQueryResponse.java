/*
 * Returns the DbtProjectConnection held under the key "getDbtProjects" in the response data, or
 * null when data is absent or lacks that entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

// @formatter:off
public class GetDbtProjectsQueryResponse extends GraphQLResult<Map<String, DbtProjectConnection>> {

    private static final String OPERATION_NAME = "getDbtProjects";

    public DbtProjectConnection getDbtProjects() {
        Map<String, DbtProjectConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

/*
 * Typed result of getProjects; the accessor returns the Projects value under the operation name,
 * or null when data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetProjectsQueryResponse extends GraphQLResult<Map<String, Projects>> {

    private final static String OPERATION_NAME = "getProjects";

    public Projects getProjects() {
        Map<String, Projects> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

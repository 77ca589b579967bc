/*
 * Typed result for the startDatabricksCluster mutation: the accessor reads the data map under that
 * operation name and returns null if data is missing or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class StartDatabricksClusterMutationResponse extends GraphQLResult<Map<String, StartDatabricksCluster>> {

    private static final String OPERATION_NAME = "startDatabricksCluster";

    public StartDatabricksCluster startDatabricksCluster() {
        Map<String, StartDatabricksCluster> data = (Map) getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

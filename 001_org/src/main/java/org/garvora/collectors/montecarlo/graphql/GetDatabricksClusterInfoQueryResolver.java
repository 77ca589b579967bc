/*
 * Declares the method for the cluster info query; it takes a connection id and a connection input,
 * neither marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDatabricksClusterInfoQueryResolver {
    DatabricksClusterResponse getDatabricksClusterInfo(String connectionId, SparkDatabricksConnectionInput connectionInput) throws Exception;
}

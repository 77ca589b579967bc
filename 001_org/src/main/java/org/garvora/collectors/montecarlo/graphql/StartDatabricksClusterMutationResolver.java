/*
 * Resolver contract for startDatabricksCluster, taking connection input and a warehouse id.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface StartDatabricksClusterMutationResolver {

    StartDatabricksCluster startDatabricksCluster(SparkDatabricksConnectionInput input, String warehouseId) throws Exception;

}

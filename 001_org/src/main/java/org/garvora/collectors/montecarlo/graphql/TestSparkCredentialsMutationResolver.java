/*
 * Declares a handler for the testSparkCredentials mutation that takes the four connection inputs
 * and returns TestSparkCredentials or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestSparkCredentialsMutationResolver {

    TestSparkCredentials testSparkCredentials(SparkBinaryInput binaryMode, ConnectionTestOptions connectionOptions, SparkDatabricksInput databricks, SparkHttpInput httpMode) throws Exception;

}

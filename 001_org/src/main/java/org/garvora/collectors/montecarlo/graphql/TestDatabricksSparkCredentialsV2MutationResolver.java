package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver interface for GraphQL field testDatabricksSparkCredentialsV2Mutation.
 */
public interface TestDatabricksSparkCredentialsV2MutationResolver  {

    /**
     * Resolver method for field testDatabricksSparkCredentialsV2Mutation
     * @param connectionDetails Authentication parameters for the warehouse.
     * @param connectionOptions Test options
     * @param validationName Name of the test.
     * @return Returns TestDatabricksSparkCredentialsV2.
     */
    TestDatabricksSparkCredentialsV2 testDatabricksSparkCredentialsV2(@NotNull SparkDatabricksInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;


}

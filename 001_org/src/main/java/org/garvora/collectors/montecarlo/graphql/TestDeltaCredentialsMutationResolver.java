/*
 * Declares the testDeltaCredentials mutation returning TestDatabricksCredentials. input is marked
 * @NotNull, while connectionOptions carries no such constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestDeltaCredentialsMutationResolver {

    TestDatabricksCredentials testDeltaCredentials(ConnectionTestOptions connectionOptions, @NotNull SparkDatabricksInput input) throws Exception;
}

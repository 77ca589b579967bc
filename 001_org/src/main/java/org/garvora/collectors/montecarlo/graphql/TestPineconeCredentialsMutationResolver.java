/*
 * Declares one operation that tests Pinecone connection details and returns
 * TestPineconeCredentials; of its four parameters, only validationName is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface TestPineconeCredentialsMutationResolver {

    TestPineconeCredentials testPineconeCredentials(PineconeConnectionDetails connectionDetails, ConnectionTestOptions connectionOptions, String mcon, @NotNull String validationName) throws Exception;

}

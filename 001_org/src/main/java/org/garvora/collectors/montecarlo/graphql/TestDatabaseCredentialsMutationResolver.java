/*
 * Server-side contract for the testDatabaseCredentials mutation: it takes eleven arguments and
 * returns TestDatabaseCredentials, or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestDatabaseCredentialsMutationResolver {

	TestDatabaseCredentials testDatabaseCredentials(String assumableRole, ConnectionTestOptions connectionOptions, String connectionType, String dbName, String dbType, String externalId, String host,
			String password, Integer port, SslInputOptions sslOptions, String user) throws Exception;

}

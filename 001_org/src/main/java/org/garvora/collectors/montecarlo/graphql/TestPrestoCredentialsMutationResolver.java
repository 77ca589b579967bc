/*
 * Declares one operation that tests Presto connection settings from nine arguments and returns
 * TestPrestoCredentials; no parameter is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public interface TestPrestoCredentialsMutationResolver {

    @SuppressWarnings("squid:S2222")
    TestPrestoCredentials testPrestoCredentials(String catalog, ConnectionTestOptions connectionOptions, String host, String httpScheme, String password, Integer port, String schema, SslInputOptions sslOptions, String user) throws Exception;

}

/*
 * Declares a handler for the testSnowflakeCredentials mutation that takes its seven arguments and
 * returns TestSnowflakeCredentials or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestSnowflakeCredentialsMutationResolver {

    TestSnowflakeCredentials testSnowflakeCredentials(String account, ConnectionTestOptions connectionOptions, String password, String privateKey, String privateKeyPassphrase, String user, String warehouse) throws Exception;

}

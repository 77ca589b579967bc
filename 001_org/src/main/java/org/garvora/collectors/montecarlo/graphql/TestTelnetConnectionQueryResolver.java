/*
 * Declares a handler that tests a connection to a host and port.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestTelnetConnectionQueryResolver {
  TestConnectionResponse testTelnetConnection(String host, Integer port, Integer timeout, String validationName) throws Exception;
}

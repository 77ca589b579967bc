/*
 * Declares a handler that tests a connection to a host and port.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestTcpOpenConnectionQueryResolver {
  TestConnectionResponse testTcpOpenConnection(String host, Integer port, Integer timeout, String validationName) throws Exception;
}

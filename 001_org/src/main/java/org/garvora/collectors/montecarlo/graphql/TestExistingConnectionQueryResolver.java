/*
 * Declares the testExistingConnection query, which takes one connection id and returns a
 * TestConnectionResponse.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TestExistingConnectionQueryResolver {

    TestConnectionResponse testExistingConnection(String connectionId) throws Exception;
}

/*
 * Wraps the testTcpOpenConnection query result. The accessor returns the entry stored under that
 * operation name, or null when data or the entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestTcpOpenConnectionQueryResponse extends GraphQLResult<Map<String, TestConnectionResponse>> {
  private static final String OPERATION_NAME = "testTcpOpenConnection";

  public TestConnectionResponse testTcpOpenConnection() {
    Map<String, TestConnectionResponse> data = getData();
    return data != null ? data.get(OPERATION_NAME) : null;
  }
}

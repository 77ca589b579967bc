/*
 * Wraps the testTransactionalDbCredentials result. The accessor reads data under the operation
 * name and returns null when data is absent or holds no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestTransactionalDbCredentialsMutationResponse extends GraphQLResult<Map<String, TestTransactionalDbCredentialsV2>> {
  private static final String OPERATION_NAME = "testTransactionalDbCredentials";

  public TestTransactionalDbCredentialsV2 testTransactionalDbCredentials() {
    Map<String, TestTransactionalDbCredentialsV2> data = getData();
    return data != null ? data.get(OPERATION_NAME) : null;
  }
}

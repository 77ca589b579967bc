/*
 * Wraps the mutation's GraphQL result, whose data maps response keys to results. The accessor
 * returns the entry under the operation name, or null when data or that entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestTableauCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestTableauCredentialsV2>> {
  private static final String OPERATION_NAME = "testTableauCredentialsV2";

  public TestTableauCredentialsV2 testTableauCredentialsV2() {
    Map<String, TestTableauCredentialsV2> data = getData();
    return data != null ? data.get(OPERATION_NAME) : null;
  }
}

/*
 * Unwraps the typed payload of a createOrUpdateFreshnessCustomRule response from the generic
 * GraphQL result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateFreshnessCustomRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateFreshnessCustomRule>> {

  private static final String OPERATION_NAME = "createOrUpdateFreshnessCustomRule";

  public CreateOrUpdateFreshnessCustomRule createOrUpdateFreshnessCustomRule() {
    // Yields null when no data map arrived; the lookup key is the operation name, so it matches
    // only requests sent under the default alias.
    Map<String, CreateOrUpdateFreshnessCustomRule> data = getData();
    return data != null ? data.get(OPERATION_NAME) : null;
  }

}

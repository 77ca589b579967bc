/*
 * Unwraps the typed payload of a createOrUpdateFieldQualityRule response from the generic GraphQL
 * result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateFieldQualityRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateFieldQualityRule>> {

  private static final String OPERATION_NAME = "createOrUpdateFieldQualityRule";

  public CreateOrUpdateFieldQualityRule createOrUpdateFieldQualityRule() {
    // Returns null when no data map arrived; the key is the operation name, so this finds the
    // payload only if the request used the default alias.
    Map<String, CreateOrUpdateFieldQualityRule> data = getData();
    return data != null ? data.get(OPERATION_NAME) : null;
  }

}

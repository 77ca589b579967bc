/*
 * Unwraps the typed payload of a createOrUpdateIncidentComment response from the generic GraphQL
 * result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateIncidentCommentMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateIncidentComment>> {

  private static final String OPERATION_NAME = "createOrUpdateIncidentComment";

  public CreateOrUpdateIncidentComment createOrUpdateIncidentComment() {
    // Returns null when no data map arrived; the key is the operation name, so only requests under
    // the default alias are found.
    Map<String, CreateOrUpdateIncidentComment> data = getData();
    return data != null ? data.get(OPERATION_NAME) : null;
  }

}

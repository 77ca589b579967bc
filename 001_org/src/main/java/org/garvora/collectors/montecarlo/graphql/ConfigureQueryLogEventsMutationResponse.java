/*
 * Holds a configureQueryLogEvents mutation result and pulls that operation's payload out of the
 * response data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ConfigureQueryLogEventsMutationResponse extends
    GraphQLResult<Map<String, ConfigureQueryLogEvents>> {

  private static final String OPERATION_NAME = "configureQueryLogEvents";

  public ConfigureQueryLogEvents configureQueryLogEvents() {
    Map<String, ConfigureQueryLogEvents> data = getData();
    // Yields null when the response carried no data and also when the map lacks the operation key.
    return (data != null) ? data.get(OPERATION_NAME) : null;
  }
}

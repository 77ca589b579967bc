/*
 * Selects fields of the Airflow capabilities response for a GraphQL request. Each requested field,
 * with an optional alias, is appended to the inherited field list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowCapabilitiesResponseResponseProjection extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AirflowCapabilitiesResponseResponseProjection all$() {
    return all$(3);
  }

  /**
   * Every field here is a leaf with no sub-projection, so each call adds hasConnection,
   * hasCallbacks and __typename whatever maxDepth is.
   */
  public AirflowCapabilitiesResponseResponseProjection all$(int maxDepth) {
    hasConnection();
    hasCallbacks();
    typename();
    return this;
  }

  public AirflowCapabilitiesResponseResponseProjection hasConnection() {
    return hasConnection(null);
  }
  /**
   * Passing null as the alias requests the field under its own name.
   */
  public AirflowCapabilitiesResponseResponseProjection hasConnection(String alias) {
    fields.add(new GraphQLResponseField("hasConnection").alias(alias));
    return this;
  }

  public AirflowCapabilitiesResponseResponseProjection hasCallbacks() {
    return hasCallbacks(null);
  }
  public AirflowCapabilitiesResponseResponseProjection hasCallbacks(String alias) {
    fields.add(new GraphQLResponseField("hasCallbacks").alias(alias));
    return this;
  }

  public AirflowCapabilitiesResponseResponseProjection typename() {
    return typename(null);
  }

  public AirflowCapabilitiesResponseResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

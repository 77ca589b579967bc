/*
 * Builds the selection set for a GraphQL query on monitor details. Each field method appends a
 * GraphQLResponseField for one schema field, with an optional alias, to the inherited fields
 * collection and returns this for chaining. all$ selects the four fields and __typename in one
 * call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorDetailResponseProjection extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  /**
   * Passes a default depth of 3; the selected fields stay the same whatever depth is given.
   */
  public MonitorDetailResponseProjection all$() {
    return this.all$(3);
  }

  public MonitorDetailResponseProjection all$(int depth) {

    this.monitorUuid();

    this.metricName();

    this.metricDisplayName();

    this.incidentUuids();

    this.typename();
    return this;
  }

  public MonitorDetailResponseProjection monitorUuid() {
    return this.monitorUuid(null);
  }

  /**
   * The alias variant lets a GraphQL selection request the same field more than once under
   * different names.
   */
  public MonitorDetailResponseProjection monitorUuid(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("monitorUuid").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDetailResponseProjection metricName() {
    return this.metricName(null);
  }

  public MonitorDetailResponseProjection metricName(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("metricName").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDetailResponseProjection metricDisplayName() {
    return this.metricDisplayName(null);
  }

  public MonitorDetailResponseProjection metricDisplayName(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("metricDisplayName").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDetailResponseProjection incidentUuids() {
    return this.incidentUuids(null);
  }

  /**
   * incidentUuids is selected as one leaf field with no nested selection, which matches its
   * List<String> type in MonitorDetail.
   */
  public MonitorDetailResponseProjection incidentUuids(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("incidentUuids").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDetailResponseProjection typename() {
    return typename(null);
  }

  /**
   * Adds the __typename meta-field under the optional alias.
   */
  public MonitorDetailResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    fields.add(field);
    return this;
  }
}

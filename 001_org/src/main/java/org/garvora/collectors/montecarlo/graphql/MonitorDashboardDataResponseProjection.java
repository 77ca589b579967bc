/*
 * Builds the selection set for a GraphQL query on dashboard counts by adding response fields to
 * the fields collection inherited from GraphQLResponseProjection. Each field method appends one
 * GraphQLResponseField, with an optional alias, and returns this so selections can be chained.
 * all$ calls every no-alias field method and typename in a fixed order. A caller either uses all$
 * or picks individual field methods before passing the projection to a request.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MonitorDashboardDataResponseProjection extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  /**
   * Passes a default depth of 3, but the overload below adds the same fields whatever depth it
   * receives.
   */
  public MonitorDashboardDataResponseProjection all$() {
    return this.all$(3);
  }

  /**
   * Selects all nine counts plus __typename by calling each no-alias field method once, in
   * declaration order.
   */
  public MonitorDashboardDataResponseProjection all$(int depth) {

    this.totalMonitorCount();

    this.pausedCount();

    this.snoozedCount();

    this.activeCount();

    this.trainingCount();

    this.misconfiguredCount();

    this.errorCount();

    this.inProgressCount();

    this.noStatusCount();

    this.typename();
    return this;
  }

  /**
   * No-alias overload: delegates with a null alias.
   */
  public MonitorDashboardDataResponseProjection totalMonitorCount() {
    return this.totalMonitorCount(null);
  }

  /**
   * Creates the field by its schema name, attaches the alias and appends the field to the
   * inherited fields. The string must match the server's field name exactly, because nothing here
   * checks it against a schema.
   */
  public MonitorDashboardDataResponseProjection totalMonitorCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("totalMonitorCount").alias(alias);
    fields.add(field);
    return this;
  }

  /**
   * The remaining count methods follow the same pattern as totalMonitorCount, each with its own
   * schema field name.
   */
  public MonitorDashboardDataResponseProjection pausedCount() {
    return this.pausedCount(null);
  }

  public MonitorDashboardDataResponseProjection pausedCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("pausedCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection snoozedCount() {
    return this.snoozedCount(null);
  }

  public MonitorDashboardDataResponseProjection snoozedCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("snoozedCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection activeCount() {
    return this.activeCount(null);
  }

  public MonitorDashboardDataResponseProjection activeCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("activeCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection trainingCount() {
    return this.trainingCount(null);
  }

  public MonitorDashboardDataResponseProjection trainingCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("trainingCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection misconfiguredCount() {
    return this.misconfiguredCount(null);
  }

  public MonitorDashboardDataResponseProjection misconfiguredCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("misconfiguredCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection errorCount() {
    return this.errorCount(null);
  }

  public MonitorDashboardDataResponseProjection errorCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("errorCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection inProgressCount() {
    return this.inProgressCount(null);
  }

  public MonitorDashboardDataResponseProjection inProgressCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("inProgressCount").alias(alias);
    fields.add(field);
    return this;
  }

  public MonitorDashboardDataResponseProjection noStatusCount() {
    return this.noStatusCount(null);
  }

  public MonitorDashboardDataResponseProjection noStatusCount(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("noStatusCount").alias(alias);
    fields.add(field);
    return this;
  }

  /**
   * __typename is the GraphQL meta-field that names the type of the returned object; it is
   * requested like any other field.
   */
  public MonitorDashboardDataResponseProjection typename() {
    return typename(null);
  }

  /**
   * Appends __typename under the optional alias, the same way the count fields are added.
   */
  public MonitorDashboardDataResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    fields.add(field);
    return this;
  }
}

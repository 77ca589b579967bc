/*
 * Builds the field selection for a GraphQL response describing a notification routing rule. Each
 * selector appends a GraphQLResponseField to the inherited fields collection and returns this, so
 * calls chain. Scalar selectors take an optional alias, and object-valued selectors also take a
 * sub-projection for the nested type. all$ selects every field, recursing into the five nested
 * types under a depth budget kept in a per-instance counter map. Those counters persist across
 * calls on one instance, so repeated all$ calls shrink the depth handed to nested projections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationRoutingRuleResponseProjection
    extends GraphQLResponseProjection {

  /**
   * Counts, per nested-field key, how many times all$ on this instance has expanded that field; a
   * missing key reads as 0. Nothing in this class clears the map.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  /**
   * Delegates with a default budget of 3, so on a fresh instance each nested projection receives
   * 2.
   */
  public NotificationRoutingRuleResponseProjection all$() {
    return all$(3);
  }

  /**
   * Appends fields in a fixed order: the scalar rules, digest settings, audience, timestamps, the
   * two user objects, count history, count, then __typename. Scalars are added unconditionally. A
   * nested field is expanded only while its counter is at most maxDepth. On a fresh instance
   * maxDepth 0 still expands each nested field once, passing -1. A negative maxDepth skips all
   * five nested fields because 0 <= -1 fails, leaving only scalars.
   */
  public NotificationRoutingRuleResponseProjection all$(int maxDepth) {
    this.uuid();
    this.tableRules();
    this.tagRules();
    this.sqlRules();
    this.tableStatsRules();
    this.domainRules();
    this.tableIdRules();
    this.anomalyTypes();
    this.incidentSubTypes();
    this.customMessage();
    // The guard compares before incrementing. With maxDepth 3 the first call on an instance sees 0
    // and passes, and the fourth call sees 3 and still passes. The fifth call sees 4 and skips the
    // field.
    if (projectionDepthOnFields.getOrDefault(
        "NotificationRoutingRuleResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings",
        0)
        <= maxDepth) {
      // Incrementing before the sub-projection is built means the depth handed down is maxDepth
      // minus the new count, e.g. 3 - 1 = 2 on the first call and 3 - 2 = 1 on the second.
      projectionDepthOnFields.put(
          "NotificationRoutingRuleResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings",
          projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings",
              0) + 1);
      // The sub-projection is a new instance whose own counters start at 0, so only the reduced
      // maxDepth carries the limit downward.
      this.digestSettings(
          new AccountNotificationDigestSettingsResponseProjection().all$(maxDepth
              - projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.AccountNotificationDigestSettingsResponseProjection.digestSettings",
              0)));
    }
    // Same guard, increment and reduced-depth steps as digestSettings but under its own key, so
    // each nested field's budget is independent.
    if (projectionDepthOnFields.getOrDefault(
        "NotificationRoutingRuleResponseProjection.NotificationAudienceResponseProjection.audience",
        0)
        <= maxDepth) {
      projectionDepthOnFields.put(
          "NotificationRoutingRuleResponseProjection.NotificationAudienceResponseProjection.audience",
          projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.NotificationAudienceResponseProjection.audience",
              0) + 1);
      this.audience(
          new NotificationAudienceResponseProjection().all$(maxDepth
              - projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.NotificationAudienceResponseProjection.audience",
              0)));
    }
    // Timestamps are plain scalars and need no depth check.
    this.createdTime();
    this.updatedTime();
    // createdBy and lastUpdateUser both use UserResponseProjection but distinct keys, so expanding
    // one does not consume the other's budget.
    if (projectionDepthOnFields.getOrDefault(
        "NotificationRoutingRuleResponseProjection.UserResponseProjection.createdBy",
        0)
        <= maxDepth) {
      projectionDepthOnFields.put(
          "NotificationRoutingRuleResponseProjection.UserResponseProjection.createdBy",
          projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.UserResponseProjection.createdBy",
              0) + 1);
      this.createdBy(new UserResponseProjection().all$(maxDepth
          - projectionDepthOnFields.getOrDefault(
          "NotificationRoutingRuleResponseProjection.UserResponseProjection.createdBy", 0)));
    }
    if (projectionDepthOnFields.getOrDefault(
        "NotificationRoutingRuleResponseProjection.UserResponseProjection.lastUpdateUser",
        0)
        <= maxDepth) {
      projectionDepthOnFields.put(
          "NotificationRoutingRuleResponseProjection.UserResponseProjection.lastUpdateUser",
          projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.UserResponseProjection.lastUpdateUser",
              0) + 1);
      this.lastUpdateUser(new UserResponseProjection().all$(maxDepth
          - projectionDepthOnFields.getOrDefault(
          "NotificationRoutingRuleResponseProjection.UserResponseProjection.lastUpdateUser",
          0)));
    }
    // The count history is nested like the others; its sub-projection gets maxDepth minus this
    // field's own count.
    if (projectionDepthOnFields.getOrDefault(
        "NotificationRoutingRuleResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory",
        0)
        <= maxDepth) {
      projectionDepthOnFields.put(
          "NotificationRoutingRuleResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory",
          projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory",
              0) + 1);
      this.incidentCountHistory(new NotificationIncidentDailyCountResponseProjection().all$(
          maxDepth - projectionDepthOnFields.getOrDefault(
              "NotificationRoutingRuleResponseProjection.NotificationIncidentDailyCountResponseProjection.incidentCountHistory",
              0)));
    }
    this.incidentCount();
    // __typename is the GraphQL meta-field naming each object's concrete type, added last whenever
    // all$ runs.
    this.typename();
    return this;
  }

  /**
   * The no-alias forms pass null as the alias and are the ones all$ uses.
   */
  public NotificationRoutingRuleResponseProjection uuid() {
    return uuid(null);
  }

  /**
   * Each call adds a fresh field object to fields rather than replacing an earlier one, so
   * repeated all$ calls on one instance add these selections again.
   */
  public NotificationRoutingRuleResponseProjection uuid(String alias) {
    fields.add(new GraphQLResponseField("uuid").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection tableRules() {
    return tableRules(null);
  }

  public NotificationRoutingRuleResponseProjection tableRules(String alias) {
    fields.add(new GraphQLResponseField("tableRules").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection tagRules() {
    return tagRules(null);
  }

  public NotificationRoutingRuleResponseProjection tagRules(String alias) {
    fields.add(new GraphQLResponseField("tagRules").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection sqlRules() {
    return sqlRules(null);
  }

  public NotificationRoutingRuleResponseProjection sqlRules(String alias) {
    fields.add(new GraphQLResponseField("sqlRules").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection tableStatsRules() {
    return tableStatsRules(null);
  }

  public NotificationRoutingRuleResponseProjection tableStatsRules(String alias) {
    fields.add(new GraphQLResponseField("tableStatsRules").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection domainRules() {
    return domainRules(null);
  }

  public NotificationRoutingRuleResponseProjection domainRules(String alias) {
    fields.add(new GraphQLResponseField("domainRules").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection tableIdRules() {
    return tableIdRules(null);
  }

  public NotificationRoutingRuleResponseProjection tableIdRules(String alias) {
    fields.add(new GraphQLResponseField("tableIdRules").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection anomalyTypes() {
    return anomalyTypes(null);
  }

  public NotificationRoutingRuleResponseProjection anomalyTypes(String alias) {
    fields.add(new GraphQLResponseField("anomalyTypes").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection incidentSubTypes() {
    return incidentSubTypes(null);
  }

  public NotificationRoutingRuleResponseProjection incidentSubTypes(String alias) {
    fields.add(new GraphQLResponseField("incidentSubTypes").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection customMessage() {
    return customMessage(null);
  }

  public NotificationRoutingRuleResponseProjection customMessage(String alias) {
    fields.add(new GraphQLResponseField("customMessage").alias(alias));
    return this;
  }

  /**
   * Object-valued fields need a caller-built sub-projection naming the nested type's fields; all$
   * supplies one built with the reduced depth.
   */
  public NotificationRoutingRuleResponseProjection digestSettings(
      AccountNotificationDigestSettingsResponseProjection subProjection) {
    return digestSettings(null, subProjection);
  }

  /**
   * Alias and sub-projection sit on the same field entry, so an aliased selection keeps its nested
   * selection.
   */
  public NotificationRoutingRuleResponseProjection digestSettings(String alias,
      AccountNotificationDigestSettingsResponseProjection subProjection) {
    fields.add(
        new GraphQLResponseField("digestSettings").alias(alias).projection(subProjection));
    return this;
  }

  public NotificationRoutingRuleResponseProjection audience(
      NotificationAudienceResponseProjection subProjection) {
    return audience(null, subProjection);
  }

  public NotificationRoutingRuleResponseProjection audience(String alias,
      NotificationAudienceResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("audience").alias(alias).projection(subProjection));
    return this;
  }

  public NotificationRoutingRuleResponseProjection createdTime() {
    return createdTime(null);
  }

  public NotificationRoutingRuleResponseProjection createdTime(String alias) {
    fields.add(new GraphQLResponseField("createdTime").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection updatedTime() {
    return updatedTime(null);
  }

  public NotificationRoutingRuleResponseProjection updatedTime(String alias) {
    fields.add(new GraphQLResponseField("updatedTime").alias(alias));
    return this;
  }

  /**
   * Takes a UserResponseProjection for the nested creator object; all$ builds it under the
   * createdBy key's budget.
   */
  public NotificationRoutingRuleResponseProjection createdBy(UserResponseProjection subProjection) {
    return createdBy(null, subProjection);
  }

  public NotificationRoutingRuleResponseProjection createdBy(String alias,
      UserResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("createdBy").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Shares the user projection type with createdBy but is a separate field entry with its own
   * alias.
   */
  public NotificationRoutingRuleResponseProjection lastUpdateUser(
      UserResponseProjection subProjection) {
    return lastUpdateUser(null, subProjection);
  }

  public NotificationRoutingRuleResponseProjection lastUpdateUser(String alias,
      UserResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("lastUpdateUser").alias(alias).projection(subProjection));
    return this;
  }

  public NotificationRoutingRuleResponseProjection incidentCountHistory(
      NotificationIncidentDailyCountResponseProjection subProjection) {
    return incidentCountHistory(null, subProjection);
  }

  /**
   * Called by all$ with a projection for the daily count entries; callers can also pass a narrower
   * sub-projection directly.
   */
  public NotificationRoutingRuleResponseProjection incidentCountHistory(String alias,
      NotificationIncidentDailyCountResponseProjection subProjection) {
    fields.add(
        new GraphQLResponseField("incidentCountHistory").alias(alias).projection(subProjection));
    return this;
  }

  public NotificationRoutingRuleResponseProjection incidentCount() {
    return incidentCount(null);
  }

  /**
   * A plain scalar selection, unlike incidentCountHistory, which needs a sub-projection.
   */
  public NotificationRoutingRuleResponseProjection incidentCount(String alias) {
    fields.add(new GraphQLResponseField("incidentCount").alias(alias));
    return this;
  }

  public NotificationRoutingRuleResponseProjection typename() {
    return typename(null);
  }

  /**
   * The field name written into the query is __typename with underscores, while the method name
   * omits them.
   */
  public NotificationRoutingRuleResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }

}

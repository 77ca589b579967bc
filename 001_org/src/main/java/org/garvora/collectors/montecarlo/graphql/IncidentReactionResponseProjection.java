/*
 * Selects the fields of a single incident reaction. Scalar selectors add a plain field, and object
 * selectors (incident, createdBy, lastUpdatedBy) attach a subprojection. all$ selects every field,
 * in a fixed order, expanding the nested ones while a per-instance counter and the step budget
 * allow it. Each selector appends to the inherited fields collection and returns this, so
 * selections chain and calling a selector twice adds the field twice.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentReactionResponseProjection extends GraphQLResponseProjection {
  /**
   * Keys name the owning projection, the child projection and the field, so createdBy and
   * lastUpdatedBy keep separate counts even though both use UserResponseProjection.
   */
  private final Map<String,Integer> projectionDepthOnFields = new HashMap<>();

  public IncidentReactionResponseProjection all$() {
    // Calling all$() directly gives each nested field a budget of 2; reached through an edge with
    // the default settings, it is all$(1), so the nested fields get 0.
    return all$(3);
  }
  @java.lang.SuppressWarnings("unchecked")
  public IncidentReactionResponseProjection all$(int steps) {
    // Scalars are added before and between the nested fields, so the order of fields in the
    // selection follows the order of these calls.
    id();
    uuid();
    // Each nested field checks its own counter against steps. For steps 1 on a fresh instance: 0
    // <= 1 passes, the counter becomes 1, and the child gets all$(1 - 1) = all$(0).
    if (projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.IncidentResponseProjection.incident",0) <= steps) {
      projectionDepthOnFields.put("IncidentReactionResponseProjection.IncidentResponseProjection.incident", projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.IncidentResponseProjection.incident",0) + 1);
      incident(new IncidentResponseProjection().all$(steps - projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.IncidentResponseProjection.incident",0)));
    }
    type();
    reasons();
    notes();
    // createdBy and lastUpdatedBy each build a separate UserResponseProjection, so each gets its
    // own copy of the nested selection.
    if (projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.UserResponseProjection.createdBy",0) <= steps) {
      projectionDepthOnFields.put("IncidentReactionResponseProjection.UserResponseProjection.createdBy", projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.UserResponseProjection.createdBy",0) + 1);
      createdBy(new UserResponseProjection().all$(steps - projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.UserResponseProjection.createdBy",0)));
    }
    // When steps is negative, all three nested fields are skipped, leaving id, uuid, type,
    // reasons, notes, createdTime, updatedTime and __typename.
    if (projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.UserResponseProjection.lastUpdatedBy",0) <= steps) {
      projectionDepthOnFields.put("IncidentReactionResponseProjection.UserResponseProjection.lastUpdatedBy", projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.UserResponseProjection.lastUpdatedBy",0) + 1);
      lastUpdatedBy(new UserResponseProjection().all$(steps - projectionDepthOnFields.getOrDefault("IncidentReactionResponseProjection.UserResponseProjection.lastUpdatedBy",0)));
    }
    // The timestamps and __typename are added last, regardless of the budget.
    createdTime();
    updatedTime();
    typename();
    return this;
  }

  public IncidentReactionResponseProjection id() {
    return id(null);
  }

  public IncidentReactionResponseProjection id(String alias) {
    // alias(null) from the no-argument overload leaves the field without an alias.
    GraphQLResponseField field = new GraphQLResponseField("id").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection uuid() {
    return uuid(null);
  }

  public IncidentReactionResponseProjection uuid(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("uuid").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection incident(IncidentResponseProjection subProjection) {
    // Passing a null alias keeps the field under its schema name; the two-argument form lets a
    // query select incident more than once under different names.
    return incident(null, subProjection);
  }

  public IncidentReactionResponseProjection incident(String alias,
      IncidentResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("incident").alias(alias).projection(subProjection);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection type() {
    return type(null);
  }

  public IncidentReactionResponseProjection type(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("type").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection reasons() {
    return reasons(null);
  }

  public IncidentReactionResponseProjection reasons(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("reasons").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection notes() {
    return notes(null);
  }

  public IncidentReactionResponseProjection notes(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("notes").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection createdBy(UserResponseProjection subProjection) {
    return createdBy(null, subProjection);
  }

  public IncidentReactionResponseProjection createdBy(String alias,
      UserResponseProjection subProjection) {
    // The subprojection goes with the field, so the user fields selected for createdBy are nested
    // under createdBy only.
    GraphQLResponseField field = new GraphQLResponseField("createdBy").alias(alias).projection(subProjection);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection lastUpdatedBy(UserResponseProjection subProjection) {
    return lastUpdatedBy(null, subProjection);
  }

  public IncidentReactionResponseProjection lastUpdatedBy(String alias,
      UserResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("lastUpdatedBy").alias(alias).projection(subProjection);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection createdTime() {
    return createdTime(null);
  }

  public IncidentReactionResponseProjection createdTime(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("createdTime").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection updatedTime() {
    return updatedTime(null);
  }

  public IncidentReactionResponseProjection updatedTime(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("updatedTime").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionResponseProjection typename() {
    return typename(null);
  }

  public IncidentReactionResponseProjection typename(String alias) {
    // __typename asks the server for the object's type name, which lets a caller tell the returned
    // object's type from the response.
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    fields.add(field);
    return this;
  }
}

/*
 * Selects the fields of one edge in the incident-reaction connection: the reaction node, its
 * cursor and __typename. all$ expands node through a new reaction projection, using the same
 * per-instance counter scheme as the connection projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentReactionEdgeResponseProjection extends GraphQLResponseProjection {
  private final Map<String,Integer> projectionDepthOnFields = new HashMap<>();

  public IncidentReactionEdgeResponseProjection all$() {
    return all$(3);
  }
  @java.lang.SuppressWarnings("unchecked")
  public IncidentReactionEdgeResponseProjection all$(int steps) {
    // On a fresh instance the counter is 0, so node is expanded whenever steps is at least 0; from
    // the connection's default call, steps is 2 here and node gets all$(1).
    if (projectionDepthOnFields.getOrDefault("IncidentReactionEdgeResponseProjection.IncidentReactionResponseProjection.node",0) <= steps) {
      projectionDepthOnFields.put("IncidentReactionEdgeResponseProjection.IncidentReactionResponseProjection.node", projectionDepthOnFields.getOrDefault("IncidentReactionEdgeResponseProjection.IncidentReactionResponseProjection.node",0) + 1);
      node(new IncidentReactionResponseProjection().all$(steps - projectionDepthOnFields.getOrDefault("IncidentReactionEdgeResponseProjection.IncidentReactionResponseProjection.node",0)));
    }
    // cursor and __typename are scalars, so they are added on every call regardless of the step
    // budget.
    cursor();
    typename();
    return this;
  }

  public IncidentReactionEdgeResponseProjection node(IncidentReactionResponseProjection subProjection) {
    return node(null, subProjection);
  }

  public IncidentReactionEdgeResponseProjection node(String alias,
      IncidentReactionResponseProjection subProjection) {
    // The subprojection is attached to the field, so its own selected fields are nested under
    // node.
    GraphQLResponseField field = new GraphQLResponseField("node").alias(alias).projection(subProjection);
    fields.add(field);
    return this;
  }

  public IncidentReactionEdgeResponseProjection cursor() {
    return cursor(null);
  }

  public IncidentReactionEdgeResponseProjection cursor(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("cursor").alias(alias);
    fields.add(field);
    return this;
  }

  public IncidentReactionEdgeResponseProjection typename() {
    return typename(null);
  }

  public IncidentReactionEdgeResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    fields.add(field);
    return this;
  }
}

/*
 * Builds the field selection for a paginated list of incident reactions. Each selector appends one
 * field to the inherited fields collection and returns this, so calls can be chained. all$ selects
 * pageInfo and edges by recursing into new PageInfo and edge projections with a smaller step
 * budget, then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentReactionConnectionResponseProjection extends GraphQLResponseProjection {
  /**
   * Counts how often all$ has expanded each nested field on this instance; a key that is not in
   * the map counts as zero.
   */
  private final Map<String,Integer> projectionDepthOnFields = new HashMap<>();

  public IncidentReactionConnectionResponseProjection all$() {
    // With the default budget of 3, pageInfo and edges each get all$(2), and each edge's node then
    // gets all$(1).
    return all$(3);
  }
  @java.lang.SuppressWarnings("unchecked")
  public IncidentReactionConnectionResponseProjection all$(int steps) {
    // A nested field is expanded only while its counter is at most steps, so on a fresh instance
    // all$(-1) skips both nested fields and adds only __typename.
    if (projectionDepthOnFields.getOrDefault("IncidentReactionConnectionResponseProjection.PageInfoResponseProjection.pageInfo",0) <= steps) {
      // The counter is raised before the child budget is computed, so a first call passes steps -
      // 1; a second all$(3) on the same instance passes 3 - 2 = 1 and appends pageInfo again.
      projectionDepthOnFields.put("IncidentReactionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("IncidentReactionConnectionResponseProjection.PageInfoResponseProjection.pageInfo",0) + 1);
      pageInfo(new PageInfoResponseProjection().all$(steps - projectionDepthOnFields.getOrDefault("IncidentReactionConnectionResponseProjection.PageInfoResponseProjection.pageInfo",0)));
    }
    if (projectionDepthOnFields.getOrDefault("IncidentReactionConnectionResponseProjection.IncidentReactionEdgeResponseProjection.edges",0) <= steps) {
      projectionDepthOnFields.put("IncidentReactionConnectionResponseProjection.IncidentReactionEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("IncidentReactionConnectionResponseProjection.IncidentReactionEdgeResponseProjection.edges",0) + 1);
      edges(new IncidentReactionEdgeResponseProjection().all$(steps - projectionDepthOnFields.getOrDefault("IncidentReactionConnectionResponseProjection.IncidentReactionEdgeResponseProjection.edges",0)));
    }
    typename();
    return this;
  }

  public IncidentReactionConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
    return pageInfo(null, subProjection);
  }

  public IncidentReactionConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection);
    fields.add(field);
    return this;
  }

  public IncidentReactionConnectionResponseProjection edges(IncidentReactionEdgeResponseProjection subProjection) {
    return edges(null, subProjection);
  }

  public IncidentReactionConnectionResponseProjection edges(String alias,
      IncidentReactionEdgeResponseProjection subProjection) {
    GraphQLResponseField field = new GraphQLResponseField("edges").alias(alias).projection(subProjection);
    fields.add(field);
    return this;
  }

  public IncidentReactionConnectionResponseProjection typename() {
    return typename(null);
  }

  public IncidentReactionConnectionResponseProjection typename(String alias) {
    GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
    fields.add(field);
    return this;
  }
}

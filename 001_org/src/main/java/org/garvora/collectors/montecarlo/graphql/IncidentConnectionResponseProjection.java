/*
 * Builds the field selection for an incident-connection GraphQL response; each method appends a
 * GraphQLResponseField to the inherited fields list and returns this so calls chain. all$ selects
 * every field, nesting fresh page-info and edge sub-projections with a shrinking depth budget and
 * then adding the scalar fields. projectionDepthOnFields counts how often each nested field has
 * been expanded on this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Entity that represents a collection of incidents
 */
public class IncidentConnectionResponseProjection extends GraphQLResponseProjection {
  /**
   * Keyed by a qualified field path; each sub-projection is a new object with its own map, so the
   * limit across nesting levels comes from the shrinking maxDepth argument.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public IncidentConnectionResponseProjection all$() {
    // The default budget is three nesting levels.
    return all$(3);
  }


  public IncidentConnectionResponseProjection all$(int maxDepth) {
    if (projectionDepthOnFields.getOrDefault("IncidentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
      projectionDepthOnFields.put("IncidentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("IncidentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
      // The counter is read after the increment, so with maxDepth 3 the first call passes 3 - 1 =
      // 2 to the page-info sub-projection.
      pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("IncidentConnectionResponseProjection.IncidentEdgeResponseProjection.edges", 0) <= maxDepth) {
      projectionDepthOnFields.put("IncidentConnectionResponseProjection.IncidentEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("IncidentConnectionResponseProjection.IncidentEdgeResponseProjection.edges", 0) + 1);
      edges(new IncidentEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentConnectionResponseProjection.IncidentEdgeResponseProjection.edges", 0)));
    }
    // Scalar fields need no sub-projection, so they are added without any depth check.
    totalCount();
    typename();
    return this;
  }

  /**
   * Paging information
   */
  public IncidentConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
    // Delegates with a null alias.
    return pageInfo(null, subProjection);
  }

  /**
   * Paging information
   */
  public IncidentConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * List of edges
   */
  public IncidentConnectionResponseProjection edges(IncidentEdgeResponseProjection subProjection) {
    return edges(null, subProjection);
  }

  /**
   * List of edges
   */
  public IncidentConnectionResponseProjection edges(String alias, IncidentEdgeResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
    return this;
  }

  /**
   * Total count
   */
  public IncidentConnectionResponseProjection totalCount() {
    return totalCount(null);
  }

  /**
   * Total count
   */
  public IncidentConnectionResponseProjection totalCount(String alias) {
    fields.add(new GraphQLResponseField("totalCount").alias(alias));
    return this;
  }

  public IncidentConnectionResponseProjection typename() {
    return typename(null);
  }

  public IncidentConnectionResponseProjection typename(String alias) {
    // __typename asks the server for the GraphQL type name of the returned object.
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

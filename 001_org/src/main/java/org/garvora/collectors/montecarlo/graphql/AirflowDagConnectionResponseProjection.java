/*
 * Chooses which fields of a paginated Airflow DAG connection a GraphQL request asks for: the page
 * information, the list of edges and the type name. all$ expands both nested fields by creating
 * new sub-projections with a reduced depth budget. The single-field methods let callers supply
 * their own sub-projection and an alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowDagConnectionResponseProjection extends GraphQLResponseProjection {

  /**
   * Tracks how often this instance has expanded each nested field. Each key combines the owner,
   * the child projection and the field name.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AirflowDagConnectionResponseProjection all$() {
    return all$(3);
  }

  /**
   * Each nested field is expanded only if its counter does not exceed maxDepth, and the child gets
   * maxDepth minus the new counter. Example: all$(3) on a fresh object sends depth 2 to both the
   * page-info and edge projections, and a second all$(3) on the same object sends 1. A negative
   * maxDepth leaves only __typename.
   */
  public AirflowDagConnectionResponseProjection all$(int maxDepth) {
    if (projectionDepthOnFields.getOrDefault("AirflowDagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
      projectionDepthOnFields.put("AirflowDagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AirflowDagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
      pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
    }
    if (projectionDepthOnFields.getOrDefault("AirflowDagConnectionResponseProjection.AirflowDagEdgeResponseProjection.edges", 0) <= maxDepth) {
      projectionDepthOnFields.put("AirflowDagConnectionResponseProjection.AirflowDagEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("AirflowDagConnectionResponseProjection.AirflowDagEdgeResponseProjection.edges", 0) + 1);
      edges(new AirflowDagEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagConnectionResponseProjection.AirflowDagEdgeResponseProjection.edges", 0)));
    }
    typename();
    return this;
  }

  public AirflowDagConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
    return pageInfo(null, subProjection);
  }

  public AirflowDagConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
    return this;
  }

  public AirflowDagConnectionResponseProjection edges(AirflowDagEdgeResponseProjection subProjection) {
    return edges(null, subProjection);
  }

  /**
   * The sub-projection decides which fields of each edge are returned. A null alias keeps the name
   * edges.
   */
  public AirflowDagConnectionResponseProjection edges(String alias, AirflowDagEdgeResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
    return this;
  }

  public AirflowDagConnectionResponseProjection typename() {
    return typename(null);
  }

  public AirflowDagConnectionResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

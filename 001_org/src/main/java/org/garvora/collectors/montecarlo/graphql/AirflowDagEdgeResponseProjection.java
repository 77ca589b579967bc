/*
 * Selects fields of a single Airflow DAG edge: the DAG node, its cursor and the type name. all$
 * adds the node through a fresh DAG sub-projection under a reduced depth budget. It then always
 * adds cursor and __typename, since these have no sub-fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowDagEdgeResponseProjection extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public AirflowDagEdgeResponseProjection all$() {
    return all$(3);
  }

  /**
   * Example: all$(2) on a fresh object finds the node counter at 0, raises it to 1 and expands the
   * DAG projection with depth 1. With maxDepth below 0, the node is left out, but cursor and
   * __typename are still added.
   */
  public AirflowDagEdgeResponseProjection all$(int maxDepth) {
    if (projectionDepthOnFields.getOrDefault("AirflowDagEdgeResponseProjection.AirflowDagResponseProjection.node", 0) <= maxDepth) {
      projectionDepthOnFields.put("AirflowDagEdgeResponseProjection.AirflowDagResponseProjection.node", projectionDepthOnFields.getOrDefault("AirflowDagEdgeResponseProjection.AirflowDagResponseProjection.node", 0) + 1);
      node(new AirflowDagResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagEdgeResponseProjection.AirflowDagResponseProjection.node", 0)));
    }
    cursor();
    typename();
    return this;
  }

  public AirflowDagEdgeResponseProjection node(AirflowDagResponseProjection subProjection) {
    return node(null, subProjection);
  }

  public AirflowDagEdgeResponseProjection node(String alias, AirflowDagResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
    return this;
  }

  public AirflowDagEdgeResponseProjection cursor() {
    return cursor(null);
  }
  /**
   * A null alias requests cursor under its own name.
   */
  public AirflowDagEdgeResponseProjection cursor(String alias) {
    fields.add(new GraphQLResponseField("cursor").alias(alias));
    return this;
  }

  public AirflowDagEdgeResponseProjection typename() {
    return typename(null);
  }

  public AirflowDagEdgeResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

/*
 * Builds the selection for a paged field connection: pageInfo and edges are nested selections
 * built by child projections, and __typename is a plain field. Each method appends to the
 * inherited fields list and returns this for chaining. all$ adds pageInfo, then edges, then
 * __typename, and gives each child a depth budget reduced by that field's per-instance counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldConnectionResponseProjection
    extends GraphQLResponseProjection {
  /**
   * Per-instance expansion counters keyed by nested field. The map starts empty, so each field is
   * expanded on the first all$ call whenever maxDepth is zero or more.
   */
  private final Map<String, Integer> projectionDepthOnFields =
      new HashMap<>();

  /**
   * With the default budget of 3, pageInfo and edges each get all$(2), and the edge projection
   * then gives its node all$(1).
   */
  public TableFieldConnectionResponseProjection all$() {
    return all$(3);
  }

  public TableFieldConnectionResponseProjection all$(int maxDepth) {
    // The counter is read again after the put, when it equals depth, so the child receives
    // maxDepth minus depth.
    if (projectionDepthOnFields.getOrDefault("TableFieldConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
      int depth = projectionDepthOnFields.getOrDefault("TableFieldConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1;
      projectionDepthOnFields.put("TableFieldConnectionResponseProjection.PageInfoResponseProjection.pageInfo", depth);
      pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
    }
    // edges has its own counter, so expanding pageInfo does not shrink the budget for edges.
    if (projectionDepthOnFields.getOrDefault("TableFieldConnectionResponseProjection.TableFieldEdgeResponseProjection.edges", 0) <= maxDepth) {
      int depth = projectionDepthOnFields.getOrDefault("TableFieldConnectionResponseProjection.TableFieldEdgeResponseProjection.edges", 0) + 1;
      projectionDepthOnFields.put("TableFieldConnectionResponseProjection.TableFieldEdgeResponseProjection.edges", depth);
      edges(new TableFieldEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldConnectionResponseProjection.TableFieldEdgeResponseProjection.edges", 0)));
    }
    typename();
    return this;
  }

  public TableFieldConnectionResponseProjection pageInfo(
      PageInfoResponseProjection subProjection) {
    return pageInfo(null, subProjection);
  }

  /**
   * The one-argument overload passes a null alias; the sub-projection supplies the fields selected
   * inside pageInfo.
   */
  public TableFieldConnectionResponseProjection pageInfo(String alias,
      PageInfoResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("pageInfo")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public TableFieldConnectionResponseProjection edges(
      TableFieldEdgeResponseProjection subProjection) {
    return edges(null, subProjection);
  }

  public TableFieldConnectionResponseProjection edges(String alias,
      TableFieldEdgeResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("edges")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public TableFieldConnectionResponseProjection typename() {
    return typename(null);
  }

  public TableFieldConnectionResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

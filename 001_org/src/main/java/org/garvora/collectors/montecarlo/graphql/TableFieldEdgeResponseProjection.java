/*
 * Builds the selection for one edge of a paged field connection: node is a nested selection built
 * by a child field projection, while cursor and __typename are plain fields. all$ adds node, then
 * cursor, then __typename; each method appends to the inherited fields list and returns this. The
 * child receives the caller's budget minus this instance's expansion count, which keeps nesting
 * bounded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldEdgeResponseProjection
    extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields =
      new HashMap<>();

  public TableFieldEdgeResponseProjection all$() {
    return all$(3);
  }

  public TableFieldEdgeResponseProjection all$(int maxDepth) {
    // Called with maxDepth 1, as the connection's default chain does, the counter goes from 0 to 1
    // and node gets all$(0). With maxDepth -1, node is skipped and only cursor and __typename are
    // added.
    if (projectionDepthOnFields.getOrDefault("TableFieldEdgeResponseProjection.TableFieldResponseProjection.node", 0) <= maxDepth) {
      int depth = projectionDepthOnFields.getOrDefault("TableFieldEdgeResponseProjection.TableFieldResponseProjection.node", 0) + 1;
      projectionDepthOnFields.put("TableFieldEdgeResponseProjection.TableFieldResponseProjection.node", depth);
      node(new TableFieldResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldEdgeResponseProjection.TableFieldResponseProjection.node", 0)));
    }
    cursor();
    typename();
    return this;
  }

  public TableFieldEdgeResponseProjection node(
      TableFieldResponseProjection subProjection) {
    return node(null, subProjection);
  }

  /**
   * The sub-projection defines which of the node's fields are returned; the alias may be null.
   */
  public TableFieldEdgeResponseProjection node(String alias,
      TableFieldResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("node").alias(alias)
        .projection(subProjection));
    return this;
  }

  public TableFieldEdgeResponseProjection cursor() {
    return cursor(null);
  }

  public TableFieldEdgeResponseProjection cursor(String alias) {
    fields.add(new GraphQLResponseField("cursor").alias(alias));
    return this;
  }

  public TableFieldEdgeResponseProjection typename() {
    return typename(null);
  }

  public TableFieldEdgeResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

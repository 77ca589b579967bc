/*
 * Builds the selection set for one comment edge: node, cursor and __typename. all$ expands node
 * into a fresh EventCommentResponseProjection only while this instance's node counter is at most
 * maxDepth, passing maxDepth minus the raised counter, while cursor and __typename are added on
 * every call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventCommentEdgeResponseProjection
    extends GraphQLResponseProjection {

  /**
   * Counts how many times all$ has expanded node on this instance.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public EventCommentEdgeResponseProjection all$() {
    return all$(3);
  }

  /**
   * For all$(-1) on a new instance, the count 0 is not <= -1, so node is skipped and only cursor
   * and __typename are added; for all$(3), node gets all$(2).
   */
  public EventCommentEdgeResponseProjection all$(int maxDepth) {
    if (projectionDepthOnFields
            .getOrDefault("EventCommentEdgeResponseProjection.EventCommentResponseProjection.node", 0) <=
        maxDepth) {
      projectionDepthOnFields.put(
          "EventCommentEdgeResponseProjection.EventCommentResponseProjection.node",
          projectionDepthOnFields
              .getOrDefault("EventCommentEdgeResponseProjection.EventCommentResponseProjection.node", 0) +
          1);
      node(new EventCommentResponseProjection()
          .all$(maxDepth -
          projectionDepthOnFields
              .getOrDefault("EventCommentEdgeResponseProjection.EventCommentResponseProjection.node", 0)));
    }
    cursor();
    typename();
    return this;
  }

  public EventCommentEdgeResponseProjection node(
      EventCommentResponseProjection subProjection) {
    return node(null, subProjection);
  }

  public EventCommentEdgeResponseProjection node(String alias,
      EventCommentResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("node").alias(alias)
        .projection(subProjection));
    return this;
  }

  public EventCommentEdgeResponseProjection cursor() {
    return cursor(null);
  }

  public EventCommentEdgeResponseProjection cursor(String alias) {
    fields.add(new GraphQLResponseField("cursor").alias(alias));
    return this;
  }

  public EventCommentEdgeResponseProjection typename() {
    return typename(null);
  }

  public EventCommentEdgeResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

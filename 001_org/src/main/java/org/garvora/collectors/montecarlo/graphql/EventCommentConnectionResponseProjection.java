/*
 * Builds the selection set of a GraphQL response for a comment connection, adding pageInfo, edges
 * and __typename fields to the inherited fields list in the order the methods are called. all$
 * selects everything: for each nested field it raises a per-field counter in
 * projectionDepthOnFields and gives a fresh sub-projection's all$ the remaining depth, maxDepth
 * minus that counter, which bounds how deep the selection recurses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventCommentConnectionResponseProjection
    extends GraphQLResponseProjection {

  /**
   * Counts, for each nested field key, how many times all$ has expanded that field on this
   * instance; the count both gates expansion and is subtracted from the depth passed down.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  /**
   * Uses a default depth of 3.
   */
  public EventCommentConnectionResponseProjection all$() {
    return all$(3);
  }

  /**
   * With maxDepth 3 on a new instance, pageInfo's count goes from 0 to 1 and
   * PageInfoResponseProjection gets all$(2); edges likewise gets all$(2); then __typename is
   * added. A second call on the same instance adds the fields again, passing depth 1.
   */
  public EventCommentConnectionResponseProjection all$(int maxDepth) {
    if (projectionDepthOnFields
            .getOrDefault("EventCommentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <=
        maxDepth) {
      projectionDepthOnFields.put(
          "EventCommentConnectionResponseProjection.PageInfoResponseProjection.pageInfo",
          projectionDepthOnFields
              .getOrDefault("EventCommentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) +
          1);
      pageInfo(new PageInfoResponseProjection()
          .all$(maxDepth -
          projectionDepthOnFields
              .getOrDefault("EventCommentConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
    }
    if (projectionDepthOnFields
            .getOrDefault("EventCommentConnectionResponseProjection.EventCommentEdgeResponseProjection.edges", 0) <=
        maxDepth) {
      projectionDepthOnFields.put(
          "EventCommentConnectionResponseProjection.EventCommentEdgeResponseProjection.edges",
          projectionDepthOnFields
              .getOrDefault("EventCommentConnectionResponseProjection.EventCommentEdgeResponseProjection.edges", 0) +
          1);
      edges(new EventCommentEdgeResponseProjection()
          .all$(maxDepth -
          projectionDepthOnFields
              .getOrDefault("EventCommentConnectionResponseProjection.EventCommentEdgeResponseProjection.edges", 0)));
    }
    // __typename is added on every call, whatever the depth.
    typename();
    return this;
  }

  public EventCommentConnectionResponseProjection pageInfo(
      PageInfoResponseProjection subProjection) {
    return pageInfo(null, subProjection);
  }

  public EventCommentConnectionResponseProjection pageInfo(String alias,
      PageInfoResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("pageInfo").alias(alias)
        .projection(subProjection));
    return this;
  }

  public EventCommentConnectionResponseProjection edges(
      EventCommentEdgeResponseProjection subProjection) {
    return edges(null, subProjection);
  }

  public EventCommentConnectionResponseProjection edges(String alias,
      EventCommentEdgeResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("edges").alias(alias)
        .projection(subProjection));
    return this;
  }

  public EventCommentConnectionResponseProjection typename() {
    return typename(null);
  }

  public EventCommentConnectionResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

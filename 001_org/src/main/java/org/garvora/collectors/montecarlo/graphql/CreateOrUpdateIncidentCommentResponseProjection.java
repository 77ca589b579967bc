/*
 * Builds the selection set asked back from the createOrUpdateIncidentComment mutation:
 * commentEvent with a nested EventResponseProjection, plus __typename. Selectors append to the
 * inherited fields list and return this, so they chain. all$ selects everything and tracks in
 * projectionDepthOnFields how often commentEvent has been expanded, shrinking the nested depth
 * each time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateIncidentCommentResponseProjection extends GraphQLResponseProjection {

  /**
   * Per-instance expansion count for each nested field, keyed by owner class, sub-projection class
   * and field name.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public CreateOrUpdateIncidentCommentResponseProjection all$() {
    return all$(3);
  }

  public CreateOrUpdateIncidentCommentResponseProjection all$(int maxDepth) {
    // Worked example for the default all$(3): count 0 <= 3, becomes 1, so EventResponseProjection
    // gets all$(2); later calls on the same instance raise the count and stop adding commentEvent
    // once it passes 3.
    if (projectionDepthOnFields.getOrDefault("CreateOrUpdateIncidentCommentResponseProjection.EventResponseProjection.commentEvent", 0) <= maxDepth) {
      projectionDepthOnFields.put("CreateOrUpdateIncidentCommentResponseProjection.EventResponseProjection.commentEvent", projectionDepthOnFields.getOrDefault("CreateOrUpdateIncidentCommentResponseProjection.EventResponseProjection.commentEvent", 0) + 1);
      commentEvent(new EventResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateIncidentCommentResponseProjection.EventResponseProjection.commentEvent", 0)));
    }
    // Added regardless of whether commentEvent passed the depth check.
    typename();
    return this;
  }

  @SuppressWarnings("unchecked")
  public CreateOrUpdateIncidentCommentResponseProjection commentEvent(EventResponseProjection subProjection) {
    return commentEvent(null, subProjection);
  }

  @SuppressWarnings("unchecked")
  public CreateOrUpdateIncidentCommentResponseProjection commentEvent(String alias, EventResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("commentEvent").alias(alias).projection(subProjection));
    return this;
  }

  public CreateOrUpdateIncidentCommentResponseProjection typename() {
    return typename(null);
  }

  public CreateOrUpdateIncidentCommentResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

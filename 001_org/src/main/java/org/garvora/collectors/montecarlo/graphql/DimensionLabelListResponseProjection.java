/*
 * Builds the selection for a dimension label list, whose values field nests an item projection.
 * all$ selects timestamp, label, values and __typename. It uses a per-instance depth counter,
 * keyed by a path string, to cap how deep the nested projection recurses. Each field method
 * appends to the inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionLabelListResponseProjection
      extends GraphQLResponseProjection {

  /**
   * Counts, per nesting path, how many times all$ on this instance has expanded that path. The map
   * starts empty.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public DimensionLabelListResponseProjection all$() {
    return all$(3);
  }

  public DimensionLabelListResponseProjection all$(int maxDepth) {
    this.timestamp();
    this.label();
    // With all$() the counter starts at 0, and 0 <= 3 passes. The counter becomes 1 and the item
    // projection gets maxDepth 3 - 1 = 2. A negative maxDepth fails the test and skips values
    // altogether.
    if (projectionDepthOnFields.getOrDefault(
          "DimensionLabelListResponseProjection.DimensionLabelListItemResponseProjection.values", 0)
          <= maxDepth) {
      projectionDepthOnFields
            .put(
                "DimensionLabelListResponseProjection.DimensionLabelListItemResponseProjection.values",
                projectionDepthOnFields
                      .getOrDefault(
                            "DimensionLabelListResponseProjection.DimensionLabelListItemResponseProjection.values",
                            0)
                      + 1);
      // The depth passed down is read after the increment, so it is already reduced by this level.
      this.values(
            new DimensionLabelListItemResponseProjection().all$(
                  maxDepth
                        - projectionDepthOnFields.getOrDefault(
                              "DimensionLabelListResponseProjection.DimensionLabelListItemResponseProjection.values",
                              0)));
    }
    this.typename();
    return this;
  }

  public DimensionLabelListResponseProjection timestamp() {
    return timestamp(null);
  }

  public DimensionLabelListResponseProjection timestamp(String alias) {
    fields.add(new GraphQLResponseField("timestamp").alias(alias));
    return this;
  }

  public DimensionLabelListResponseProjection label() {
    return label(null);
  }

  public DimensionLabelListResponseProjection label(String alias) {
    fields.add(new GraphQLResponseField("label").alias(alias));
    return this;
  }

  public DimensionLabelListResponseProjection values(
        DimensionLabelListItemResponseProjection subProjection) {
    return values(null, subProjection);
  }

  public DimensionLabelListResponseProjection values(
        String alias, DimensionLabelListItemResponseProjection subProjection) {
    // The sub-projection's fields become the nested selection set of values.
    fields.add(new GraphQLResponseField("values").alias(alias).projection(subProjection));
    return this;
  }

  public DimensionLabelListResponseProjection typename() {
    return typename(null);
  }

  public DimensionLabelListResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

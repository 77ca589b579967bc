/*
 * Builds the field selection for a dimension label list item by appending GraphQLResponseField
 * entries to the inherited fields list. Each method returns this so that calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionLabelListItemResponseProjection
      extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public DimensionLabelListItemResponseProjection all$() {
    return all$(3);
  }

  /**
   * Selects the two scalar fields plus __typename. maxDepth has no effect because nothing here
   * nests, and calling it twice appends each field twice.
   */
  public DimensionLabelListItemResponseProjection all$(int maxDepth) {
    this.measurementTimestamp();
    this.value();
    this.typename();
    return this;
  }

  public DimensionLabelListItemResponseProjection measurementTimestamp() {
    return measurementTimestamp(null);
  }

  /**
   * The no-argument overload passes a null alias, so the field is requested under its own name.
   */
  public DimensionLabelListItemResponseProjection measurementTimestamp(String alias) {
    fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
    return this;
  }

  public DimensionLabelListItemResponseProjection value() {
    return value(null);
  }

  public DimensionLabelListItemResponseProjection value(String alias) {
    fields.add(new GraphQLResponseField("value").alias(alias));
    return this;
  }

  public DimensionLabelListItemResponseProjection typename() {
    return typename(null);
  }

  public DimensionLabelListItemResponseProjection typename(String alias) {
    // The Java name typename maps to the GraphQL meta-field __typename.
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

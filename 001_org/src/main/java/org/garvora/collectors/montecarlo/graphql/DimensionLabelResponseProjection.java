/*
 * Builds the field selection for a single dimension label: timestamp, label, value and __typename.
 * Each chained call appends a GraphQLResponseField to the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionLabelResponseProjection
      extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public DimensionLabelResponseProjection all$() {
    return all$(3);
  }

  /**
   * Selects every scalar field. maxDepth has no effect since no field nests another projection,
   * and repeated calls add the same fields again.
   */
  public DimensionLabelResponseProjection all$(int maxDepth) {
    this.timestamp();
    this.label();
    this.value();
    this.typename();
    return this;
  }

  public DimensionLabelResponseProjection timestamp() {
    return timestamp(null);
  }

  public DimensionLabelResponseProjection timestamp(String alias) {
    fields.add(new GraphQLResponseField("timestamp").alias(alias));
    return this;
  }

  public DimensionLabelResponseProjection label() {
    return label(null);
  }

  public DimensionLabelResponseProjection label(String alias) {
    fields.add(new GraphQLResponseField("label").alias(alias));
    return this;
  }

  public DimensionLabelResponseProjection value() {
    return value(null);
  }

  public DimensionLabelResponseProjection value(String alias) {
    fields.add(new GraphQLResponseField("value").alias(alias));
    return this;
  }

  public DimensionLabelResponseProjection typename() {
    return typename(null);
  }

  /**
   * Maps the Java name typename to the GraphQL meta-field __typename, optionally under an alias.
   */
  public DimensionLabelResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

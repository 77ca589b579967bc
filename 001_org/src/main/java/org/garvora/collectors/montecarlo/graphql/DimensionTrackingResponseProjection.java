/*
 * Builds the GraphQL field selection for a dimension tracking object. Each field method appends a
 * GraphQLResponseField to the inherited fields list and returns this, so selections chain, and
 * all$ selects every field. The no-argument variants pass a null alias, which requests the field
 * under its own name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionTrackingResponseProjection
      extends GraphQLResponseProjection {

  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  /**
   * The default depth of 3 is passed through but changes nothing, because every field here is a
   * scalar.
   */
  public DimensionTrackingResponseProjection all$() {
    return all$(3);
  }

  /**
   * Appends value, mnCnt, mxCnt, mnFld, mnFq, mxFq, reason and __typename in that order, which
   * becomes the order of the query's selection. Calling it twice adds each field twice.
   */
  public DimensionTrackingResponseProjection all$(int maxDepth) {
    this.value();
    this.mnCnt();
    this.mxCnt();
    this.mnFld();
    this.mnFq();
    this.mxFq();
    this.reason();
    this.typename();
    return this;
  }

  public DimensionTrackingResponseProjection value() {
    return value(null);
  }

  /**
   * A non-null alias makes the response return this field under the alias key instead of value.
   */
  public DimensionTrackingResponseProjection value(String alias) {
    fields.add(new GraphQLResponseField("value").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection mnCnt() {
    return mnCnt(null);
  }

  public DimensionTrackingResponseProjection mnCnt(String alias) {
    fields.add(new GraphQLResponseField("mnCnt").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection mxCnt() {
    return mxCnt(null);
  }

  public DimensionTrackingResponseProjection mxCnt(String alias) {
    fields.add(new GraphQLResponseField("mxCnt").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection mnFld() {
    return mnFld(null);
  }

  public DimensionTrackingResponseProjection mnFld(String alias) {
    fields.add(new GraphQLResponseField("mnFld").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection mnFq() {
    return mnFq(null);
  }

  public DimensionTrackingResponseProjection mnFq(String alias) {
    fields.add(new GraphQLResponseField("mnFq").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection mxFq() {
    return mxFq(null);
  }

  public DimensionTrackingResponseProjection mxFq(String alias) {
    fields.add(new GraphQLResponseField("mxFq").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection reason() {
    return reason(null);
  }

  public DimensionTrackingResponseProjection reason(String alias) {
    fields.add(new GraphQLResponseField("reason").alias(alias));
    return this;
  }

  public DimensionTrackingResponseProjection typename() {
    return typename(null);
  }

  public DimensionTrackingResponseProjection typename(String alias) {
    // __typename is the GraphQL meta-field naming the object's concrete type.
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

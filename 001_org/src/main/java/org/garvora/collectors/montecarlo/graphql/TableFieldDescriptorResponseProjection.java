/*
 * Builds the selection for a field descriptor type whose fields are all plain values with no
 * nested selections. all$ appends fieldName, sqlName, fieldTypeDb, fieldType and __typename, in
 * that order, to the inherited fields list. Each method returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableFieldDescriptorResponseProjection
    extends GraphQLResponseProjection {
  private final Map<String, Integer> projectionDepthOnFields =
      new HashMap<>();

  public TableFieldDescriptorResponseProjection all$() {
    return all$(3);
  }

  /**
   * maxDepth is not read, since no field here has a sub-selection to limit.
   */
  public TableFieldDescriptorResponseProjection all$(int maxDepth) {
    fieldName();
    sqlName();
    fieldTypeDb();
    fieldType();
    typename();
    return this;
  }

  public TableFieldDescriptorResponseProjection fieldName() {
    return fieldName(null);
  }

  /**
   * Each field method takes an optional alias, and its no-argument overload passes null.
   */
  public TableFieldDescriptorResponseProjection fieldName(String alias) {
    fields.add(new GraphQLResponseField("fieldName").alias(alias));
    return this;
  }

  public TableFieldDescriptorResponseProjection sqlName() {
    return sqlName(null);
  }

  public TableFieldDescriptorResponseProjection sqlName(String alias) {
    fields.add(new GraphQLResponseField("sqlName").alias(alias));
    return this;
  }

  public TableFieldDescriptorResponseProjection fieldTypeDb() {
    return fieldTypeDb(null);
  }

  /**
   * fieldTypeDb and fieldType are separate response fields, and all$ selects both.
   */
  public TableFieldDescriptorResponseProjection fieldTypeDb(String alias) {
    fields.add(new GraphQLResponseField("fieldTypeDb").alias(alias));
    return this;
  }

  public TableFieldDescriptorResponseProjection fieldType() {
    return fieldType(null);
  }

  public TableFieldDescriptorResponseProjection fieldType(String alias) {
    fields.add(new GraphQLResponseField("fieldType").alias(alias));
    return this;
  }

  public TableFieldDescriptorResponseProjection typename() {
    return typename(null);
  }

  public TableFieldDescriptorResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

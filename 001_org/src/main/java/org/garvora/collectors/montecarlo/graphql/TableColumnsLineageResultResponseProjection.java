/*
 * Builds the field selection for a lineage result type in a GraphQL query. Each method appends one
 * response field to the inherited fields list and returns this, so calls chain. all$ selects every
 * field in a fixed order: mcon first, then the two nested selections, then timestamp, displayName
 * and __typename. Each nested selection is built by a new child projection whose own all$ gets a
 * reduced depth budget, so recursion through related types stops. A per-instance counter map
 * records how often all$ has expanded each nested field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableColumnsLineageResultResponseProjection
    extends GraphQLResponseProjection {
  /**
   * Counts, per nested field key, how many times all$ on this instance has expanded that field.
   * The map starts empty, so getOrDefault yields 0 on the first call.
   */
  private final Map<String, Integer> projectionDepthOnFields =
      new HashMap<>();

  /**
   * Uses a depth budget of 3 for nested selections.
   */
  public TableColumnsLineageResultResponseProjection all$() {
    return all$(3);
  }

  public TableColumnsLineageResultResponseProjection all$(int maxDepth) {
    mcon();
    // Expands columnsLineage only while its counter is at most maxDepth. With maxDepth 3 on a
    // fresh instance the counter goes from 0 to 1 and the child gets all$(2). With a negative
    // maxDepth the nested field is skipped, but the scalar fields below are still added.
    if (projectionDepthOnFields.getOrDefault("TableColumnsLineageResultResponseProjection.ColumnLineageResponseProjection.columnsLineage", 0) <= maxDepth) {
      // A repeat call of all$ on the same instance raises the counter again, so a second call
      // hands the child maxDepth - 2; once the counter passes maxDepth the field is left out.
      int depth = projectionDepthOnFields.getOrDefault("TableColumnsLineageResultResponseProjection.ColumnLineageResponseProjection.columnsLineage", 0) + 1;
      projectionDepthOnFields.put("TableColumnsLineageResultResponseProjection.ColumnLineageResponseProjection.columnsLineage", depth);
      columnsLineage(new ColumnLineageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableColumnsLineageResultResponseProjection.ColumnLineageResponseProjection.columnsLineage", 0)));
    }
    // Applies the same rule to nonSelectedSourceColumns, but with its own counter, so the two
    // nested fields are budgeted independently.
    if (projectionDepthOnFields.getOrDefault("TableColumnsLineageResultResponseProjection.LineageSourcesResponseProjection.nonSelectedSourceColumns", 0) <= maxDepth) {
      int depth = projectionDepthOnFields.getOrDefault("TableColumnsLineageResultResponseProjection.LineageSourcesResponseProjection.nonSelectedSourceColumns", 0) + 1;
      projectionDepthOnFields.put("TableColumnsLineageResultResponseProjection.LineageSourcesResponseProjection.nonSelectedSourceColumns", depth);
      nonSelectedSourceColumns(new LineageSourcesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableColumnsLineageResultResponseProjection.LineageSourcesResponseProjection.nonSelectedSourceColumns", 0)));
    }
    timestamp();
    displayName();
    typename();
    return this;
  }

  public TableColumnsLineageResultResponseProjection mcon() {
    return mcon(null);
  }

  /**
   * The alias may be null, which is what the no-argument overload passes; the field is appended in
   * call order.
   */
  public TableColumnsLineageResultResponseProjection mcon(String alias) {
    fields.add(new GraphQLResponseField("mcon").alias(alias));
    return this;
  }

  public TableColumnsLineageResultResponseProjection columnsLineage(
      ColumnLineageResponseProjection subProjection) {
    return columnsLineage(null, subProjection);
  }

  /**
   * The sub-projection supplies the nested selection set placed under columnsLineage.
   */
  public TableColumnsLineageResultResponseProjection columnsLineage(String alias,
      ColumnLineageResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("columnsLineage")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public TableColumnsLineageResultResponseProjection nonSelectedSourceColumns(
      LineageSourcesResponseProjection subProjection) {
    return nonSelectedSourceColumns(null, subProjection);
  }

  public TableColumnsLineageResultResponseProjection nonSelectedSourceColumns(String alias,
      LineageSourcesResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("nonSelectedSourceColumns")
        .alias(alias)
        .projection(subProjection));
    return this;
  }

  public TableColumnsLineageResultResponseProjection timestamp() {
    return timestamp(null);
  }

  public TableColumnsLineageResultResponseProjection timestamp(String alias) {
    fields.add(new GraphQLResponseField("timestamp").alias(alias));
    return this;
  }

  public TableColumnsLineageResultResponseProjection displayName() {
    return displayName(null);
  }

  public TableColumnsLineageResultResponseProjection displayName(String alias) {
    fields.add(new GraphQLResponseField("displayName").alias(alias));
    return this;
  }

  public TableColumnsLineageResultResponseProjection typename() {
    return typename(null);
  }

  public TableColumnsLineageResultResponseProjection typename(String alias) {
    // Selects the GraphQL meta-field __typename, which names the concrete type of the returned
    // object.
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

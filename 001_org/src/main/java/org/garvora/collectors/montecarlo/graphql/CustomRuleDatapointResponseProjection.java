/*
 * Selects which fields of a custom rule datapoint a GraphQL query should return. all$ adds the
 * scalar fields value and measurementTimestamp, then thresholds with a depth-limited child
 * projection, then __typename. The single-field methods each append one field to the inherited
 * fields list and return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public  class CustomRuleDatapointResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Per-instance count of how often all$ has expanded thresholds; it caps repeated expansion on
     * the same instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomRuleDatapointResponseProjection all$() {
      return all$(3);
    }

    public CustomRuleDatapointResponseProjection all$(int maxDepth) {
      // Scalar fields are added on every all$ call whatever maxDepth is, so even a negative depth
      // still selects them.
      value();
      measurementTimestamp();
      // thresholds is expanded only while its counter is at most maxDepth. Example: the first
      // all$(3) raises the counter to 1 and builds the child with all$(2), and a second call gives
      // the child depth 1. On the fifth call the counter is 4, which exceeds 3, so thresholds is
      // skipped.
      if (projectionDepthOnFields.getOrDefault("CustomRuleDatapointResponseProjection.ThresholdResponseProjection.thresholds", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleDatapointResponseProjection.ThresholdResponseProjection.thresholds", projectionDepthOnFields.getOrDefault("CustomRuleDatapointResponseProjection.ThresholdResponseProjection.thresholds", 0) + 1);
        thresholds(new ThresholdResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleDatapointResponseProjection.ThresholdResponseProjection.thresholds", 0)));
      }
      typename();
      return this;
    }

    public CustomRuleDatapointResponseProjection value() {
      return value(null);
    }
    public CustomRuleDatapointResponseProjection value(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("value");
      // The no-alias overload passes null here.
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleDatapointResponseProjection measurementTimestamp() {
      return measurementTimestamp(null);
    }
    public CustomRuleDatapointResponseProjection measurementTimestamp(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("measurementTimestamp");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleDatapointResponseProjection thresholds(ThresholdResponseProjection subProjection) {
      return thresholds(null, subProjection);
    }
    public CustomRuleDatapointResponseProjection thresholds(String alias, ThresholdResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("thresholds");
      field.alias(alias);
      // Without a sub-projection, thresholds is added with no nested selection.
      if(subProjection != null){
        field.projection(subProjection);
      }
      fields.add(field);
      return this;
    }

    public CustomRuleDatapointResponseProjection typename() {
      return typename(null);
    }
    public CustomRuleDatapointResponseProjection typename(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("__typename");
      field.alias(alias);
      fields.add(field);
      return this;
    }

}

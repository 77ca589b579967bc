/*
 * Builds the selection set asked back from the createOrUpdateFieldQualityRule mutation: a
 * customRule field with its own nested projection, plus __typename. Every selector appends one
 * field to the inherited fields list and returns this, so calls chain. all$ selects everything,
 * using projectionDepthOnFields to limit how deep the nested customRule projection expands.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateFieldQualityRuleResponseProjection extends GraphQLResponseProjection {

  /**
   * Per-instance count of how often all$ has expanded each nested field, keyed by owner class,
   * sub-projection class and field name.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public CreateOrUpdateFieldQualityRuleResponseProjection all$() {
    return all$(3);
  }

  public CreateOrUpdateFieldQualityRuleResponseProjection all$(int maxDepth) {
    // Worked example for all$(3) on a fresh instance: count 0 <= 3, so it becomes 1 and the nested
    // projection is built with all$(3 - 1) = all$(2). Each further all$ call on this instance
    // raises the count; once it exceeds maxDepth, customRule is skipped.
    if (projectionDepthOnFields.getOrDefault("CreateOrUpdateFieldQualityRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
      projectionDepthOnFields.put("CreateOrUpdateFieldQualityRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("CreateOrUpdateFieldQualityRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
      customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateFieldQualityRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
    }
    // __typename is added whether or not customRule was expanded.
    typename();
    return this;
  }

  @SuppressWarnings("unchecked")
  public CreateOrUpdateFieldQualityRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
    return customRule(null, subProjection);
  }

  @SuppressWarnings("unchecked")
  public CreateOrUpdateFieldQualityRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
    return this;
  }

  public CreateOrUpdateFieldQualityRuleResponseProjection typename() {
    return typename(null);
  }

  public CreateOrUpdateFieldQualityRuleResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

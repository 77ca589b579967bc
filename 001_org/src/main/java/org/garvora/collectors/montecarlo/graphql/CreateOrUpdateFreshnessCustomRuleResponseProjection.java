/*
 * Builds the selection set asked back from the createOrUpdateFreshnessCustomRule mutation:
 * customRule with a nested CustomRuleResponseProjection, plus __typename. Each selector appends a
 * field to the inherited fields list and returns this for chaining. all$ picks every field and
 * uses projectionDepthOnFields to stop nested expansion at a depth limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateFreshnessCustomRuleResponseProjection extends GraphQLResponseProjection {

  /**
   * Counts, per instance, how often all$ has expanded each nested field; the key joins owner
   * class, sub-projection class and field name.
   */
  private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

  public CreateOrUpdateFreshnessCustomRuleResponseProjection all$() {
    return all$(3);
  }

  public CreateOrUpdateFreshnessCustomRuleResponseProjection all$(int maxDepth) {
    // Worked example with all$(1) on one instance: first call, count 0 <= 1, becomes 1, nested
    // all$(0); second call, 1 <= 1, becomes 2, nested all$(-1); third call, 2 > 1, so customRule
    // is not added again.
    if (projectionDepthOnFields.getOrDefault("CreateOrUpdateFreshnessCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
      projectionDepthOnFields.put("CreateOrUpdateFreshnessCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("CreateOrUpdateFreshnessCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
      customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateFreshnessCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
    }
    // Added on every all$ call, outside the depth check.
    typename();
    return this;
  }

  @SuppressWarnings("unchecked")
  public CreateOrUpdateFreshnessCustomRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
    return customRule(null, subProjection);
  }

  @SuppressWarnings("unchecked")
  public CreateOrUpdateFreshnessCustomRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
    fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
    return this;
  }

  public CreateOrUpdateFreshnessCustomRuleResponseProjection typename() {
    return typename(null);
  }

  public CreateOrUpdateFreshnessCustomRuleResponseProjection typename(String alias) {
    fields.add(new GraphQLResponseField("__typename").alias(alias));
    return this;
  }
}

/*
 * Builds the field selection for a paginated GraphQL connection of custom rules, covering
 * pageInfo, edges and __typename. all$ fills the selection recursively: it creates child
 * projections and calls their all$ with a smaller depth. The field methods let callers pick fields
 * one at a time instead. Every method appends to the inherited fields list and returns this, so
 * calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public  class CustomRuleConnectionResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts, per nested field, how many times all$ has expanded that field on this instance,
     * under one fixed key per field. The map belongs to the instance and starts empty, so a fresh
     * projection expands each nested field on its first all$ call.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomRuleConnectionResponseProjection all$() {
      // A default depth of 3 bounds how far the nested selections are expanded.
      return all$(3);
    }

    public CustomRuleConnectionResponseProjection all$(int maxDepth) {
      // A nested field is expanded only while its counter is at most maxDepth. The counter is
      // raised first, so the child receives maxDepth minus the new count. Example: all$(3) on a
      // new instance sets the counter to 1 and builds the child with all$(2). A negative maxDepth
      // skips both nested fields and leaves only __typename.
      if (projectionDepthOnFields.getOrDefault("CustomRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CustomRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
        pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
      }
      // Uses the same counting as pageInfo but under its own key, so the two nested fields are
      // limited independently.
      if (projectionDepthOnFields.getOrDefault("CustomRuleConnectionResponseProjection.CustomRuleEdgeResponseProjection.edges", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleConnectionResponseProjection.CustomRuleEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CustomRuleConnectionResponseProjection.CustomRuleEdgeResponseProjection.edges", 0) + 1);
        edges(new CustomRuleEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleConnectionResponseProjection.CustomRuleEdgeResponseProjection.edges", 0)));
      }
      // __typename is added on every call, whatever the depth.
      typename();
      return this;
    }

    public CustomRuleConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
      // The single-argument form passes a null alias.
      return pageInfo(null, subProjection);
    }
    public CustomRuleConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("pageInfo");
      field.alias(alias);
      // A null sub-projection still adds pageInfo, but with no nested selection attached.
      if(subProjection != null){
        field.projection(subProjection);
      }
      // Fields accumulate with no duplicate check, so calling this twice adds pageInfo twice.
      fields.add(field);
      return this;
    }

    public CustomRuleConnectionResponseProjection edges(CustomRuleEdgeResponseProjection subProjection) {
      return edges(null, subProjection);
    }
    public CustomRuleConnectionResponseProjection edges(String alias, CustomRuleEdgeResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("edges");
      field.alias(alias);
      if(subProjection != null){
        field.projection(subProjection);
      }
      fields.add(field);
      return this;
    }

    public CustomRuleConnectionResponseProjection typename() {
      return typename(null);
    }
    public CustomRuleConnectionResponseProjection typename(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("__typename");
      field.alias(alias);
      fields.add(field);
      return this;
    }

}

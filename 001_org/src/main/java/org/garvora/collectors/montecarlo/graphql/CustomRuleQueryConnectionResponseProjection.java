/*
 * Builds the selection for a paginated GraphQL connection of custom rule queries, covering
 * pageInfo, edges and __typename. all$ recurses through the pageInfo and edge child projections,
 * each at a smaller depth. The field methods can also be chained by hand. Every call appends to
 * the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public  class CustomRuleQueryConnectionResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Per-instance counters keyed by nested field. For a fixed non-negative maxDepth, repeated
     * all$ calls on one instance expand each nested field at most maxDepth + 1 times.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomRuleQueryConnectionResponseProjection all$() {
      // With the default depth of 3, the pageInfo and edges children are built with depth 2.
      return all$(3);
    }

    public CustomRuleQueryConnectionResponseProjection all$(int maxDepth) {
      // The steps are: check the counter, increment it, then give the child maxDepth minus the new
      // count. Example with maxDepth 1: the first call builds pageInfo at depth 0 and the second
      // at depth -1. The third call skips pageInfo because 2 > 1.
      if (projectionDepthOnFields.getOrDefault("CustomRuleQueryConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleQueryConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CustomRuleQueryConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
        pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleQueryConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
      }
      // edges has its own key, so it is counted separately from pageInfo.
      if (projectionDepthOnFields.getOrDefault("CustomRuleQueryConnectionResponseProjection.CustomRuleQueryEdgeResponseProjection.edges", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleQueryConnectionResponseProjection.CustomRuleQueryEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CustomRuleQueryConnectionResponseProjection.CustomRuleQueryEdgeResponseProjection.edges", 0) + 1);
        edges(new CustomRuleQueryEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleQueryConnectionResponseProjection.CustomRuleQueryEdgeResponseProjection.edges", 0)));
      }
      // __typename is added last, on every call.
      typename();
      return this;
    }

    public CustomRuleQueryConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
      return pageInfo(null, subProjection);
    }
    public CustomRuleQueryConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("pageInfo");
      field.alias(alias);
      // A null sub-projection leaves pageInfo without nested fields.
      if(subProjection != null){
        field.projection(subProjection);
      }
      // There is no duplicate check, so repeated calls add repeated entries.
      fields.add(field);
      return this;
    }

    public CustomRuleQueryConnectionResponseProjection edges(CustomRuleQueryEdgeResponseProjection subProjection) {
      return edges(null, subProjection);
    }
    public CustomRuleQueryConnectionResponseProjection edges(String alias, CustomRuleQueryEdgeResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("edges");
      field.alias(alias);
      // As with pageInfo, a null sub-projection adds edges bare.
      if(subProjection != null){
        field.projection(subProjection);
      }
      fields.add(field);
      return this;
    }

    public CustomRuleQueryConnectionResponseProjection typename() {
      return typename(null);
    }
    public CustomRuleQueryConnectionResponseProjection typename(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("__typename");
      field.alias(alias);
      fields.add(field);
      return this;
    }

}

/*
 * Selects the fields of one edge in a paginated list of custom rule queries: node with its nested
 * selection, cursor and __typename. all$ fills node through a child projection at a reduced depth,
 * then adds the two scalar fields. The field methods may also be chained on their own.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public  class CustomRuleQueryEdgeResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how many times all$ has expanded node on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomRuleQueryEdgeResponseProjection all$() {
      // With the default depth of 3, the node child is built with depth 2.
      return all$(3);
    }

    public CustomRuleQueryEdgeResponseProjection all$(int maxDepth) {
      // node is included while its count is at most maxDepth. On a new instance, all$(0) still
      // includes it with the child at depth -1, whereas all$(-1) drops it.
      if (projectionDepthOnFields.getOrDefault("CustomRuleQueryEdgeResponseProjection.CustomRuleQueryResponseProjection.node", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleQueryEdgeResponseProjection.CustomRuleQueryResponseProjection.node", projectionDepthOnFields.getOrDefault("CustomRuleQueryEdgeResponseProjection.CustomRuleQueryResponseProjection.node", 0) + 1);
        node(new CustomRuleQueryResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleQueryEdgeResponseProjection.CustomRuleQueryResponseProjection.node", 0)));
      }
      // cursor and __typename do not depend on the depth and are added on every call.
      cursor();
      typename();
      return this;
    }

    public CustomRuleQueryEdgeResponseProjection node(CustomRuleQueryResponseProjection subProjection) {
      return node(null, subProjection);
    }
    public CustomRuleQueryEdgeResponseProjection node(String alias, CustomRuleQueryResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("node");
      field.alias(alias);
      // Without a sub-projection, node is added with no nested selection.
      if(subProjection != null){
        field.projection(subProjection);
      }
      fields.add(field);
      return this;
    }

    public CustomRuleQueryEdgeResponseProjection cursor() {
      return cursor(null);
    }
    public CustomRuleQueryEdgeResponseProjection cursor(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("cursor");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleQueryEdgeResponseProjection typename() {
      return typename(null);
    }
    public CustomRuleQueryEdgeResponseProjection typename(String alias) {
      // __typename requests the GraphQL type name of the edge object.
      GraphQLResponseField field = new GraphQLResponseField("__typename");
      field.alias(alias);
      fields.add(field);
      return this;
    }

}

/*
 * Selects the fields of one custom rule edge in a paginated GraphQL result: node with its own
 * nested selection, cursor and __typename. all$ builds a child projection for node at a reduced
 * depth. node, cursor and typename can also be chained one at a time, each appending to the
 * inherited fields list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public  class CustomRuleEdgeResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Tracks how many times all$ has expanded node on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomRuleEdgeResponseProjection all$() {
      return all$(3);
    }

    public CustomRuleEdgeResponseProjection all$(int maxDepth) {
      // node is expanded while its counter is at most maxDepth, and the child gets maxDepth minus
      // the raised counter. So all$(3) on a new instance builds the node selection with depth 2,
      // and all$(0) builds it with depth -1.
      if (projectionDepthOnFields.getOrDefault("CustomRuleEdgeResponseProjection.CustomRuleResponseProjection.node", 0) <= maxDepth) {
        projectionDepthOnFields.put("CustomRuleEdgeResponseProjection.CustomRuleResponseProjection.node", projectionDepthOnFields.getOrDefault("CustomRuleEdgeResponseProjection.CustomRuleResponseProjection.node", 0) + 1);
        node(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleEdgeResponseProjection.CustomRuleResponseProjection.node", 0)));
      }
      // cursor and __typename are added on every call, after node.
      cursor();
      typename();
      return this;
    }

    public CustomRuleEdgeResponseProjection node(CustomRuleResponseProjection subProjection) {
      return node(null, subProjection);
    }
    public CustomRuleEdgeResponseProjection node(String alias, CustomRuleResponseProjection subProjection) {
      GraphQLResponseField field = new GraphQLResponseField("node");
      field.alias(alias);
      // A null sub-projection adds node without nested fields.
      if(subProjection != null){
        field.projection(subProjection);
      }
      fields.add(field);
      return this;
    }

    public CustomRuleEdgeResponseProjection cursor() {
      return cursor(null);
    }
    public CustomRuleEdgeResponseProjection cursor(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("cursor");
      field.alias(alias);
      fields.add(field);
      return this;
    }

    public CustomRuleEdgeResponseProjection typename() {
      return typename(null);
    }
    public CustomRuleEdgeResponseProjection typename(String alias) {
      GraphQLResponseField field = new GraphQLResponseField("__typename");
      field.alias(alias);
      fields.add(field);
      return this;
    }

}

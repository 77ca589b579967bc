/*
 * Selects the fields of one edge in the paged custom SQL template list: the node, its cursor and
 * __typename. all$ builds a fresh CustomSQLTemplateResponseProjection for node with a lower depth,
 * tracked per instance in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomSQLTemplateEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomSQLTemplateEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * The node count is read after it is incremented. A first call with maxDepth 2, as the
     * connection passes, gives the template projection all$(1). A second all$(2) on the same edge
     * instance passes 0, and a third passes -1. A fourth call finds the count of 3 above 2 and
     * skips node.
     */
    public CustomSQLTemplateEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("CustomSQLTemplateEdgeResponseProjection.CustomSQLTemplateResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomSQLTemplateEdgeResponseProjection.CustomSQLTemplateResponseProjection.node", projectionDepthOnFields.getOrDefault("CustomSQLTemplateEdgeResponseProjection.CustomSQLTemplateResponseProjection.node", 0) + 1);
            node(new CustomSQLTemplateResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomSQLTemplateEdgeResponseProjection.CustomSQLTemplateResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public CustomSQLTemplateEdgeResponseProjection node(CustomSQLTemplateResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * The caller chooses which template fields to fetch through subProjection, and projection()
     * attaches it to node.
     */
    public CustomSQLTemplateEdgeResponseProjection node(String alias, CustomSQLTemplateResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public CustomSQLTemplateEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public CustomSQLTemplateEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public CustomSQLTemplateEdgeResponseProjection typename() {
        return typename(null);
    }

    public CustomSQLTemplateEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Selects a wildcard templates container: the nested templates list, projected through
 * WildcardTemplateResponseProjection, plus __typename. A per-instance map counts how often all$
 * has descended into templates and stops once the count passes maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WildcardTemplatesResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WildcardTemplatesResponseProjection all$() {
        return all$(3);
    }

    public WildcardTemplatesResponseProjection all$(int maxDepth) {
        {
            
            // The counter starts at 0. With maxDepth 3, the first call passes 0 <= 3, stores 1,
            // and builds the sub-projection with depth 3 - 1 = 2. The fourth call on the same
            // instance passes 3 <= 3 and uses depth -1. A fifth call fails the test and skips
            // templates. With maxDepth -1, templates is never added and only __typename is
            // selected.
            if (projectionDepthOnFields.getOrDefault("WildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", 0) <= maxDepth) {
                projectionDepthOnFields.put("WildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", projectionDepthOnFields.getOrDefault("WildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", 0) + 1);
                templates(new WildcardTemplateResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", 0)));
            }
            typename();
        }
        return this;
    }

    public WildcardTemplatesResponseProjection templates(WildcardTemplateResponseProjection subProjection) {
        return templates(null, subProjection);
    }

    public WildcardTemplatesResponseProjection templates(String alias, WildcardTemplateResponseProjection subProjection) {
        // The sub-projection is attached to the field, so its selections appear nested under
        // templates.
        fields.add(new GraphQLResponseField("templates").alias(alias).projection(subProjection));
        return this;
    }

    public WildcardTemplatesResponseProjection typename() {
        return typename(null);
    }

    public WildcardTemplatesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

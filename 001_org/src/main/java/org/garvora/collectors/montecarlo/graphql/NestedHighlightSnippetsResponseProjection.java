/*
 * Builds the selection for a nested highlight-snippets object: offset, an innerHitSnippets
 * sub-selection, and __typename. all$ adds them in that order and uses a per-instance counter map
 * to shrink the depth handed to the child HighlightSnippetsResponseProjection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class NestedHighlightSnippetsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public NestedHighlightSnippetsResponseProjection all$() {
        return all$(3);
    }

    public NestedHighlightSnippetsResponseProjection all$(int maxDepth) {
        offset();
        // With all$() the fresh counter 0 passes 0 <= 3 and becomes 1, and the child is built with
        // all$(2). A maxDepth below 0 skips innerHitSnippets entirely. A repeat call on the same
        // instance adds the fields again and gives the child a depth one lower.
        if (projectionDepthOnFields.getOrDefault("NestedHighlightSnippetsResponseProjection.HighlightSnippetsResponseProjection.innerHitSnippets", 0) <= maxDepth) {
            projectionDepthOnFields.put("NestedHighlightSnippetsResponseProjection.HighlightSnippetsResponseProjection.innerHitSnippets", projectionDepthOnFields.getOrDefault("NestedHighlightSnippetsResponseProjection.HighlightSnippetsResponseProjection.innerHitSnippets", 0) + 1);
            innerHitSnippets(new HighlightSnippetsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NestedHighlightSnippetsResponseProjection.HighlightSnippetsResponseProjection.innerHitSnippets", 0)));
        }
        typename();
        return this;
    }

    public NestedHighlightSnippetsResponseProjection offset() {
        // A null alias means the field is requested under its schema name.
        return offset(null);
    }

    public NestedHighlightSnippetsResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public NestedHighlightSnippetsResponseProjection innerHitSnippets(HighlightSnippetsResponseProjection subProjection) {
        return innerHitSnippets(null, subProjection);
    }

    public NestedHighlightSnippetsResponseProjection innerHitSnippets(String alias, HighlightSnippetsResponseProjection subProjection) {
        // The child projection's fields are nested under innerHitSnippets in the generated query.
        fields.add(new GraphQLResponseField("innerHitSnippets").alias(alias).projection(subProjection));
        return this;
    }

    public NestedHighlightSnippetsResponseProjection typename() {
        return typename(null);
    }

    public NestedHighlightSnippetsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

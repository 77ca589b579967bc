/*
 * Selects highlight data as a fieldName, its snippets and __typename, each appended as a plain
 * field to the inherited list through chainable methods that return this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class HighlightSnippetsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public HighlightSnippetsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the three fields in that order on every call, whatever maxDepth is, since snippets is
     * requested as a leaf field with no sub-projection.
     */
    public HighlightSnippetsResponseProjection all$(int maxDepth) {
        fieldName();
        snippets();
        typename();
        return this;
    }

    public HighlightSnippetsResponseProjection fieldName() {
        return fieldName(null);
    }

    public HighlightSnippetsResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public HighlightSnippetsResponseProjection snippets() {
        return snippets(null);
    }

    /**
     * An alias requests snippets under a different response key, so several snippet selections can
     * coexist in one query.
     */
    public HighlightSnippetsResponseProjection snippets(String alias) {
        fields.add(new GraphQLResponseField("snippets").alias(alias));
        return this;
    }

    public HighlightSnippetsResponseProjection typename() {
        return typename(null);
    }

    public HighlightSnippetsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection set for a PII filtering preferences result. Each field method appends one
 * field to the inherited fields list and returns this, so calls can be chained, and all$ selects
 * enabled, failMode and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PiiFilteringPreferencesOutputResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PiiFilteringPreferencesOutputResponseProjection all$() {
        return all$(3);
    }
    /**
     * Each call appends the three fields again, so calling it twice on one instance lists each
     * field twice in the selection.
     */
    public PiiFilteringPreferencesOutputResponseProjection all$(int maxDepth) {

        this.enabled();
        this.failMode();
        this.typename();
        return this;
    }

    public PiiFilteringPreferencesOutputResponseProjection enabled() {
        // The no-argument form passes a null alias, while the String form attaches the given alias
        // to the field it adds.
        return enabled(null);
    }

    public PiiFilteringPreferencesOutputResponseProjection enabled(String alias) {
        fields.add(new GraphQLResponseField("enabled").alias(alias));
        return this;
    }

    public PiiFilteringPreferencesOutputResponseProjection failMode() {
        return failMode(null);
    }

    public PiiFilteringPreferencesOutputResponseProjection failMode(String alias) {
        fields.add(new GraphQLResponseField("failMode").alias(alias));
        return this;
    }

    public PiiFilteringPreferencesOutputResponseProjection typename() {
        return typename(null);
    }

    public PiiFilteringPreferencesOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

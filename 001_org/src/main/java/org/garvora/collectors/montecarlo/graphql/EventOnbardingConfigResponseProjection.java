/*
 * Builds the selection set for an event onboarding config query; each method appends one field,
 * with an optional alias, to the inherited fields collection and returns this for chaining. all$
 * selects the three flat fields accountUuid, config and __typename in that order, and none of them
 * carries a nested selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EventOnbardingConfigResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EventOnbardingConfigResponseProjection all$() {
        return all$(3);
    }

    public EventOnbardingConfigResponseProjection all$(int maxDepth) {
        accountUuid();
        config();
        typename();
        return this;
    }

    public EventOnbardingConfigResponseProjection accountUuid() {
        return accountUuid(null);
    }

    public EventOnbardingConfigResponseProjection accountUuid(String alias) {
        // The no-argument overloads call this form with a null alias; each call appends another
        // field entry.
        fields.add(new GraphQLResponseField("accountUuid").alias(alias));
        return this;
    }

    public EventOnbardingConfigResponseProjection config() {
        return config(null);
    }

    public EventOnbardingConfigResponseProjection config(String alias) {
        fields.add(new GraphQLResponseField("config").alias(alias));
        return this;
    }

    public EventOnbardingConfigResponseProjection typename() {
        return typename(null);
    }

    public EventOnbardingConfigResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

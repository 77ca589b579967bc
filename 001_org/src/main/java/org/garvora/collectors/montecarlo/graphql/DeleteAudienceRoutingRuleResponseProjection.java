/*
 * Determines which fields of a DeleteAudienceRoutingRule result a GraphQL request returns. Every
 * selector appends a GraphQLResponseField to the inherited fields collection and returns this,
 * allowing chained calls. all$ selects deleted and then __typename, and the no-argument selectors
 * pass a null alias to their aliasing overloads.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteAudienceRoutingRuleResponseProjection
    extends GraphQLResponseProjection
{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Output all available fields of DeleteAudienceRoutingRule
     */
    public DeleteAudienceRoutingRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Output all available fields of DeleteAudienceRoutingRule
     *
     * @param maxDepth - maximum output depth of nested objects
     */
    public DeleteAudienceRoutingRuleResponseProjection all$(int maxDepth) {
        deleted();
        typename();
        return this;
    }

    public DeleteAudienceRoutingRuleResponseProjection deleted() {
        return deleted(null);
    }

    public DeleteAudienceRoutingRuleResponseProjection deleted(String alias) {
        // A non-null alias makes the server report deleted under that key; for example,
        // deleted("gone") requests gone: deleted.
        fields.add(new GraphQLResponseField("deleted").alias(alias));
        return this;
    }

    public DeleteAudienceRoutingRuleResponseProjection typename() {
        return typename(null);
    }

    public DeleteAudienceRoutingRuleResponseProjection typename(String alias) {
        // __typename returns the concrete GraphQL type name of the result.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

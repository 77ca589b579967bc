/*
 * Builds the selection set for a tag key-value pair in a GraphQL response: name, value and
 * __typename. Each field method appends one entry to the inherited field collection and returns
 * the same instance, so selections can be chained or taken together through all$.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TagKeyValuePairOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TagKeyValuePairOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects name, value and __typename in that order; the depth argument does not affect a
     * projection made only of scalar fields.
     */
    public TagKeyValuePairOutputResponseProjection all$(int maxDepth) {
        name();
        value();
        typename();
        return this;
    }

    public TagKeyValuePairOutputResponseProjection name() {
        return name(null);
    }

    public TagKeyValuePairOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public TagKeyValuePairOutputResponseProjection value() {
        return value(null);
    }

    public TagKeyValuePairOutputResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TagKeyValuePairOutputResponseProjection typename() {
        return typename(null);
    }

    public TagKeyValuePairOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

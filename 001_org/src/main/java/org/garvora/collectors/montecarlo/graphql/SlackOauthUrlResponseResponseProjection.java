/*
 * Selects the url and __typename fields of a Slack OAuth URL response. Both are scalars, so all$
 * does no nesting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackOauthUrlResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackOauthUrlResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is ignored: any value, including a negative one, appends url and then __typename.
     */
    public SlackOauthUrlResponseResponseProjection all$(int maxDepth) {
        url();
        typename();
        return this;
    }

    public SlackOauthUrlResponseResponseProjection url() {
        return url(null);
    }

    /**
     * Adds url, under the given alias when one is passed.
     */
    public SlackOauthUrlResponseResponseProjection url(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("url").alias(alias);
        fields.add(field);
        return this;
    }

    public SlackOauthUrlResponseResponseProjection typename() {
        return typename(null);
    }

    public SlackOauthUrlResponseResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

/*
 * Builds the GraphQL selection for a wrapper object whose data field, channels, is selected
 * through a child SlackChannelResponseProjection. all$ fills that child with every channel field
 * and then adds __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackChannelResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackChannelResponseResponseProjection all$() {
        return all$(3);
    }

    public SlackChannelResponseResponseProjection all$(int maxDepth) {
        // On a fresh instance the count is 0, so channels is expanded for any maxDepth of 0 or
        // more and left out when maxDepth is negative; __typename is added either way.
        if (projectionDepthOnFields.getOrDefault("SlackChannelResponseResponseProjection.SlackChannelResponseProjection.channels", 0) <= maxDepth) {
            // Raising the count first makes the subtraction below yield maxDepth - 1, so the
            // default 3 becomes 2 for the child.
            projectionDepthOnFields.put("SlackChannelResponseResponseProjection.SlackChannelResponseProjection.channels", projectionDepthOnFields.getOrDefault("SlackChannelResponseResponseProjection.SlackChannelResponseProjection.channels", 0) + 1);
            this.channels(new SlackChannelResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SlackChannelResponseResponseProjection.SlackChannelResponseProjection.channels", 0)));
        }
        this.typename();
        return this;
    }

    public SlackChannelResponseResponseProjection channels(SlackChannelResponseProjection subProjection) {
        return channels(null, subProjection);
    }

    /**
     * The sub-projection's fields become the nested selection of channels; a non-null alias
     * renames the field in the response.
     */
    public SlackChannelResponseResponseProjection channels(String alias, SlackChannelResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("channels").alias(alias).projection(subProjection));
        return this;
    }

    public SlackChannelResponseResponseProjection typename() {
        return typename(null);
    }

    public SlackChannelResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

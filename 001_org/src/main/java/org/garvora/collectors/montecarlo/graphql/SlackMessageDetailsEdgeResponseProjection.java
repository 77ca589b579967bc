/*
 * Selects the fields of one edge in the Slack message details connection: the node, its cursor and
 * __typename. all$ fills all three, passing the node projection a depth one below its own. Every
 * selector appends to the inherited fields and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackMessageDetailsEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of entries into node, used both as the stop test and as the amount taken
     * off the child's depth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackMessageDetailsEdgeResponseProjection all$() {
        return all$(3);
    }

    public SlackMessageDetailsEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsEdgeResponseProjection.SlackMessageDetailsResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsEdgeResponseProjection.SlackMessageDetailsResponseProjection.node", projectionDepthOnFields.getOrDefault("SlackMessageDetailsEdgeResponseProjection.SlackMessageDetailsResponseProjection.node", 0) + 1);
            // With the default depth 3, the node gets all$(2). With all$(0), the node gets -1, and
            // SlackMessageDetailsResponseProjection then keeps only id, permalink, msgTs and
            // __typename.
            node(new SlackMessageDetailsResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsEdgeResponseProjection.SlackMessageDetailsResponseProjection.node", 0)));
        }
        // cursor and __typename are scalars outside the guard, so they are added at any depth.
        cursor();
        typename();
        return this;
    }

    public SlackMessageDetailsEdgeResponseProjection node(SlackMessageDetailsResponseProjection slackMessageDetailsResponseProjection) {
        return node(null, slackMessageDetailsResponseProjection);
    }

    public SlackMessageDetailsEdgeResponseProjection node(String alias, SlackMessageDetailsResponseProjection slackMessageDetailsResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("node").alias(alias).projection(slackMessageDetailsResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * Adds cursor, under the given alias when one is passed.
     */
    public SlackMessageDetailsEdgeResponseProjection cursor(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("cursor").alias(alias);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsEdgeResponseProjection typename() {
        return typename(null);
    }

    public SlackMessageDetailsEdgeResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

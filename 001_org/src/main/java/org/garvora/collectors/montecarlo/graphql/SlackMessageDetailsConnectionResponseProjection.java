/*
 * Builds the field selection for a paginated connection of Slack message details. Its fields are
 * the page info, the edges and __typename. Each selector appends a GraphQLResponseField to the
 * inherited fields collection and returns this, so selections chain. all$ selects everything,
 * handing each nested projection a depth reduced by a per-instance counter so that nesting ends.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackMessageDetailsConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has entered each nested field, keyed per field.
     * The guard compares this count with maxDepth, and it is also subtracted from the depth given
     * to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults to depth 3. From here, edges gets depth 2, each edge's node gets depth 1, and that
     * node's nested objects get depth 0.
     */
    public SlackMessageDetailsConnectionResponseProjection all$() {
        return all$(3);
    }

    public SlackMessageDetailsConnectionResponseProjection all$(int maxDepth) {
        // The guard passes while the count is at most maxDepth, so a fresh instance enters for any
        // non-negative depth. With all$(-1), the test is 0 <= -1, which is false, so only
        // __typename is selected.
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("SlackMessageDetailsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The count has already been incremented, so the child gets maxDepth minus 1 on a
            // fresh instance: all$(3) passes 2 to PageInfoResponseProjection.
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SlackMessageDetailsConnectionResponseProjection.SlackMessageDetailsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackMessageDetailsConnectionResponseProjection.SlackMessageDetailsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("SlackMessageDetailsConnectionResponseProjection.SlackMessageDetailsEdgeResponseProjection.edges", 0) + 1);
            edges(new SlackMessageDetailsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SlackMessageDetailsConnectionResponseProjection.SlackMessageDetailsEdgeResponseProjection.edges", 0)));
        }
        // __typename is added outside any guard, so it is present whatever the depth.
        typename();
        return this;
    }

    public SlackMessageDetailsConnectionResponseProjection pageInfo(PageInfoResponseProjection pageInfoResponseProjection) {
        return pageInfo(null, pageInfoResponseProjection);
    }

    /**
     * Appends pageInfo with the caller's sub-selection. The one-argument form passes a null alias.
     */
    public SlackMessageDetailsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection pageInfoResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("pageInfo").alias(alias).projection(pageInfoResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsConnectionResponseProjection edges(SlackMessageDetailsEdgeResponseProjection slackMessageDetailsEdgeResponseProjection) {
        return edges(null, slackMessageDetailsEdgeResponseProjection);
    }

    public SlackMessageDetailsConnectionResponseProjection edges(String alias, SlackMessageDetailsEdgeResponseProjection slackMessageDetailsEdgeResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("edges").alias(alias).projection(slackMessageDetailsEdgeResponseProjection);
        fields.add(field);
        return this;
    }

    public SlackMessageDetailsConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL standard meta-field that returns the concrete type name of the
     * object.
     */
    public SlackMessageDetailsConnectionResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

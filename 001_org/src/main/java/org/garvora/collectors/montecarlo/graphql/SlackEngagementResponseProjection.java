/*
 * Builds the selection set for a single Slack engagement record: its ids, the message it belongs
 * to, the event type and timestamp, its data, and its created and updated times. message is the
 * only nested object and takes a message-details projection. All other field methods add scalar
 * fields with an optional alias. all$ selects all of these, expanding message only while the depth
 * budget allows.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashMap;
import java.util.Map;

/**
 * The GraphQL object type for slack message engagement details
 */
public class SlackEngagementResponseProjection extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection {

    /**
     * Tracks how many times all$ has expanded the message field on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackEngagementResponseProjection() {
    }

    public SlackEngagementResponseProjection all$() {
        return all$(3);
    }

    /**
     * For all$(1), the message projection receives all$(0). A second all$(1) call on the same
     * instance finds the counter at 1, raises it to 2 and passes all$(-1). A third call sees 2 > 1
     * and skips message, while every scalar field is still selected each time.
     */
    public SlackEngagementResponseProjection all$(int depth) {
        id();
        if (projectionDepthOnFields.getOrDefault("SlackEngagementResponseProjection.SlackMessageDetailsResponseProjection.message", 0) <= depth){
            projectionDepthOnFields.put("SlackEngagementResponseProjection.SlackMessageDetailsResponseProjection.message", projectionDepthOnFields.getOrDefault("SlackEngagementResponseProjection.SlackMessageDetailsResponseProjection.message", 0)+1);
            message(new SlackMessageDetailsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SlackEngagementResponseProjection.SlackMessageDetailsResponseProjection.message", 0)));
        }
        uuid();
        eventType();
        eventTs();
        data();
        createdTime();
        updatedTime();
        typename();
        return this;
    }

    public SlackEngagementResponseProjection id() {
        return id(null);
    }

    public SlackEngagementResponseProjection id(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * The caller chooses the nested selection by building the sub-projection first, as all$ does
     * with a fresh instance.
     */
    public SlackEngagementResponseProjection message(SlackMessageDetailsResponseProjection subProjection) {
        return message(null, subProjection);
    }

    public SlackEngagementResponseProjection message(String alias, SlackMessageDetailsResponseProjection subProjection) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("message").alias(alias).projection(subProjection));
        return this;
    }

    public SlackEngagementResponseProjection uuid() {
        return uuid(null);
    }

    public SlackEngagementResponseProjection uuid(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public SlackEngagementResponseProjection eventType() {
        return eventType(null);
    }

    public SlackEngagementResponseProjection eventType(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("eventType").alias(alias));
        return this;
    }

    public SlackEngagementResponseProjection eventTs() {
        return eventTs(null);
    }

    public SlackEngagementResponseProjection eventTs(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("eventTs").alias(alias));
        return this;
    }

    public SlackEngagementResponseProjection data() {
        return data(null);
    }

    /**
     * data is selected as a scalar, so no sub-selection can be given for it.
     */
    public SlackEngagementResponseProjection data(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("data").alias(alias));
        return this;
    }

    public SlackEngagementResponseProjection createdTime() {
        return createdTime(null);
    }

    public SlackEngagementResponseProjection createdTime(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public SlackEngagementResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public SlackEngagementResponseProjection updatedTime(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public SlackEngagementResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL meta-field __typename, which all$ selects last.
     */
    public SlackEngagementResponseProjection typename(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

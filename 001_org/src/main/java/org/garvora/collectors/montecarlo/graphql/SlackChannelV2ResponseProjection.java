/*
 * Builds the GraphQL selection for a channel record: id, a nested account object, name, channelId,
 * topic, purpose, createdTime and teamId. all$ adds id first, then the account sub-selection built
 * by a fresh AccountResponseProjection, then the remaining scalars and __typename, in that order.
 * Each method adds one field and returns this, so selections can also be chained by hand.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackChannelV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one counter, keyed by this class, the child class and the field name. The key string
     * appears three times in all$, so any change must keep all three copies equal.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackChannelV2ResponseProjection all$() {
        return all$(3);
    }

    public SlackChannelV2ResponseProjection all$(int maxDepth) {
        this.id();
        // Skips account when maxDepth is negative, because the fresh count of 0 is then above the
        // budget; the scalars below are still added.
        if (projectionDepthOnFields.getOrDefault("SlackChannelV2ResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            // Raising the count before the child call makes the child's budget maxDepth - 1; when
            // reached from an edge with budget 1, the account projection gets 0.
            projectionDepthOnFields.put("SlackChannelV2ResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("SlackChannelV2ResponseProjection.AccountResponseProjection.account", 0) + 1);
            this.account(new AccountResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SlackChannelV2ResponseProjection.AccountResponseProjection.account", 0)));
        }
        this.name();
        this.channelId();
        this.topic();
        this.purpose();
        this.createdTime();
        this.teamId();
        this.typename();
        return this;
    }

    public SlackChannelV2ResponseProjection id() {
        return id(null);
    }

    public SlackChannelV2ResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Lets a caller supply a narrower AccountResponseProjection than the one all$ builds; this
     * path does not touch the counter map.
     */
    public SlackChannelV2ResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public SlackChannelV2ResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public SlackChannelV2ResponseProjection name() {
        return name(null);
    }

    public SlackChannelV2ResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public SlackChannelV2ResponseProjection channelId() {
        return channelId(null);
    }

    public SlackChannelV2ResponseProjection channelId(String alias) {
        fields.add(new GraphQLResponseField("channelId").alias(alias));
        return this;
    }

    public SlackChannelV2ResponseProjection topic() {
        return topic(null);
    }

    public SlackChannelV2ResponseProjection topic(String alias) {
        fields.add(new GraphQLResponseField("topic").alias(alias));
        return this;
    }

    public SlackChannelV2ResponseProjection purpose() {
        return purpose(null);
    }

    public SlackChannelV2ResponseProjection purpose(String alias) {
        fields.add(new GraphQLResponseField("purpose").alias(alias));
        return this;
    }

    public SlackChannelV2ResponseProjection createdTime() {
        return createdTime(null);
    }

    public SlackChannelV2ResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public SlackChannelV2ResponseProjection teamId() {
        return teamId(null);
    }

    public SlackChannelV2ResponseProjection teamId(String alias) {
        fields.add(new GraphQLResponseField("teamId").alias(alias));
        return this;
    }

    public SlackChannelV2ResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename returns the concrete GraphQL type name of the channel object alongside its data
     * fields.
     */
    public SlackChannelV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

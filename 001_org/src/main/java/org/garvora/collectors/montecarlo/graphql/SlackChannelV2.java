/*
 * A serializable bean for a channel record tied to an Account, with its own id, a channelId, a
 * name, topic, purpose, team id and creation time. It is filled through setters, the
 * eight-argument constructor, or the nested Builder, whose build() forwards the fields in
 * declaration order. It is the node type carried by SlackChannelV2Edge. toString emits only the
 * non-null fields, in declaration order, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SlackChannelV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private Account account;
    private String name;
    /**
     * channelId is a separate field from id. Both are kept side by side, and neither is derived
     * from the other here.
     */
    private String channelId;
    private String topic;
    private String purpose;
    /**
     * createdTime is stored as a plain String with no parsing or format check.
     */
    @NotNull
    private String createdTime;
    private String teamId;

    public SlackChannelV2() {
    }

    /**
     * Seven of the eight parameters are Strings, so swapping two of them compiles unnoticed. The
     * builder passes id, account, name, channelId, topic, purpose, createdTime, teamId in that
     * order.
     */
    public SlackChannelV2(String id, Account account, String name, String channelId, String topic, String purpose, String createdTime, String teamId) {
        this.id = id;
        this.account = account;
        this.name = name;
        this.channelId = channelId;
        this.topic = topic;
        this.purpose = purpose;
        this.createdTime = createdTime;
        this.teamId = teamId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public String toString() {
        // For example, with only id and name set the result has two entries, id then name,
        // separated by ", ". With every field null it is just "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (channelId != null) {
            joiner.add("channelId: " + GraphQLRequestSerializer.getEntry(channelId));
        }
        if (topic != null) {
            joiner.add("topic: " + GraphQLRequestSerializer.getEntry(topic));
        }
        if (purpose != null) {
            joiner.add("purpose: " + GraphQLRequestSerializer.getEntry(purpose));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (teamId != null) {
            joiner.add("teamId: " + GraphQLRequestSerializer.getEntry(teamId));
        }
        return joiner.toString();
    }

    public static SlackChannelV2.Builder builder() {
        return new SlackChannelV2.Builder();
    }

    /**
     * Holds the same eight fields; each setter stores one value and returns this so calls chain.
     * build() may be called more than once, and each call produces a new instance from the current
     * values.
     */
    public static class Builder {

        private String id;
        private Account account;
        private String name;
        private String channelId;
        private String topic;
        private String purpose;
        private String createdTime;
        private String teamId;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder setPurpose(String purpose) {
            this.purpose = purpose;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = teamId;
            return this;
        }

        public SlackChannelV2 build() {
            return new SlackChannelV2(id, account, name, channelId, topic, purpose, createdTime, teamId);
        }

    }
}

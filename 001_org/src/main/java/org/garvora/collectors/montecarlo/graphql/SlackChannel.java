/*
 * A serializable bean for a channel with a name, id, topic and purpose. It is created through
 * setters, the four-argument constructor, or the nested Builder, whose build() forwards the fields
 * in that same order. toString lists only the non-null fields, in declaration order, each rendered
 * by GraphQLRequestSerializer.getEntry. Lists of this type are carried by SlackChannelResponse.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SlackChannel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    @NotNull
    private String id;
    private String topic;
    private String purpose;

    public SlackChannel() {
    }

    /**
     * All four parameters are Strings, so a swapped argument order still compiles. The builder
     * relies on the order name, id, topic, purpose.
     */
    public SlackChannel(String name, String id, String topic, String purpose) {
        this.name = name;
        this.id = id;
        this.topic = topic;
        this.purpose = purpose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    @Override
    public String toString() {
        // For example, with id and topic set and name and purpose null, the output has two
        // entries, id then topic, joined by ", " inside "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (topic != null) {
            joiner.add("topic: " + GraphQLRequestSerializer.getEntry(topic));
        }
        if (purpose != null) {
            joiner.add("purpose: " + GraphQLRequestSerializer.getEntry(purpose));
        }
        return joiner.toString();
    }

    public static SlackChannel.Builder builder() {
        return new SlackChannel.Builder();
    }

    public static class Builder {

        private String name;
        private String id;
        private String topic;
        private String purpose;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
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

        public SlackChannel build() {
            return new SlackChannel(name, id, topic, purpose);
        }

    }
}

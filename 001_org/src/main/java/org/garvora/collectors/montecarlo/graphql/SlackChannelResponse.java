/*
 * Carries a list of SlackChannel values as a serializable bean with a fluent builder. toString
 * renders the whole list through GraphQLRequestSerializer.getEntry when it is non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class SlackChannelResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor, the setter and the builder store the caller's list itself, so changes made
     * to that list afterwards are visible here and through getChannels.
     */
    private List<SlackChannel> channels;

    public SlackChannelResponse() {
    }

    public SlackChannelResponse(List<SlackChannel> channels) {
        this.channels = channels;
    }

    public List<SlackChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<SlackChannel> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        // A null list adds nothing and yields "{  }". An empty list is non-null, so it still adds
        // a "channels: " entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (channels != null) {
            joiner.add("channels: " + GraphQLRequestSerializer.getEntry(channels));
        }
        return joiner.toString();
    }

    public static SlackChannelResponse.Builder builder() {
        return new SlackChannelResponse.Builder();
    }

    public static class Builder {

        private List<SlackChannel> channels;

        public Builder() {
        }

        public Builder setChannels(List<SlackChannel> channels) {
            this.channels = channels;
            return this;
        }

        public SlackChannelResponse build() {
            return new SlackChannelResponse(channels);
        }

    }
}

/*
 * Holds the result of the addStreamingSystem mutation, a single StreamingSystem, which can be set
 * through the constructor, the setter or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AddStreamingSystemMutation implements Serializable {

    /**
     * Java serialization of an instance also requires the StreamingSystem it holds to be
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    private StreamingSystem streamingSystem;

    public AddStreamingSystemMutation() {
    }

    public AddStreamingSystemMutation(StreamingSystem streamingSystem) {
            this.streamingSystem = streamingSystem;
    }

    public StreamingSystem getStreamingSystem() {
        return streamingSystem;
    }

    public void setStreamingSystem(StreamingSystem streamingSystem) {
        this.streamingSystem = streamingSystem;
    }


    @Override
    public String toString() {
        // With no streamingSystem this yields "{  }"; otherwise it yields "{ streamingSystem: ...
        // }" using the library's entry formatting.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (streamingSystem != null) {
            joiner.add("streamingSystem: " + GraphQLRequestSerializer.getEntry(streamingSystem));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private StreamingSystem streamingSystem;

        public Builder setStreamingSystem(StreamingSystem streamingSystem) {
            this.streamingSystem = streamingSystem;
            return this;
        }

        /**
         * Each build returns a new instance holding the Builder's current value, which may be
         * null.
         */
        public AddStreamingSystemMutation build() {
            return new AddStreamingSystemMutation(streamingSystem);
        }

    }
}

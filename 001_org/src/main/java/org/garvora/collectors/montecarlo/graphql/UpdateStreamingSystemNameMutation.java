/*
 * Holds the streaming system returned by the updateStreamingSystemName mutation. The class also
 * provides a builder, and a toString that formats the system through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Mutation return type for updating a streaming system name.
 */
public class UpdateStreamingSystemNameMutation implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private StreamingSystem streamingSystem;

    public UpdateStreamingSystemNameMutation() {
    }

    public UpdateStreamingSystemNameMutation(StreamingSystem streamingSystem) {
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
        // A null system adds nothing, so the text is "{  }"; otherwise it reads "{
        // streamingSystem: ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (streamingSystem != null) {
            joiner.add("streamingSystem: " + GraphQLRequestSerializer.getEntry(streamingSystem));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the system until build; each build creates a new object that holds the same reference.
     */
    public static class Builder {

        private StreamingSystem streamingSystem;

        public Builder setStreamingSystem(StreamingSystem streamingSystem) {
            this.streamingSystem = streamingSystem;
            return this;
        }

        public UpdateStreamingSystemNameMutation build() {
            // A system that was never set arrives as null.
            return new UpdateStreamingSystemNameMutation(streamingSystem);
        }

    }

}

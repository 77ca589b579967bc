/*
 * Holds the streaming cluster returned by the updateStreamingClusterName mutation. The class also
 * provides a builder, and a toString that formats the cluster through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Mutation return type for updating a streaming cluster name.
 */
public class UpdateStreamingClusterNameMutation implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private StreamingCluster streamingCluster;

    public UpdateStreamingClusterNameMutation() {
    }

    public UpdateStreamingClusterNameMutation(StreamingCluster streamingCluster) {
        this.streamingCluster = streamingCluster;
    }

    public StreamingCluster getStreamingCluster() {
        return streamingCluster;
    }

    public void setStreamingCluster(StreamingCluster streamingCluster) {
        this.streamingCluster = streamingCluster;
    }

    @Override
    public String toString() {
        // If the cluster is null, nothing is added, so the text is just the prefix and suffix, "{
        // }"; otherwise it reads "{ streamingCluster: ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (streamingCluster != null) {
            joiner.add("streamingCluster: " + GraphQLRequestSerializer.getEntry(streamingCluster));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the cluster until build; calling build repeatedly gives new objects that share the
     * same cluster reference.
     */
    public static class Builder {

        private StreamingCluster streamingCluster;

        public Builder setStreamingCluster(StreamingCluster streamingCluster) {
            this.streamingCluster = streamingCluster;
            return this;
        }

        public UpdateStreamingClusterNameMutation build() {
            // A cluster that was never set reaches the constructor as null.
            return new UpdateStreamingClusterNameMutation(streamingCluster);
        }

    }

}

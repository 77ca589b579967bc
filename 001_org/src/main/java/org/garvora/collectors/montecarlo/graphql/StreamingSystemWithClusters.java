/*
 * Pairs one StreamingSystem with a list of Connection objects as a serializable holder, with
 * getters, setters, a two-argument constructor and a Builder. Neither field is annotated or
 * checked, so either may be null. toString prints only the non-null fields, each formatted by
 * GraphQLRequestSerializer.getEntry, inside '{ ' and ' }'.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class StreamingSystemWithClusters implements Serializable {

    private static final long serialVersionUID = 1L;

    private StreamingSystem system;

    /**
     * Stored by reference, so a list passed in through the constructor, setter or builder is the
     * same list later returned by getClusterConnections.
     */
    private List<Connection> clusterConnections;

    public StreamingSystemWithClusters() {
    }

    public StreamingSystemWithClusters(StreamingSystem system, List<Connection> clusterConnections) {
        this.system = system;
        this.clusterConnections = clusterConnections;
    }

    public StreamingSystem getSystem() {
        return system;
    }

    public void setSystem(StreamingSystem system) {
        this.system = system;
    }

    public List<Connection> getClusterConnections() {
        return clusterConnections;
    }

    public void setClusterConnections(List<Connection> clusterConnections) {
        this.clusterConnections = clusterConnections;
    }

    /**
     * With both fields null the result is '{  }'. With only system set it is '{ system: ' plus
     * that entry plus ' }'.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.system != null) {
            joiner.add("system: " + GraphQLRequestSerializer.getEntry(this.system));
        }
        if (this.clusterConnections != null) {
            joiner.add("clusterConnections: " + GraphQLRequestSerializer.getEntry(this.clusterConnections));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private StreamingSystem system;
        private List<Connection> clusterConnections;
        

        public Builder setSystem(StreamingSystem system) {
            this.system = system;
            return this;
        }

        public Builder setClusterConnections(List<Connection> clusterConnections) {
            this.clusterConnections = clusterConnections;
            return this;
        }

        /**
         * Each build makes a new instance and copies the two current references, so repeated
         * builds share the same system and list objects.
         */
        public StreamingSystemWithClusters build() {
            StreamingSystemWithClusters streamingSystemWithClusters = new StreamingSystemWithClusters();
            streamingSystemWithClusters.system = this.system;
            streamingSystemWithClusters.clusterConnections = this.clusterConnections;
            return streamingSystemWithClusters;
        }
    }

}

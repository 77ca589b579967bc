/*
 * Holds one lineage record: a node id, a full table id and a list of BiLineage entries, as a plain
 * Serializable bean with getters and setters. Instances come from the all-argument constructor,
 * the setters, or the nested Builder, whose build passes the builder's current values to a new
 * object. toString renders only the non-null fields in a GraphQL-style literal through
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class DownstreamBI implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nodeId;

    private String fullTableId;

    /**
     * Stored by reference: the constructor, the setter and the getter hand over the same list
     * object, so a change made through one holder shows in the other.
     */
    private List<BiLineage> downstreamBi;

    public DownstreamBI() {
    }

    public DownstreamBI(String nodeId, String fullTableId, List<BiLineage> downstreamBi) {
        this.nodeId = nodeId;
        this.fullTableId = fullTableId;
        this.downstreamBi = downstreamBi;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public List<BiLineage> getDownstreamBi() {
        return downstreamBi;
    }

    public void setDownstreamBi(List<BiLineage> downstreamBi) {
        this.downstreamBi = downstreamBi;
    }

    @Override
    public String toString() {
        // The prefix and suffix are applied even when nothing is added, so an object with all
        // fields null prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are skipped rather than printed. With only nodeId set, the result is "{
        // nodeId: " + GraphQLRequestSerializer.getEntry(nodeId) + " }".
        if (this.nodeId != null) {
            joiner.add("nodeId: " + GraphQLRequestSerializer.getEntry(this.nodeId));
        }
        if (this.fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(this.fullTableId));
        }
        if (this.downstreamBi != null) {
            joiner.add("downstreamBi: " + GraphQLRequestSerializer.getEntry(this.downstreamBi));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for DownstreamBI
     */
    public static class Builder {

        /**
         * Builder fields start as null, so any value never set is null in the built object.
         */
        private String nodeId;
        private String fullTableId;
        private List<BiLineage> downstreamBi;

        /**
         * nodeId field
         *
         * @param nodeId nodeId
         * @return Builder
         */
        public Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        /**
         * fullTableId field
         *
         * @param fullTableId fullTableId
         * @return Builder
         */
        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        /**
         * downstreamBi field
         *
         * @param downstreamBi downstreamBi
         * @return Builder
         */
        public Builder setDownstreamBi(List<BiLineage> downstreamBi) {
            this.downstreamBi = downstreamBi;
            return this;
        }

        /**
         * @return DownstreamBI
         */
        public DownstreamBI build() {
            // Each call creates a new DownstreamBI from the current values, so one builder can
            // produce several objects. Those objects share the same downstreamBi list reference.
            return new DownstreamBI(nodeId, fullTableId, downstreamBi);
        }
    }
}

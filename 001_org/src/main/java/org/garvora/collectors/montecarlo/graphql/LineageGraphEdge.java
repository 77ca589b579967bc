/*
 * Holds one lineage edge: source and destination nodes, the strings jobTs and expireAt, and a
 * nullable Boolean isCustom. It is a Serializable value object with getters, setters and a chained
 * Builder. toString prints the non-null fields in declaration order, each formatted by the GraphQL
 * serializer's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class LineageGraphEdge implements Serializable {
    /**
     * Changing this number breaks deserialization of edges serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    private LineageGraphNode source;
    private LineageGraphNode destination;
    /**
     * jobTs and expireAt are kept as raw strings; nothing here parses them or checks their format.
     */
    private String jobTs;
    private String expireAt;
    /**
     * Being a boxed Boolean, isCustom has three states: true, false, and null when unset.
     * getIsCustom can therefore return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean isCustom;

    public LineageGraphEdge() {
    }

    public LineageGraphEdge(LineageGraphNode source, LineageGraphNode destination, String jobTs, String expireAt, Boolean isCustom) {
        this.source = source;
        this.destination = destination;
        this.jobTs = jobTs;
        this.expireAt = expireAt;
        this.isCustom = isCustom;
    }

    public LineageGraphNode getSource() {
        return source;
    }

    public void setSource(LineageGraphNode source) {
        this.source = source;
    }

    public LineageGraphNode getDestination() {
        return destination;
    }

    public void setDestination(LineageGraphNode destination) {
        this.destination = destination;
    }

    public String getJobTs() {
        return jobTs;
    }

    public void setJobTs(String jobTs) {
        this.jobTs = jobTs;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public Boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(Boolean isCustom) {
        this.isCustom = isCustom;
    }

    @Override
    public String toString() {
        // Entries follow the order of the checks: source, destination, jobTs, expireAt, isCustom.
        // For an edge where only isCustom is false, the output is "{ isCustom: " plus
        // getEntry(false) plus " }". false is not null, so it is printed.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (source != null)
            sj.add("source: " + GraphQLRequestSerializer.getEntry(source));
        if (destination != null)
            sj.add("destination: " + GraphQLRequestSerializer.getEntry(destination));
        if (jobTs != null)
            sj.add("jobTs: " + GraphQLRequestSerializer.getEntry(jobTs));
        if (expireAt != null)
            sj.add("expireAt: " + GraphQLRequestSerializer.getEntry(expireAt));
        if (isCustom != null)
            sj.add("isCustom: " + GraphQLRequestSerializer.getEntry(isCustom));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private LineageGraphNode source;
        private LineageGraphNode destination;
        private String jobTs;
        private String expireAt;
        private Boolean isCustom;

        public Builder setSource(LineageGraphNode source) {
            this.source = source;
            return this;
        }

        public Builder setDestination(LineageGraphNode destination) {
            this.destination = destination;
            return this;
        }

        public Builder setJobTs(String jobTs) {
            this.jobTs = jobTs;
            return this;
        }

        public Builder setExpireAt(String expireAt) {
            this.expireAt = expireAt;
            return this;
        }

        public Builder setIsCustom(Boolean isCustom) {
            this.isCustom = isCustom;
            return this;
        }

        /**
         * Each call builds a new edge from the current values; fields never set arrive as null,
         * isCustom included.
         */
        public LineageGraphEdge build() {
            return new LineageGraphEdge(source, destination, jobTs, expireAt, isCustom);
        }
    }
}

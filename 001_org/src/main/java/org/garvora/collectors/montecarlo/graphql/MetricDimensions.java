/*
 * Holds three strings, rank, label and sequenceNumber, with label marked @NotNull for Bean
 * Validation. Objects come from the constructor, from setters or from the Builder, whose build()
 * hands its three values to the constructor in declaration order. toString lists only the non-null
 * ones.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MetricDimensions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only label carries a constraint, so rank and sequenceNumber may be null without any
     * validator objecting.
     */
    private String rank;
    @NotNull
    private String label;
    private String sequenceNumber;

    public MetricDimensions() {
    }

    public MetricDimensions(String rank, String label, String sequenceNumber) {
        this.rank = rank;
        this.label = label;
        this.sequenceNumber = sequenceNumber;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (rank != null) {
            joiner.add("rank: " + GraphQLRequestSerializer.getEntry(rank));
        }
        // A null label is simply skipped here, so an object that breaks the constraint still
        // prints; for example, rank set alone gives "{ rank: <entry> }".
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (sequenceNumber != null) {
            joiner.add("sequenceNumber: " + GraphQLRequestSerializer.getEntry(sequenceNumber));
        }
        return joiner.toString();
    }

    public static MetricDimensions.Builder builder() {
        return new MetricDimensions.Builder();
    }

    public static class Builder {

        private String rank;
        private String label;
        private String sequenceNumber;

        public Builder() {
        }

        public Builder setRank(String rank) {
            this.rank = rank;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setSequenceNumber(String sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        /**
         * label is passed through unchecked, null included, and every call returns a new instance.
         */
        public MetricDimensions build() {
            return new MetricDimensions(rank, label, sequenceNumber);
        }

    }
}

/*
 * Holds a label and an optional rank, both Strings; label is declared @NotNull for Bean
 * Validation, but neither the constructor, the setters nor the Builder checks it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CategoryLabelRank implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String label;
    /**
     * The rank is held as text; nothing here parses or compares it.
     */
    private String rank;

    public CategoryLabelRank() {
    }

    public CategoryLabelRank(String label, String rank) {
        this.label = label;
        this.rank = rank;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        // Example: label "x" with rank null yields "{ label: " + getEntry("x") + " }"; the rank
        // key appears only when rank is non-null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (rank != null) {
            joiner.add("rank: " + GraphQLRequestSerializer.getEntry(rank));
        }
        return joiner.toString();
    }

    public static CategoryLabelRank.Builder builder() {
        return new CategoryLabelRank.Builder();
    }

    public static class Builder {

        private String label;
        private String rank;

        public Builder() {
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setRank(String rank) {
            this.rank = rank;
            return this;
        }

        /**
         * The Builder does not require a label, so build() can return an object whose label is
         * null.
         */
        public CategoryLabelRank build() {
            return new CategoryLabelRank(label, rank);
        }

    }
}

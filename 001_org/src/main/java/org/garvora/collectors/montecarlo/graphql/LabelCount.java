/*
 * Pairs a required label with an optional Integer count; a null count means no value was given and
 * is distinct from zero. Instances come from the constructor, setters or the chained builder, and
 * toString lists only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class LabelCount implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String label;
    /**
     * Boxed Integer, so it can be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer count;

    public LabelCount() {
    }

    public LabelCount(String label, Integer count) {
        this.label = label;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // With label set and count 0 both entries appear, since only null is skipped. With count
        // null only the label entry is printed.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        return joiner.toString();
    }

    public static LabelCount.Builder builder() {
        return new LabelCount.Builder();
    }

    public static class Builder {

        private String label;
        private Integer count;

        public Builder() {
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public LabelCount build() {
            return new LabelCount(label, count);
        }

    }
}

/*
 * Pairs the singular and plural spelling of a metric's unit as two independent strings; nothing
 * ties one to the other, so either may be null or set alone. Instances come from setters, the
 * two-argument constructor or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MetricUnit implements Serializable {

    private static final long serialVersionUID = 1L;

    private String singular;
    private String plural;

    public MetricUnit() {
    }

    public MetricUnit(String singular, String plural) {
        this.singular = singular;
        this.plural = plural;
    }

    public String getSingular() {
        return singular;
    }

    public void setSingular(String singular) {
        this.singular = singular;
    }

    public String getPlural() {
        return plural;
    }

    public void setPlural(String plural) {
        this.plural = plural;
    }

    @Override
    public String toString() {
        // Each null field is omitted; with only singular set the output is { singular: ... }, and
        // with neither it is just the joiner's prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (singular != null) {
            joiner.add("singular: " + GraphQLRequestSerializer.getEntry(singular));
        }
        if (plural != null) {
            joiner.add("plural: " + GraphQLRequestSerializer.getEntry(plural));
        }
        return joiner.toString();
    }

    public static MetricUnit.Builder builder() {
        return new MetricUnit.Builder();
    }

    public static class Builder {

        private String singular;
        private String plural;

        public Builder() {
        }

        public Builder setSingular(String singular) {
            this.singular = singular;
            return this;
        }

        public Builder setPlural(String plural) {
            this.plural = plural;
            return this;
        }

        /**
         * Each call makes a new MetricUnit from the Builder's current values, so the Builder may
         * be reused.
         */
        public MetricUnit build() {
            return new MetricUnit(singular, plural);
        }

    }
}

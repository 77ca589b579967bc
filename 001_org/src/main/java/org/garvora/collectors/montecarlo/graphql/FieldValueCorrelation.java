/*
 * Holds four strings (field, value, normRate and anomRate) and renders the non-null ones as
 * brace-wrapped text. The setters, the four-argument constructor and the nested Builder are
 * interchangeable ways to fill them; build hands the Builder's four values to that constructor in
 * declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldValueCorrelation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;
    private String value;
    /**
     * normRate and anomRate are strings, not numbers, so nothing here parses them, bounds them or
     * compares them with each other.
     */
    private String normRate;
    private String anomRate;

    public FieldValueCorrelation() {
    }

    /**
     * All four parameters are String and positional, so swapping normRate and anomRate compiles
     * and runs unnoticed. The Builder's named setters guard against that.
     */
    public FieldValueCorrelation(String field, String value, String normRate, String anomRate) {
        this.field = field;
        this.value = value;
        this.normRate = normRate;
        this.anomRate = anomRate;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNormRate() {
        return normRate;
    }

    public void setNormRate(String normRate) {
        this.normRate = normRate;
    }

    public String getAnomRate() {
        return anomRate;
    }

    public void setAnomRate(String anomRate) {
        this.anomRate = anomRate;
    }

    @Override
    public String toString() {
        // With field "c" and anomRate "0.2" set, the text is "{ field: " plus getEntry of "c",
        // then ", anomRate: " plus getEntry of "0.2", then " }". Because value and normRate are
        // null, they leave no trace in the output.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (normRate != null) {
            joiner.add("normRate: " + GraphQLRequestSerializer.getEntry(normRate));
        }
        if (anomRate != null) {
            joiner.add("anomRate: " + GraphQLRequestSerializer.getEntry(anomRate));
        }
        return joiner.toString();
    }

    public static FieldValueCorrelation.Builder builder() {
        return new FieldValueCorrelation.Builder();
    }

    public static class Builder {

        private String field;
        private String value;
        private String normRate;
        private String anomRate;

        public Builder() {
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setNormRate(String normRate) {
            this.normRate = normRate;
            return this;
        }

        public Builder setAnomRate(String anomRate) {
            this.anomRate = anomRate;
            return this;
        }

        /**
         * Each call makes a new object from the Builder's current values, so one Builder can
         * produce several instances with a field changed between calls.
         */
        public FieldValueCorrelation build() {
            return new FieldValueCorrelation(field, value, normRate, anomRate);
        }

    }
}

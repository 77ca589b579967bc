/*
 * Holds three text values, min, max and reason, with the same accessors, Builder and brace-wrapped
 * toString as the other holders here. The values are kept exactly as given. Nothing parses them or
 * checks that min and max are in order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class Dynamic implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as strings, so any format passes through unchanged; no comparison of min and max is
     * made in this class.
     */
    private String min;
    private String max;
    private String reason;

    public Dynamic() {
    }

    public Dynamic(String min, String max, String reason) {
        this.min = min;
        this.max = max;
        this.reason = reason;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, in the order min, max, reason; if just reason is set
        // the output has a single "reason: ..." entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (min != null) {
            joiner.add("min: " + GraphQLRequestSerializer.getEntry(min));
        }
        if (max != null) {
            joiner.add("max: " + GraphQLRequestSerializer.getEntry(max));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        return joiner.toString();
    }

    public static Dynamic.Builder builder() {
        return new Dynamic.Builder();
    }

    public static class Builder {

        private String min;
        private String max;
        private String reason;

        public Builder() {
        }

        public Builder setMin(String min) {
            this.min = min;
            return this;
        }

        public Builder setMax(String max) {
            this.max = max;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Passes min, max, reason in the constructor's order; all three are String, so swapped
         * arguments would compile silently.
         */
        public Dynamic build() {
            return new Dynamic(min, max, reason);
        }

    }
}

/*
 * Carries four string fields (lower, upper, status and reason) and renders whichever are non-null
 * as brace-wrapped text. Objects are filled through setters, the four-argument constructor or the
 * nested Builder, which gathers the same four values and passes them on in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldHealth implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All four fields are plain strings, so nothing here parses lower or upper as numbers or
     * checks that one lies below the other.
     */
    private String lower;
    private String upper;
    private String status;
    private String reason;

    public FieldHealth() {
    }

    /**
     * Arguments are positional and all of type String, so swapping two of them compiles without
     * error. The Builder's named setters avoid that.
     */
    public FieldHealth(String lower, String upper, String status, String reason) {
        this.lower = lower;
        this.upper = upper;
        this.status = status;
        this.reason = reason;
    }

    public String getLower() {
        return lower;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // With only status "x" set, the output is "{ status: " plus getEntry of "x", then " }".
        // The comma separator appears only between entries actually added, and an object with no
        // fields set prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (lower != null) {
            joiner.add("lower: " + GraphQLRequestSerializer.getEntry(lower));
        }
        if (upper != null) {
            joiner.add("upper: " + GraphQLRequestSerializer.getEntry(upper));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        return joiner.toString();
    }

    public static FieldHealth.Builder builder() {
        return new FieldHealth.Builder();
    }

    public static class Builder {

        private String lower;
        private String upper;
        private String status;
        private String reason;

        public Builder() {
        }

        public Builder setLower(String lower) {
            this.lower = lower;
            return this;
        }

        public Builder setUpper(String upper) {
            this.upper = upper;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public FieldHealth build() {
            return new FieldHealth(lower, upper, status, reason);
        }

    }
}

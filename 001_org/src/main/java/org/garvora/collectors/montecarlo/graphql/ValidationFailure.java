/*
 * Carries the details of one failed validation as plain nullable strings: cause, stack trace, a
 * user-facing message and a suggested resolution. Instances come from the no-arg constructor plus
 * setters, the all-args constructor, or the Builder, which collects values and hands them to that
 * constructor in one step. toString lists only non-null fields, in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

/**
 * How the validation failed.
 */
public class ValidationFailure implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All four fields are independent and optional, and nothing enforces that any of them is set.
     */
    private String cause;
    private String stackTrace;
    private String friendlyMessage;
    private String resolution;

    public ValidationFailure() {
    }

    /**
     * Argument order matters: all four parameters are Strings, so swapped arguments compile
     * silently. The Builder avoids this by naming each value.
     */
    public ValidationFailure(String cause, String stackTrace, String friendlyMessage, String resolution) {
        this.cause = cause;
        this.stackTrace = stackTrace;
        this.friendlyMessage = friendlyMessage;
        this.resolution = resolution;
    }

    public String getCause() { return this.cause; }
    public void setCause(String cause) { this.cause = cause; }

    public String getStackTrace() { return this.stackTrace; }
    public void setStackTrace(String stackTrace) { this.stackTrace = stackTrace; }

    public String getFriendlyMessage() { return this.friendlyMessage; }
    public void setFriendlyMessage(String friendlyMessage) { this.friendlyMessage = friendlyMessage; }

    public String getResolution() { return this.resolution; }
    public void setResolution(String resolution) { this.resolution = resolution; }

    @Override
    public String toString(){
        // When every field is null the joiner emits just its prefix and suffix, "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (this.cause != null) {
            joiner.add("cause: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.cause));
        }
        if (this.stackTrace != null) {
            joiner.add("stackTrace: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.stackTrace));
        }
        if (this.friendlyMessage != null) {
            joiner.add("friendlyMessage: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.friendlyMessage));
        }
        if (this.resolution != null) {
            joiner.add("resolution: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(this.resolution));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the same Builder so calls chain, and a setter called twice keeps the
     * last value.
     */
    public static class Builder{

        private String cause;
        private String stackTrace;
        private String friendlyMessage;
        private String resolution;

        public Builder setCause(String cause) {
            this.cause = cause;
            return this;
        }

        public Builder setStackTrace(String stackTrace) {
            this.stackTrace = stackTrace;
            return this;
        }

        public Builder setFriendlyMessage(String friendlyMessage) {
            this.friendlyMessage = friendlyMessage;
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        /**
         * Passes the current values into a new ValidationFailure. The Builder stays reusable, and
         * later setter calls do not affect instances already built.
         */
        public ValidationFailure build() {
            return new ValidationFailure(cause, stackTrace, friendlyMessage, resolution);
        }
    }
}

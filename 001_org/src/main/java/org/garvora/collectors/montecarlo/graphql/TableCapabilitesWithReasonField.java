/*
 * Holds a nullable support flag together with a reason string. The pair can be built through the
 * constructor, the setters or the fluent Builder, and it prints as a brace-wrapped literal of the
 * fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableCapabilitesWithReasonField implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean, so the flag has three states: true, false, or null when unset. The getter
     * may therefore return null, and unboxing that into a primitive boolean throws
     * NullPointerException.
     */
    private Boolean isSupported;
    private String reason;

    public TableCapabilitesWithReasonField() {
    }

    public TableCapabilitesWithReasonField(Boolean isSupported, String reason) {
        this.isSupported = isSupported;
        this.reason = reason;
    }

    public Boolean getIsSupported() {
        return isSupported;
    }

    public void setIsSupported(Boolean isSupported) {
        this.isSupported = isSupported;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A false flag is still printed, because only null is skipped; isSupported false with no
        // reason gives "{ isSupported: false }".
        if (isSupported != null) {
            joiner.add("isSupported: " + GraphQLRequestSerializer.getEntry(isSupported));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        return joiner.toString();
    }

    public static TableCapabilitesWithReasonField.Builder builder() {
        return new TableCapabilitesWithReasonField.Builder();
    }

    public static class Builder {

        private Boolean isSupported;
        private String reason;

        public Builder() {
        }

        public Builder setIsSupported(Boolean isSupported) {
            this.isSupported = isSupported;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public TableCapabilitesWithReasonField build() {
            return new TableCapabilitesWithReasonField(isSupported, reason);
        }

    }
}

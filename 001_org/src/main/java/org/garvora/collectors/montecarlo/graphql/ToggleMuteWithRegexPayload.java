/*
 * Serializable object carrying one nullable string clientMutationId. It is filled by constructor,
 * setter or fluent Builder. toString prints the identifier only when it is not null, formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ToggleMuteWithRegexPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given, with no validation of format, length or emptiness. An empty string is kept
     * and printed, and only null is treated as absent.
     */
    private String clientMutationId;

    public ToggleMuteWithRegexPayload() {
    }

    public ToggleMuteWithRegexPayload(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    /**
     * For example, clientMutationId "m1" gives { clientMutationId: "m1" }, and null gives "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(clientMutationId));
        }
        return joiner.toString();
    }

    public static ToggleMuteWithRegexPayload.Builder builder() {
        return new ToggleMuteWithRegexPayload.Builder();
    }

    /**
     * setClientMutationId returns the builder for chaining. build passes the current value to the
     * one-argument constructor, so an unset identifier stays null.
     */
    public static class Builder {

        private String clientMutationId;

        public Builder() {
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        public ToggleMuteWithRegexPayload build() {
            return new ToggleMuteWithRegexPayload(clientMutationId);
        }

    }
}

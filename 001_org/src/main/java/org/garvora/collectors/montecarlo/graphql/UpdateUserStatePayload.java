/*
 * Bundles a User with a client mutation id string, with getters, setters, a Builder and a
 * toString. Either field may be null, and toString lists only the present ones, formatted with
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateUserStatePayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are independent and optional. Each is stored exactly as passed to the
     * constructor, a setter or the Builder.
     */
    private User user;
    private String clientMutationId;

    public UpdateUserStatePayload() {
    }

    public UpdateUserStatePayload(User user, String clientMutationId) {
        this.user = user;
        this.clientMutationId = clientMutationId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    @Override
    public String toString() {
        // Output order is always user, then clientMutationId. With both null the result is "{  }",
        // and with both set the two entries are joined by ", ".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        // Checked on its own, so an id without a user still prints as "{ clientMutationId: ... }".
        if (clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(clientMutationId));
        }
        return joiner.toString();
    }

    public static UpdateUserStatePayload.Builder builder() {
        return new UpdateUserStatePayload.Builder();
    }

    public static class Builder {

        private User user;
        private String clientMutationId;

        public Builder() {
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        /**
         * Argument order matches the constructor: user first, then clientMutationId.
         */
        public UpdateUserStatePayload build() {
            return new UpdateUserStatePayload(user, clientMutationId);
        }

    }
}

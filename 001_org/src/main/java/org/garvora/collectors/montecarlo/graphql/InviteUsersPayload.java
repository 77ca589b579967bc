/*
 * Holds a list of UserInvite entries and a client mutation id as a serializable value, filled
 * through setters, the two-argument constructor or the chained Builder. The Builder collects
 * values, and its build() hands them straight to the full constructor, so the built object keeps
 * the same list reference the caller supplied. toString renders only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class InviteUsersPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserInvite> users;
    private String clientMutationId;

    public InviteUsersPayload() {
    }

    public InviteUsersPayload(List<UserInvite> users, String clientMutationId) {
        // The list is stored by reference, so later changes to the caller's list show through
        // getUsers() and toString.
        this.users = users;
        this.clientMutationId = clientMutationId;
    }

    public List<UserInvite> getUsers() {
        return users;
    }

    public void setUsers(List<UserInvite> users) {
        this.users = users;
    }

    public String getClientMutationId() {
        return clientMutationId;
    }

    public void setClientMutationId(String clientMutationId) {
        this.clientMutationId = clientMutationId;
    }

    @Override
    public String toString() {
        // Null fields are skipped: with both null the result is "{  }", and with only
        // clientMutationId set it holds just that one entry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (users != null) {
            joiner.add("users: " + GraphQLRequestSerializer.getEntry(users));
        }
        if (clientMutationId != null) {
            joiner.add("clientMutationId: " + GraphQLRequestSerializer.getEntry(clientMutationId));
        }
        return joiner.toString();
    }

    public static InviteUsersPayload.Builder builder() {
        return new InviteUsersPayload.Builder();
    }

    public static class Builder {

        private List<UserInvite> users;
        private String clientMutationId;

        public Builder() {
        }

        public Builder setUsers(List<UserInvite> users) {
            this.users = users;
            return this;
        }

        public Builder setClientMutationId(String clientMutationId) {
            this.clientMutationId = clientMutationId;
            return this;
        }

        public InviteUsersPayload build() {
            return new InviteUsersPayload(users, clientMutationId);
        }

    }
}

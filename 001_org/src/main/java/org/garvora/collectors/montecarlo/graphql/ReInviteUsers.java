/*
 * Pairs a list of UserInvite entries with an existingUsers string in a serializable value object,
 * filled by setters, the two-argument constructor or the nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ReInviteUsers implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserInvite> invites;
    private String existingUsers;

    public ReInviteUsers() {
    }

    /**
     * The invites list is stored by reference, so the caller and this object share it, and later
     * edits on either side are seen by both.
     */
    public ReInviteUsers(List<UserInvite> invites, String existingUsers) {
        this.invites = invites;
        this.existingUsers = existingUsers;
    }

    public List<UserInvite> getInvites() {
        return invites;
    }

    public void setInvites(List<UserInvite> invites) {
        this.invites = invites;
    }

    public String getExistingUsers() {
        return existingUsers;
    }

    public void setExistingUsers(String existingUsers) {
        this.existingUsers = existingUsers;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is omitted, while an empty list is still printed. The list is handed to
        // getEntry whole rather than element by element.
        if (invites != null) {
            joiner.add("invites: " + GraphQLRequestSerializer.getEntry(invites));
        }
        if (existingUsers != null) {
            joiner.add("existingUsers: " + GraphQLRequestSerializer.getEntry(existingUsers));
        }
        return joiner.toString();
    }

    public static ReInviteUsers.Builder builder() {
        return new ReInviteUsers.Builder();
    }

    public static class Builder {

        private List<UserInvite> invites;
        private String existingUsers;

        public Builder() {
        }

        public Builder setInvites(List<UserInvite> invites) {
            this.invites = invites;
            return this;
        }

        public Builder setExistingUsers(String existingUsers) {
            this.existingUsers = existingUsers;
            return this;
        }

        /**
         * Unset builder fields reach the constructor as null, and the list set on the builder is
         * the same list the built object holds.
         */
        public ReInviteUsers build() {
            return new ReInviteUsers(invites, existingUsers);
        }

    }
}

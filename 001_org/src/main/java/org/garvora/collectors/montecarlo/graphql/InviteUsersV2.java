/*
 * Carries a list of UserInvite entries plus two plain string fields as a serializable value.
 * Instances come from the no-argument constructor with setters, the three-argument constructor, or
 * the Builder, whose build() passes its collected values to that constructor in declaration order.
 * toString lists only the non-null fields, in the order invites, existingUsers, alreadyInvited.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class InviteUsersV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserInvite> invites;
    private String existingUsers;
    private String alreadyInvited;

    public InviteUsersV2() {
    }

    /**
     * Argument order must match the Builder's build() call; swapping the two String parameters
     * would still compile but would mix up the fields.
     */
    public InviteUsersV2(List<UserInvite> invites, String existingUsers, String alreadyInvited) {
        this.invites = invites;
        this.existingUsers = existingUsers;
        this.alreadyInvited = alreadyInvited;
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

    public String getAlreadyInvited() {
        return alreadyInvited;
    }

    public void setAlreadyInvited(String alreadyInvited) {
        this.alreadyInvited = alreadyInvited;
    }

    @Override
    public String toString() {
        // Example: invites null, existingUsers set and alreadyInvited null gives a single
        // existingUsers entry inside the braces; an empty list is still non-null and is printed.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (invites != null) {
            joiner.add("invites: " + GraphQLRequestSerializer.getEntry(invites));
        }
        if (existingUsers != null) {
            joiner.add("existingUsers: " + GraphQLRequestSerializer.getEntry(existingUsers));
        }
        if (alreadyInvited != null) {
            joiner.add("alreadyInvited: " + GraphQLRequestSerializer.getEntry(alreadyInvited));
        }
        return joiner.toString();
    }

    public static InviteUsersV2.Builder builder() {
        return new InviteUsersV2.Builder();
    }

    public static class Builder {

        private List<UserInvite> invites;
        private String existingUsers;
        private String alreadyInvited;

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

        public Builder setAlreadyInvited(String alreadyInvited) {
            this.alreadyInvited = alreadyInvited;
            return this;
        }

        /**
         * Each call makes a new instance, but every instance built shares the builder's current
         * list reference.
         */
        public InviteUsersV2 build() {
            return new InviteUsersV2(invites, existingUsers, alreadyInvited);
        }

    }
}

/*
 * Holds one user invitation as read from a GraphQL response: identifiers, the invited email, its
 * state, the owning Account, who created it, and timing and retry details. Values arrive through
 * the setters, through the all-field constructor, or through the nested Builder, whose build()
 * hands its fifteen fields to that constructor in the same order. toString lists the non-null
 * fields in { } form, each value passed through GraphQLRequestSerializer.getEntry. Timestamps,
 * role and attempts are all held as plain strings, and nothing in this class parses or checks
 * them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UserInvite implements Serializable {

    /**
     * This fixed version tag for Java serialization means the check made on deserialization does
     * not depend on a value computed from the class's current shape.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private String email;
    /**
     * state is free text, and this class checks it against no set of allowed values.
     */
    @NotNull
    private String state;
    @NotNull
    private Account account;
    /**
     * createdBy and every field after createdOn have no constraint and may be null. A null field
     * is left out of toString.
     */
    private User createdBy;
    @NotNull
    private String createdOn;
    private String acceptedOn;
    private String role;
    /**
     * The list is stored by reference, here and through the Builder, so later changes to the
     * caller's list show up in this invite.
     */
    private List<String> authGroups;
    private String inviteType;
    private String lastSentTime;
    /**
     * attempts is held as a String, so a caller that needs a number must parse it.
     */
    private String attempts;
    private Account userPreviousAccount;
    private String expiresAt;

    public UserInvite() {
    }

    /**
     * The parameter order must match the call in Builder.build(). Many neighbouring parameters
     * share the type String, so swapping two of them still compiles and puts the values in the
     * wrong fields.
     */
    public UserInvite(String id, String uuid, String email, String state, Account account, User createdBy, String createdOn, String acceptedOn, String role, List<String> authGroups, String inviteType, String lastSentTime, String attempts, Account userPreviousAccount, String expiresAt) {
        this.id = id;
        this.uuid = uuid;
        this.email = email;
        this.state = state;
        this.account = account;
        this.createdBy = createdBy;
        this.createdOn = createdOn;
        this.acceptedOn = acceptedOn;
        this.role = role;
        this.authGroups = authGroups;
        this.inviteType = inviteType;
        this.lastSentTime = lastSentTime;
        this.attempts = attempts;
        this.userPreviousAccount = userPreviousAccount;
        this.expiresAt = expiresAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getAcceptedOn() {
        return acceptedOn;
    }

    public void setAcceptedOn(String acceptedOn) {
        this.acceptedOn = acceptedOn;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * This returns the stored list itself, not a copy, so changes made through it alter this
     * invite.
     */
    public List<String> getAuthGroups() {
        return authGroups;
    }

    public void setAuthGroups(List<String> authGroups) {
        this.authGroups = authGroups;
    }

    public String getInviteType() {
        return inviteType;
    }

    public void setInviteType(String inviteType) {
        this.inviteType = inviteType;
    }

    public String getLastSentTime() {
        return lastSentTime;
    }

    public void setLastSentTime(String lastSentTime) {
        this.lastSentTime = lastSentTime;
    }

    public String getAttempts() {
        return attempts;
    }

    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public Account getUserPreviousAccount() {
        return userPreviousAccount;
    }

    public void setUserPreviousAccount(Account userPreviousAccount) {
        this.userPreviousAccount = userPreviousAccount;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public String toString() {
        // Fields print in declaration order. An invite with only id and email set gives "{ id: " +
        // getEntry(id) + ", email: " + getEntry(email) + " }", and one with nothing set gives "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(createdOn));
        }
        if (acceptedOn != null) {
            joiner.add("acceptedOn: " + GraphQLRequestSerializer.getEntry(acceptedOn));
        }
        if (role != null) {
            joiner.add("role: " + GraphQLRequestSerializer.getEntry(role));
        }
        // An empty authGroups list is not null, so it is still printed, while a null one is
        // omitted.
        if (authGroups != null) {
            joiner.add("authGroups: " + GraphQLRequestSerializer.getEntry(authGroups));
        }
        if (inviteType != null) {
            joiner.add("inviteType: " + GraphQLRequestSerializer.getEntry(inviteType));
        }
        if (lastSentTime != null) {
            joiner.add("lastSentTime: " + GraphQLRequestSerializer.getEntry(lastSentTime));
        }
        if (attempts != null) {
            joiner.add("attempts: " + GraphQLRequestSerializer.getEntry(attempts));
        }
        if (userPreviousAccount != null) {
            joiner.add("userPreviousAccount: " + GraphQLRequestSerializer.getEntry(userPreviousAccount));
        }
        if (expiresAt != null) {
            joiner.add("expiresAt: " + GraphQLRequestSerializer.getEntry(expiresAt));
        }
        return joiner.toString();
    }

    /**
     * This returns a fresh Builder in which every field stays null until its setter is called.
     */
    public static UserInvite.Builder builder() {
        return new UserInvite.Builder();
    }

    /**
     * The Builder is a mutable staging area that mirrors the fifteen fields of the invite. Its
     * setters return the builder so calls can be chained, and a later call to the same setter
     * overwrites an earlier one.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String email;
        private String state;
        private Account account;
        private User createdBy;
        private String createdOn;
        private String acceptedOn;
        private String role;
        private List<String> authGroups;
        private String inviteType;
        private String lastSentTime;
        private String attempts;
        private Account userPreviousAccount;
        private String expiresAt;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public Builder setAcceptedOn(String acceptedOn) {
            this.acceptedOn = acceptedOn;
            return this;
        }

        public Builder setRole(String role) {
            this.role = role;
            return this;
        }

        public Builder setAuthGroups(List<String> authGroups) {
            this.authGroups = authGroups;
            return this;
        }

        public Builder setInviteType(String inviteType) {
            this.inviteType = inviteType;
            return this;
        }

        public Builder setLastSentTime(String lastSentTime) {
            this.lastSentTime = lastSentTime;
            return this;
        }

        public Builder setAttempts(String attempts) {
            this.attempts = attempts;
            return this;
        }

        public Builder setUserPreviousAccount(Account userPreviousAccount) {
            this.userPreviousAccount = userPreviousAccount;
            return this;
        }

        public Builder setExpiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public UserInvite build() {
            return new UserInvite(id, uuid, email, state, account, createdBy, createdOn, acceptedOn, role, authGroups, inviteType, lastSentTime, attempts, userPreviousAccount, expiresAt);
        }

    }
}

/*
 * Carries one user record: uuid, id, accountId and email, optional first and last names, creation
 * and update times kept as strings, the User who last updated it, a deleted flag and a connection
 * of unified users. It is a mutable holder filled through setters, the eleven-argument constructor
 * or the Builder, whose build() passes its values to that constructor. toString prints the fields
 * in declaration order, skipping nulls, with values rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CustomUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    @NotNull
    private String email;
    private String firstName;
    private String lastName;
    /**
     * createdTime and lastUpdateTime are plain strings. This class neither parses nor compares
     * them, so their format is whatever the caller put in.
     */
    @NotNull
    private String createdTime;
    /**
     * Holds a User object rather than an identifier, and it is printed through getEntry like the
     * other fields when non-null.
     */
    private User lastUpdateUser;
    private String lastUpdateTime;
    /**
     * A primitive boolean defaults to false and cannot be null, so a user built without
     * setIsDeleted reads as not deleted rather than unknown.
     */
    private boolean isDeleted;
    /**
     * Stored by reference; a null value is left out of toString.
     */
    private UnifiedUserConnection unifiedUsers;
    @NotNull
    private String id;

    public CustomUser() {
    }

    /**
     * The boolean in ninth position is the only primitive: passing null there is a compile error,
     * unlike every other argument.
     */
    public CustomUser(String uuid, String accountId, String email, String firstName, String lastName, String createdTime, User lastUpdateUser, String lastUpdateTime, boolean isDeleted, UnifiedUserConnection unifiedUsers, String id) {
        this.uuid = uuid;
        this.accountId = accountId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.createdTime = createdTime;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
        this.isDeleted = isDeleted;
        this.unifiedUsers = unifiedUsers;
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public UnifiedUserConnection getUnifiedUsers() {
        return unifiedUsers;
    }

    public void setUnifiedUsers(UnifiedUserConnection unifiedUsers) {
        this.unifiedUsers = unifiedUsers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Output order follows the order of the checks below, not the order in which setters were
        // called.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        if (firstName != null) {
            joiner.add("firstName: " + GraphQLRequestSerializer.getEntry(firstName));
        }
        if (lastName != null) {
            joiner.add("lastName: " + GraphQLRequestSerializer.getEntry(lastName));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        // Unlike the other fields, isDeleted has no null check and is always printed, so even an
        // otherwise empty user prints "{ isDeleted: false }".
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (unifiedUsers != null) {
            joiner.add("unifiedUsers: " + GraphQLRequestSerializer.getEntry(unifiedUsers));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every reference field null and isDeleted false.
     */
    public static CustomUser.Builder builder() {
        return new CustomUser.Builder();
    }

    public static class Builder {

        private String uuid;
        private String accountId;
        private String email;
        private String firstName;
        private String lastName;
        private String createdTime;
        private User lastUpdateUser;
        private String lastUpdateTime;
        /**
         * Starts false, so build() yields a non-deleted user unless setIsDeleted(true) was called.
         */
        private boolean isDeleted;
        private UnifiedUserConnection unifiedUsers;
        private String id;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setUnifiedUsers(UnifiedUserConnection unifiedUsers) {
            this.unifiedUsers = unifiedUsers;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Arguments go in constructor order. A new CustomUser is created on each call, so later
         * builder changes do not alter users already built, though nested objects such as
         * unifiedUsers are shared.
         */
        public CustomUser build() {
            return new CustomUser(uuid, accountId, email, firstName, lastName, createdTime, lastUpdateUser, lastUpdateTime, isDeleted, unifiedUsers, id);
        }

    }
}

/*
 * Holds one unified-user record as plain mutable data. The all-arguments constructor and the
 * nested Builder both fill the same ten fields, and the getters and setters read and replace them
 * one at a time. toString renders the fields as a brace-wrapped list through
 * GraphQLRequestSerializer. It implements Node by returning the id field from getId. Nothing here
 * checks the NotNull marks; they take effect only if a Bean Validation validator is run on the
 * object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Java serialization of an instance also writes the referenced User and CustomUser objects, so
 * when those fields are set, their classes must be serializable too.
 */
public class UnifiedUser implements Serializable, Node {
    private static final long serialVersionUID = 1L;

    
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    private String displayName;
    private String createdTime;
    private User mcUser;
    private CustomUser customUser;
    private User lastUpdateUser;
    private String lastUpdateTime;
    /**
     * Primitive, so it is false after the no-argument constructor or a Builder whose setIsDeleted
     * was never called, and it can never be absent.
     */
    private boolean isDeleted;
    @NotNull
    private String id;

    
    /**
     * Leaves every reference field null and isDeleted false; fields can then be filled one by one
     * through the setters.
     */
    public UnifiedUser(){
    }

    
    /**
     * Parameter order puts id last, after isDeleted, while UnifiedUserAssignment puts id first.
     * Since most parameters are Strings, swapping two of them compiles without error and silently
     * stores values in the wrong fields. Builder.build relies on this exact order.
     */
    public UnifiedUser(String uuid, String accountId, String displayName, String createdTime, User mcUser, CustomUser customUser, User lastUpdateUser, String lastUpdateTime, boolean isDeleted, String id) {
        this.uuid = uuid;
        this.accountId = accountId;
        this.displayName = displayName;
        this.createdTime = createdTime;
        this.mcUser = mcUser;
        this.customUser = customUser;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
        this.isDeleted = isDeleted;
        this.id = id;
    }

    /**
     * Unique identifier for this Unified User
     */
    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * ID of the account that this Unified User refers to
     */
    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * MC User that this Unified User entry refers to
     */
    public User getMcUser() {
        return this.mcUser;
    }

    public void setMcUser(User mcUser) {
        this.mcUser = mcUser;
    }

    /**
     * CustomUser that this Unified User refers to
     */
    public CustomUser getCustomUser() {
        return this.customUser;
    }

    public void setCustomUser(CustomUser customUser) {
        this.customUser = customUser;
    }

    /**
     * The user who last updated this unified user entry
     */
    public User getLastUpdateUser() {
        return this.lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    /**
     * The time when this Unified User was last updated
     */
    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Whether this Unified User is marked as deleted
     */
    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Satisfies Node by returning id, which is a separate field from uuid; both are marked
     * NotNull.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Null fields are skipped rather than printed, and entries keep declaration order, joined
        // by ", " inside "{ " and " }". For example, with only uuid and accountId set, the result
        // has the shape "{ uuid: ..., accountId: ..., isDeleted: ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (mcUser != null) {
            joiner.add("mcUser: " + GraphQLRequestSerializer.getEntry(mcUser));
        }
        if (customUser != null) {
            joiner.add("customUser: " + GraphQLRequestSerializer.getEntry(customUser));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        // isDeleted has no null check because it is primitive, so the output is never an empty
        // pair of braces; at minimum it is the isDeleted entry alone.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    
    /**
     * Each call returns a fresh Builder, so separate builders never share pending values.
     */
    public static UnifiedUser.Builder builder() {
        return new UnifiedUser.Builder();
    }

    /**
     * Builder for UnifiedUser
     */
    public static class Builder {
        
        /**
         * Pending values start as null or false and are copied into an object only when build is
         * called; setting a field twice keeps the last value.
         */
        private String uuid;
        
        private String accountId;
        
        private String displayName;
        
        private String createdTime;
        
        private User mcUser;
        
        private CustomUser customUser;
        
        private User lastUpdateUser;
        
        private String lastUpdateTime;
        
        private boolean isDeleted;
        
        private String id;

        
        /**
         * Each setter stores its value and returns this same builder so calls can be chained; no
         * value is checked here.
         */
        public UnifiedUser.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        
        public UnifiedUser.Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        
        public UnifiedUser.Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        
        public UnifiedUser.Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        
        public UnifiedUser.Builder setMcUser(User mcUser) {
            this.mcUser = mcUser;
            return this;
        }

        
        public UnifiedUser.Builder setCustomUser(CustomUser customUser) {
            this.customUser = customUser;
            return this;
        }

        
        public UnifiedUser.Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        
        public UnifiedUser.Builder setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
            return this;
        }

        
        public UnifiedUser.Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        
        public UnifiedUser.Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Build UnifiedUser with all provided parameters
         * 
         * @return UnifiedUser
         */
        public UnifiedUser build() {
            // Passes the current builder values to the all-arguments constructor, so calling build
            // again returns another instance with the same values, and later setter calls affect
            // only instances built afterwards. The User and CustomUser references are handed over
            // as they are, not copied, so built objects and the builder share them.
            return new UnifiedUser(uuid, accountId, displayName, createdTime, mcUser, customUser, lastUpdateUser, lastUpdateTime, isDeleted, id);
        }
    }
}

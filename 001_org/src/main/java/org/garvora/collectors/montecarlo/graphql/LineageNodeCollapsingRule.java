/*
 * Holds a collapsing rule for lineage nodes. It keeps a pattern string with a case-insensitivity
 * flag, an account id and uuid, creation and update times as strings, and the Users who created
 * and last updated the rule. Objects are filled through setters or a nested Builder, whose build
 * call feeds the eight-argument constructor, and toString writes the set values as a GraphQL
 * input-object literal. The flag is a primitive while every other field is a reference, which
 * changes both its default and how it appears in that output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class LineageNodeCollapsingRule implements Serializable {

    /**
     * Fixed at 1, so serialized rules stay readable after a field change; fields a stream lacks
     * take their default values.
     */
    private static final long serialVersionUID = 1L;
    
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    /**
     * Both User fields are optional and stored by reference, so createdBy and lastUpdateUser may
     * even point to the same object.
     */
    private User createdBy;
    private User lastUpdateUser;
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    /**
     * Kept as raw text; nothing in this class compiles the pattern or applies caseInsensitive to
     * it.
     */
    @NotNull
    private String pattern;
    /**
     * A primitive, so it can never be null, and it is false after the no-argument constructor or a
     * build where setCaseInsensitive was never called.
     */
    private boolean caseInsensitive;

    public LineageNodeCollapsingRule() {
    }

    /**
     * Parameter order must match the argument order in Builder.build; the String parameters share
     * a type, so a swap would compile and silently mix values.
     */
    public LineageNodeCollapsingRule(String createdTime, String updatedTime, User createdBy, User lastUpdateUser, String uuid, String accountId, String pattern, boolean caseInsensitive) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdBy = createdBy;
        this.lastUpdateUser = lastUpdateUser;
        this.uuid = uuid;
        this.accountId = accountId;
        this.pattern = pattern;
        this.caseInsensitive = caseInsensitive;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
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

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public boolean getCaseInsensitive() {
        return caseInsensitive;
    }

    public void setCaseInsensitive(boolean caseInsensitive) {
        this.caseInsensitive = caseInsensitive;
    }

    @Override
    public String toString() {
        // Reference fields are skipped when null, but caseInsensitive is always added last, so the
        // output is never just empty braces; with nothing else set it renders as a single
        // caseInsensitive entry holding false.
        StringJoiner joiner = new StringJoiner(", ","{ "," }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (createdBy != null) {
            // Each User is rendered by getEntry, so both User fields follow whatever form that
            // serializer gives nested objects.
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (pattern != null) {
            joiner.add("pattern: " + GraphQLRequestSerializer.getEntry(pattern));
        }
        // Added without a null check, since a primitive boolean always has a value.
        joiner.add("caseInsensitive: " + GraphQLRequestSerializer.getEntry(caseInsensitive));
        return joiner.toString();
    }

    /**
     * Each call returns an independent Builder with every reference field null and the flag false.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private String uuid;
        private String accountId;
        private String pattern;
        private boolean caseInsensitive;

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public Builder setCaseInsensitive(boolean caseInsensitive) {
            this.caseInsensitive = caseInsensitive;
            return this;
        }

        /**
         * Creates a new rule from the current builder values without checking the required fields;
         * the builder stays usable, and later changes do not reach rules already built.
         */
        public LineageNodeCollapsingRule build(){
            return new LineageNodeCollapsingRule(this.createdTime,this.updatedTime,this.createdBy,this.lastUpdateUser,this.uuid,this.accountId,this.pattern,this.caseInsensitive);
        }
    }
}

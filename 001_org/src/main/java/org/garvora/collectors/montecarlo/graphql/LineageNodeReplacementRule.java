/*
 * Holds one replacement rule tied to an account and a resource: a pattern, its replacement text, a
 * case-sensitivity flag, and the user and time of the last update. Four identifiers are marked
 * @NotNull for Bean Validation, while the other five fields are optional, and nothing in the class
 * enforces either. Values come in through the nine-argument constructor, the setters or the
 * builder, whose build call forwards all nine in declaration order. toString lists the non-null
 * fields in that same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class LineageNodeReplacementRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A validator reads these marks on the built rule, not on the builder; a default-constructed
     * rule fails all four checks until id, uuid, accountId and resourceId are set.
     */
    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    @NotNull
    private String resourceId;
    /**
     * Pattern and replacement are stored exactly as given, without parsing or checking, so an
     * empty or null value is accepted here.
     */
    private String pattern;
    private String replacement;
    /**
     * Boxed Boolean with three states: true, false, or null when unset. Null is left out of
     * toString, and unboxing it without a check throws NullPointerException.
     */
    private Boolean caseInsensitive;
    /**
     * The assignment keeps the caller's User reference; it is neither copied nor checked.
     */
    private User lastUpdateUser;
    /**
     * Stored as a plain string with no parsing, so its format is whatever the caller supplies.
     */
    private String lastUpdateTime;

    public LineageNodeReplacementRule() {
    }

    /**
     * All nine parameters are positional and seven of them are String, so swapping pattern and
     * replacement, for example, compiles without error. The builder's named setters avoid that
     * risk.
     */
    public LineageNodeReplacementRule(String id, String uuid, String accountId, String resourceId, String pattern, String replacement, Boolean caseInsensitive, User lastUpdateUser, String lastUpdateTime) {
        this.id = id;
        this.uuid = uuid;
        this.accountId = accountId;
        this.resourceId = resourceId;
        this.pattern = pattern;
        this.replacement = replacement;
        this.caseInsensitive = caseInsensitive;
        this.lastUpdateUser = lastUpdateUser;
        this.lastUpdateTime = lastUpdateTime;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getReplacement() {
        return replacement;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public Boolean getCaseInsensitive() {
        return caseInsensitive;
    }

    public void setCaseInsensitive(Boolean caseInsensitive) {
        this.caseInsensitive = caseInsensitive;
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

    @Override
    public String toString() {
        // Produces up to nine entries in declaration order. With only id and pattern set, the
        // result is "{ id: " plus its entry, ", pattern: " plus its entry, and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        if (pattern != null) {
            joiner.add("pattern: " + GraphQLRequestSerializer.getEntry(pattern));
        }
        if (replacement != null) {
            joiner.add("replacement: " + GraphQLRequestSerializer.getEntry(replacement));
        }
        if (caseInsensitive != null) {
            joiner.add("caseInsensitive: " + GraphQLRequestSerializer.getEntry(caseInsensitive));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (lastUpdateTime != null) {
            joiner.add("lastUpdateTime: " + GraphQLRequestSerializer.getEntry(lastUpdateTime));
        }
        return joiner.toString();
    }

    public static LineageNodeReplacementRule.Builder builder() {
        return new LineageNodeReplacementRule.Builder();
    }

    /**
     * Mirrors every field of the outer class. Setters chain, nothing is validated, and each build
     * call makes a new rule from the values held at that moment, so later setter calls do not
     * change rules already built.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String accountId;
        private String resourceId;
        private String pattern;
        private String replacement;
        private Boolean caseInsensitive;
        private User lastUpdateUser;
        private String lastUpdateTime;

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

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setPattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public Builder setReplacement(String replacement) {
            this.replacement = replacement;
            return this;
        }

        public Builder setCaseInsensitive(Boolean caseInsensitive) {
            this.caseInsensitive = caseInsensitive;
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

        public LineageNodeReplacementRule build() {
            return new LineageNodeReplacementRule(id, uuid, accountId, resourceId, pattern, replacement, caseInsensitive, lastUpdateUser, lastUpdateTime);
        }

    }
}

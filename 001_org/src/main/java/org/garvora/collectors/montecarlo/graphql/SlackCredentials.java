/*
 * A serializable bean tying an id and an Account to a credentialsS3Key, a team id, a team name and
 * a replyWarning flag. It is filled by setters, the six-argument constructor, or the nested
 * Builder, whose build() forwards the fields in declaration order. toString emits the reference
 * fields only when they are non-null but always emits replyWarning, each through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SlackCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private Account account;
    /**
     * Kept as a plain String; this class only stores and prints it.
     */
    private String credentialsS3Key;
    private String teamId;
    private String teamName;
    /**
     * A primitive boolean, so it can never be null. It is false when the no-argument constructor
     * is used, or when a builder is used without setReplyWarning.
     */
    private boolean replyWarning;

    public SlackCredentials() {
    }

    public SlackCredentials(String id, Account account, String credentialsS3Key, String teamId, String teamName, boolean replyWarning) {
        this.id = id;
        this.account = account;
        this.credentialsS3Key = credentialsS3Key;
        this.teamId = teamId;
        this.teamName = teamName;
        this.replyWarning = replyWarning;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getCredentialsS3Key() {
        return credentialsS3Key;
    }

    public void setCredentialsS3Key(String credentialsS3Key) {
        this.credentialsS3Key = credentialsS3Key;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Uses the get prefix for a boolean; JavaBeans introspection accepts this form as well as the
     * is form.
     */
    public boolean getReplyWarning() {
        return replyWarning;
    }

    public void setReplyWarning(boolean replyWarning) {
        this.replyWarning = replyWarning;
    }

    @Override
    public String toString() {
        // The five reference fields are skipped when null. With everything unset, the output holds
        // only the replyWarning entry, which is false by default.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (credentialsS3Key != null) {
            joiner.add("credentialsS3Key: " + GraphQLRequestSerializer.getEntry(credentialsS3Key));
        }
        if (teamId != null) {
            joiner.add("teamId: " + GraphQLRequestSerializer.getEntry(teamId));
        }
        if (teamName != null) {
            joiner.add("teamName: " + GraphQLRequestSerializer.getEntry(teamName));
        }
        // There is no null check because a primitive cannot be null, so this entry appears in
        // every result and always comes last.
        joiner.add("replyWarning: " + GraphQLRequestSerializer.getEntry(replyWarning));
        return joiner.toString();
    }

    public static SlackCredentials.Builder builder() {
        return new SlackCredentials.Builder();
    }

    /**
     * Mirrors the six fields, and replyWarning starts false here too, so build() without
     * setReplyWarning yields false. Each setter returns this for chaining.
     */
    public static class Builder {

        private String id;
        private Account account;
        private String credentialsS3Key;
        private String teamId;
        private String teamName;
        private boolean replyWarning;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setCredentialsS3Key(String credentialsS3Key) {
            this.credentialsS3Key = credentialsS3Key;
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder setTeamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder setReplyWarning(boolean replyWarning) {
            this.replyWarning = replyWarning;
            return this;
        }

        public SlackCredentials build() {
            return new SlackCredentials(id, account, credentialsS3Key, teamId, teamName, replyWarning);
        }

    }
}

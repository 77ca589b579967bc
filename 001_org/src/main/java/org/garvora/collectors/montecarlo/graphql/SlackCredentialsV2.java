/*
 * Holds one set of Slack credentials as a plain serializable value: an id, the owning account, the
 * installing user, the app type and a reply-warning flag. Instances come from the no-argument
 * constructor plus setters, from the all-argument constructor, or from the nested builder, which
 * copies its collected values into that constructor. toString renders the non-null fields through
 * the codegen library's request serializer, so the text follows GraphQL input syntax rather than a
 * Java debug format.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * The GraphQL object type for a set of user slack credentials.
 */
public class SlackCredentialsV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private Account account;

    @NotNull
    private User installedBy;

    @NotNull
    private SlackCredentialsV2ModelSlackAppType slackAppType;

    /**
     * This field is primitive, so it defaults to false and can never be absent, unlike the four
     * reference fields.
     */
    private boolean replyWarning;

    public SlackCredentialsV2() {
    }

    public SlackCredentialsV2(String id, Account account, User installedBy, SlackCredentialsV2ModelSlackAppType slackAppType, boolean replyWarning) {
        this.id = id;
        this.account = account;
        this.installedBy = installedBy;
        this.slackAppType = slackAppType;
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

    public User getInstalledBy() {
        return installedBy;
    }

    public void setInstalledBy(User installedBy) {
        this.installedBy = installedBy;
    }

    public SlackCredentialsV2ModelSlackAppType getSlackAppType() {
        return slackAppType;
    }

    public void setSlackAppType(SlackCredentialsV2ModelSlackAppType slackAppType) {
        this.slackAppType = slackAppType;
    }

    public boolean getReplyWarning() {
        return replyWarning;
    }

    public void setReplyWarning(boolean replyWarning) {
        this.replyWarning = replyWarning;
    }

    @Override
    public String toString() {
        // Null fields are skipped entirely. An object with only id set therefore renders with two
        // entries, id and replyWarning, joined by ", " between the "{ " and " }" delimiters.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            sj.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (account != null) {
            sj.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (installedBy != null) {
            sj.add("installedBy: " + GraphQLRequestSerializer.getEntry(installedBy));
        }
        if (slackAppType != null) {
            sj.add("slackAppType: " + GraphQLRequestSerializer.getEntry(slackAppType));
        }
        // This entry is always added because a primitive boolean has no null case, so even a
        // freshly constructed object shows replyWarning.
        sj.add("replyWarning: " + GraphQLRequestSerializer.getEntry(replyWarning));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder is a mutable, fluent collector. Each setter returns the same builder, and any
     * field left unset stays null or false when build runs.
     */
    public static class Builder {
        private String id;

        private Account account;

        private User installedBy;

        private SlackCredentialsV2ModelSlackAppType slackAppType;

        private boolean replyWarning;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setInstalledBy(User installedBy) {
            this.installedBy = installedBy;
            return this;
        }

        public Builder setSlackAppType(SlackCredentialsV2ModelSlackAppType slackAppType) {
            this.slackAppType = slackAppType;
            return this;
        }

        public Builder setReplyWarning(boolean replyWarning) {
            this.replyWarning = replyWarning;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values, so one builder can
         * produce several instances. Nothing is validated here.
         */
        public SlackCredentialsV2 build() {
            return new SlackCredentialsV2(id, account, installedBy, slackAppType, replyWarning);
        }
    }
}

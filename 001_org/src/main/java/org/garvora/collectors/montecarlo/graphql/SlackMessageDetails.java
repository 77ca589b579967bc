/*
 * Holds the details of one incident Slack message as a serializable value: its id, incident,
 * optional notification setting, account, permalink and message timestamp. It implements Node,
 * whose getId is satisfied by the id field. Objects are filled through setters, the all-argument
 * constructor or the nested builder. toString renders the set fields through the codegen request
 * serializer in GraphQL input syntax.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Contains the details about an incident slack message.
 */
public class SlackMessageDetails implements Serializable, Node {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private Incident incident;

    private AccountNotificationSetting notificationSetting;

    @NotNull
    private Account account;

    private String permalink;

    /**
     * msgTs is kept as a String, so its format is whatever the source supplied. Nothing here
     * parses or checks it.
     */
    private String msgTs;

    public SlackMessageDetails() {
    }

    /**
     * Assigns every argument as given, with no checks.
     */
    public SlackMessageDetails(String id, Incident incident, AccountNotificationSetting notificationSetting, Account account, String permalink, String msgTs) {
        this.id = id;
        this.incident = incident;
        this.notificationSetting = notificationSetting;
        this.account = account;
        this.permalink = permalink;
        this.msgTs = msgTs;
    }

    /**
     * Overrides the Node contract, so code holding this object as a Node reads the same id.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public AccountNotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(AccountNotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getMsgTs() {
        return msgTs;
    }

    public void setMsgTs(String msgTs) {
        this.msgTs = msgTs;
    }

    @Override
    public String toString() {
        // Every field is reference-typed and skipped when null. An object from the no-argument
        // constructor therefore renders as "{  }", the joiner's prefix and suffix with nothing
        // between them.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            sj.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (incident != null) {
            sj.add("incident: " + GraphQLRequestSerializer.getEntry(incident));
        }
        if (notificationSetting != null) {
            sj.add("notificationSetting: " + GraphQLRequestSerializer.getEntry(notificationSetting));
        }
        if (account != null) {
            sj.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (permalink != null) {
            sj.add("permalink: " + GraphQLRequestSerializer.getEntry(permalink));
        }
        if (msgTs != null) {
            sj.add("msgTs: " + GraphQLRequestSerializer.getEntry(msgTs));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A fluent builder whose setters return the same instance. Values that are never set stay
     * null.
     */
    public static class Builder {
        private String id;

        private Incident incident;

        private AccountNotificationSetting notificationSetting;

        private Account account;

        private String permalink;

        private String msgTs;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIncident(Incident incident) {
            this.incident = incident;
            return this;
        }

        public Builder setNotificationSetting(AccountNotificationSetting notificationSetting) {
            this.notificationSetting = notificationSetting;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setPermalink(String permalink) {
            this.permalink = permalink;
            return this;
        }

        public Builder setMsgTs(String msgTs) {
            this.msgTs = msgTs;
            return this;
        }

        /**
         * Each call makes a fresh object from the builder's current values. Required fields are
         * not enforced here.
         */
        public SlackMessageDetails build() {
            return new SlackMessageDetails(id, incident, notificationSetting, account, permalink, msgTs);
        }
    }
}

/*
 * Carries one account's notification digest schedule. It holds identifiers, an interval in
 * minutes, the start, previous, next and creation times as strings, a digest type, and an optional
 * routing rule. It is filled through the all-argument constructor, through setters, or through the
 * nested Builder, whose build() forwards every field to that constructor in the same order.
 * toString lists the fields in braces, skips null references, and always includes the interval.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class AccountNotificationDigestSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    /**
     * This is a primitive int, so an object built without it holds 0 rather than null, and
     * toString always prints it.
     */
    private int intervalMinutes;

    @NotNull
    private String startTime;

    private String prevExecutionTime;

    @NotNull
    private String nextExecutionTime;

    @NotNull
    private String createdTime;

    @NotNull
    private String uuid;

    @NotNull
    private AccountNotificationDigestSettingsModelDigestType digestType;

    private NotificationRoutingRule routingRules;

    /**
     * Leaves every reference field null and intervalMinutes at 0 until the setters fill them.
     */
    public AccountNotificationDigestSettings() {
    }

    /**
     * The parameters follow field declaration order, and Builder.build() relies on that order when
     * it forwards its values positionally.
     */
    public AccountNotificationDigestSettings(String id,int intervalMinutes,String startTime,String prevExecutionTime,String nextExecutionTime,String createdTime,String uuid,AccountNotificationDigestSettingsModelDigestType digestType,NotificationRoutingRule routingRules) {
        this.id = id;
        this.intervalMinutes = intervalMinutes;
        this.startTime = startTime;
        this.prevExecutionTime = prevExecutionTime;
        this.nextExecutionTime = nextExecutionTime;
        this.createdTime = createdTime;
        this.uuid = uuid;
        this.digestType = digestType;
        this.routingRules = routingRules;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIntervalMinutes() {
        return this.intervalMinutes;
    }

    public void setIntervalMinutes(int intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPrevExecutionTime() {
        return this.prevExecutionTime;
    }

    public void setPrevExecutionTime(String prevExecutionTime) {
        this.prevExecutionTime = prevExecutionTime;
    }

    public String getNextExecutionTime() {
        return this.nextExecutionTime;
    }

    public void setNextExecutionTime(String nextExecutionTime) {
        this.nextExecutionTime = nextExecutionTime;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public AccountNotificationDigestSettingsModelDigestType getDigestType() {
        return this.digestType;
    }

    public void setDigestType(AccountNotificationDigestSettingsModelDigestType digestType) {
        this.digestType = digestType;
    }

    public NotificationRoutingRule getRoutingRules() {
        return this.routingRules;
    }

    public void setRoutingRules(NotificationRoutingRule routingRules) {
        this.routingRules = routingRules;
    }

    @Override
    public String toString() {
        // Example: with only id and intervalMinutes 60 set, the output holds exactly two entries,
        // the id rendered by getEntry followed by "intervalMinutes: 60".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + getEntry(id));
        }
        // There is no null guard here, so an interval that was never set still appears as
        // "intervalMinutes: 0".
        joiner.add("intervalMinutes: " + getEntry(intervalMinutes));
        if (startTime != null) {
            joiner.add("startTime: " + getEntry(startTime));
        }
        if (prevExecutionTime != null) {
            joiner.add("prevExecutionTime: " + getEntry(prevExecutionTime));
        }
        if (nextExecutionTime != null) {
            joiner.add("nextExecutionTime: " + getEntry(nextExecutionTime));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + getEntry(createdTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + getEntry(uuid));
        }
        if (digestType != null) {
            joiner.add("digestType: " + getEntry(digestType));
        }
        if (routingRules != null) {
            joiner.add("routingRules: " + getEntry(routingRules));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the outer fields without any validation. Each setter returns the builder for
     * chaining, and each build() call creates a new object from the builder's current values.
     */
    public static class Builder {

        private String id;
        /**
         * Stays 0 if setIntervalMinutes is never called, and that 0 is what build() passes on.
         */
        private int intervalMinutes;
        private String startTime;
        private String prevExecutionTime;
        private String nextExecutionTime;
        private String createdTime;
        private String uuid;
        private AccountNotificationDigestSettingsModelDigestType digestType;
        private NotificationRoutingRule routingRules;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Builder setIntervalMinutes(int intervalMinutes) {
            this.intervalMinutes = intervalMinutes;
            return this;
        }
        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }
        public Builder setPrevExecutionTime(String prevExecutionTime) {
            this.prevExecutionTime = prevExecutionTime;
            return this;
        }
        public Builder setNextExecutionTime(String nextExecutionTime) {
            this.nextExecutionTime = nextExecutionTime;
            return this;
        }
        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }
        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
        public Builder setDigestType(AccountNotificationDigestSettingsModelDigestType digestType) {
            this.digestType = digestType;
            return this;
        }
        public Builder setRoutingRules(NotificationRoutingRule routingRules) {
            this.routingRules = routingRules;
            return this;
        }
        public AccountNotificationDigestSettings build() {
            return new AccountNotificationDigestSettings(id,intervalMinutes,startTime,prevExecutionTime,nextExecutionTime,createdTime,uuid,digestType,routingRules);
        }
    }
}

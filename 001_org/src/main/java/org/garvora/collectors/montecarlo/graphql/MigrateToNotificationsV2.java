/*
 * Holds the outcome of a migrateToNotificationsV2 mutation: warnings, a text log, the audiences
 * created and the monitors updated. It can be filled by the constructor, by the setters or by the
 * nested Builder. toString renders whichever fields are non-null as a GraphQL-style literal
 * through the codegen serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MigrateToNotificationsV2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<MigrationWarning> warnings;
    @NotNull
    private String textLog;
    /**
     * Lists are held by reference, so later changes to the list passed in are visible through the
     * getters and in toString.
     */
    private List<MigrationAudience> createdAudiences;
    private List<MigrationMonitor> updatedMonitors;

    public MigrateToNotificationsV2() {
    }

    public MigrateToNotificationsV2(List<MigrationWarning> warnings, String textLog, List<MigrationAudience> createdAudiences, List<MigrationMonitor> updatedMonitors) {
        this.warnings = warnings;
        this.textLog = textLog;
        this.createdAudiences = createdAudiences;
        this.updatedMonitors = updatedMonitors;
    }

    public List<MigrationWarning> getWarnings() {
        return this.warnings;
    }

    public void setWarnings(List<MigrationWarning> warnings) {
        this.warnings = warnings;
    }

    public String getTextLog() {
        return this.textLog;
    }

    public void setTextLog(String textLog) {
        this.textLog = textLog;
    }

    public List<MigrationAudience> getCreatedAudiences() {
        return this.createdAudiences;
    }

    public void setCreatedAudiences(List<MigrationAudience> createdAudiences) {
        this.createdAudiences = createdAudiences;
    }

    public List<MigrationMonitor> getUpdatedMonitors() {
        return this.updatedMonitors;
    }

    public void setUpdatedMonitors(List<MigrationMonitor> updatedMonitors) {
        this.updatedMonitors = updatedMonitors;
    }

    public String toString() {
        // Fields print in declaration order with nulls omitted. For example, with only textLog and
        // warnings set, warnings comes first and then textLog. An empty list still prints, because
        // only null is skipped.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.warnings != null) {
            joiner.add("warnings: " + GraphQLRequestSerializer.getEntry(this.warnings));
        }

        if (this.textLog != null) {
            joiner.add("textLog: " + GraphQLRequestSerializer.getEntry(this.textLog));
        }

        if (this.createdAudiences != null) {
            joiner.add("createdAudiences: " + GraphQLRequestSerializer.getEntry(this.createdAudiences));
        }

        if (this.updatedMonitors != null) {
            joiner.add("updatedMonitors: " + GraphQLRequestSerializer.getEntry(this.updatedMonitors));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<MigrationWarning> warnings;
        private String textLog;
        private List<MigrationAudience> createdAudiences;
        private List<MigrationMonitor> updatedMonitors;

        public Builder setWarnings(List<MigrationWarning> warnings) {
            this.warnings = warnings;
            return this;
        }

        public Builder setTextLog(String textLog) {
            this.textLog = textLog;
            return this;
        }

        public Builder setCreatedAudiences(List<MigrationAudience> createdAudiences) {
            this.createdAudiences = createdAudiences;
            return this;
        }

        public Builder setUpdatedMonitors(List<MigrationMonitor> updatedMonitors) {
            this.updatedMonitors = updatedMonitors;
            return this;
        }

        /**
         * Arguments must follow the constructor's order. The three lists have different element
         * types, so swapping two of them fails to compile rather than mixing up the data.
         */
        public MigrateToNotificationsV2 build() {
            return new MigrateToNotificationsV2(this.warnings, this.textLog, this.createdAudiences, this.updatedMonitors);
        }
    }
}

/*
 * Holds the status report for a table-rule job: created and updated times kept as plain strings, a
 * uuid, a count of tables updated, and a MonitoredTableRuleJobStatus value. Instances come from
 * setters, from the five-argument constructor, or from the nested Builder. toString lists only
 * non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MonitoredTableRuleJobStatusObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Times are stored as strings exactly as given, and nothing here parses or checks their
     * format.
     */
    private String createdTime;

    private String updatedTime;

    private String uuid;

    /**
     * Boxed so that null can mean not reported, which is different from zero; toString prints 0
     * but omits null.
     */
    private Integer tablesUpdated;

    /**
     * Typed as the enum, so it holds one of the four job states, or null when unset.
     */
    private MonitoredTableRuleJobStatus status;

    public MonitoredTableRuleJobStatusObject() {
    }

    /**
     * Parameter order matches field order. createdTime, updatedTime and uuid are all Strings, so a
     * swap among them compiles without error.
     */
    public MonitoredTableRuleJobStatusObject(String createdTime, String updatedTime, String uuid, Integer tablesUpdated, MonitoredTableRuleJobStatus status) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.tablesUpdated = tablesUpdated;
        this.status = status;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getTablesUpdated() {
        return tablesUpdated;
    }

    public void setTablesUpdated(Integer tablesUpdated) {
        this.tablesUpdated = tablesUpdated;
    }

    public MonitoredTableRuleJobStatus getStatus() {
        return status;
    }

    public void setStatus(MonitoredTableRuleJobStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Example: with only tablesUpdated = 0 set, the result is "{ tablesUpdated: 0 }"; with no
        // field set, the result is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");

        if (createdTime != null) {
            sj.add("createdTime: " + (GraphQLRequestSerializer.getEntry(createdTime)));
        }
        if (updatedTime != null) {
            sj.add("updatedTime: " + (GraphQLRequestSerializer.getEntry(updatedTime)));
        }
        if (uuid != null) {
            sj.add("uuid: " + (GraphQLRequestSerializer.getEntry(uuid)));
        }
        if (tablesUpdated != null) {
            sj.add("tablesUpdated: " + (GraphQLRequestSerializer.getEntry(tablesUpdated)));
        }
        if (status != null) {
            sj.add("status: " + (GraphQLRequestSerializer.getEntry(status)));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds pending values until build(), which may run repeatedly and creates a new status object
     * each time; fields left unset stay null.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private Integer tablesUpdated;
        private MonitoredTableRuleJobStatus status;

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTablesUpdated(Integer tablesUpdated) {
            this.tablesUpdated = tablesUpdated;
            return this;
        }

        public Builder setStatus(MonitoredTableRuleJobStatus status) {
            this.status = status;
            return this;
        }

        public MonitoredTableRuleJobStatusObject build() {
            return new MonitoredTableRuleJobStatusObject(createdTime, updatedTime, uuid, tablesUpdated, status);
        }

    }
}

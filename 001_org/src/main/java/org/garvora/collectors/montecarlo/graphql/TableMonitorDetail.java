/*
 * Describes one monitor attached to a table: its type and id, the metric it watches with a display
 * name, and the ids of related incidents. It is a mutable Serializable value filled by the
 * constructor, the setters or the nested Builder. toString lists only the non-null fields,
 * rendered via GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableMonitorDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    private String monitorType;
    private String monitorUuid;
    @NotNull
    private String metricName;
    private String metricDisplayName;
    /**
     * The list reference passed in is stored as is, and getIncidentUuids returns that same list.
     */
    private List<String> incidentUuids;

    public TableMonitorDetail() {}

    /**
     * Arguments are positional with four Strings in a row, so mixing up, say, monitorUuid and
     * metricName still compiles.
     */
    public TableMonitorDetail(String monitorType,
                              String monitorUuid,
                              String metricName,
                              String metricDisplayName,
                              List<String> incidentUuids) {
        this.monitorType = monitorType;
        this.monitorUuid = monitorUuid;
        this.metricName = metricName;
        this.metricDisplayName = metricDisplayName;
        this.incidentUuids = incidentUuids;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public String getMonitorUuid() {
        return monitorUuid;
    }

    public void setMonitorUuid(String monitorUuid) {
        this.monitorUuid = monitorUuid;
    }

    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getMetricDisplayName() {
        return metricDisplayName;
    }

    public void setMetricDisplayName(String metricDisplayName) {
        this.metricDisplayName = metricDisplayName;
    }

    public List<String> getIncidentUuids() {
        return incidentUuids;
    }

    public void setIncidentUuids(List<String> incidentUuids) {
        this.incidentUuids = incidentUuids;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // With all five fields null, the output is just "{  }". A required field left null is
        // simply omitted, with nothing to flag it.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (monitorType != null) {
            joiner.add("monitorType: " + GraphQLRequestSerializer.getEntry(monitorType));
        }
        if (monitorUuid != null) {
            joiner.add("monitorUuid: " + GraphQLRequestSerializer.getEntry(monitorUuid));
        }
        if (metricName != null) {
            joiner.add("metricName: " + GraphQLRequestSerializer.getEntry(metricName));
        }
        if (metricDisplayName != null) {
            joiner.add("metricDisplayName: " + GraphQLRequestSerializer.getEntry(metricDisplayName));
        }
        if (incidentUuids != null) {
            joiner.add("incidentUuids: " + GraphQLRequestSerializer.getEntry(incidentUuids));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {

        private String monitorType;
        private String monitorUuid;
        private String metricName;
        private String metricDisplayName;
        private List<String> incidentUuids;

        public Builder setMonitorType(String monitorType) {
            this.monitorType = monitorType;
            return this;
        }
        public Builder setMonitorUuid(String monitorUuid) {
            this.monitorUuid = monitorUuid;
            return this;
        }
        public Builder setMetricName(String metricName) {
            this.metricName = metricName;
            return this;
        }
        public Builder setMetricDisplayName(String metricDisplayName) {
            this.metricDisplayName = metricDisplayName;
            return this;
        }
        public Builder setIncidentUuids(List<String> incidentUuids) {
            this.incidentUuids = incidentUuids;
            return this;
        }

        public TableMonitorDetail build() {
            // Argument order follows the constructor exactly. Each call returns a fresh object,
            // but the incident list is shared with the Builder and with any other object built
            // from it.
            return new TableMonitorDetail(monitorType, monitorUuid, metricName, metricDisplayName, incidentUuids);
        }

    }
}

/*
 * Wraps a list of TableMonitorStatus records as one serializable value, filled through the setter,
 * the one-argument constructor or the nested Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TableMonitorStatuses implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Holds the caller's list reference with no copy, so later changes to that list show through
     * the getter; null is allowed.
     */
    private List<TableMonitorStatus> tableMonitorStatuses;

    public TableMonitorStatuses() {}

    public TableMonitorStatuses(List<TableMonitorStatus> tableMonitorStatuses) {
        this.tableMonitorStatuses = tableMonitorStatuses;
    }

    public List<TableMonitorStatus> getTableMonitorStatuses() {
        return tableMonitorStatuses;
    }

    public void setTableMonitorStatuses(List<TableMonitorStatus> tableMonitorStatuses) {
        this.tableMonitorStatuses = tableMonitorStatuses;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Left out entirely when the list is null, giving "{  }"; an empty list is still printed,
        // because only null is checked.
        if (tableMonitorStatuses != null) joiner.add("tableMonitorStatuses: " + GraphQLRequestSerializer.getEntry(tableMonitorStatuses));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<TableMonitorStatus> tableMonitorStatuses;

        public Builder setTableMonitorStatuses(List<TableMonitorStatus> tableMonitorStatuses) {
            this.tableMonitorStatuses = tableMonitorStatuses;
            return this;
        }

        public TableMonitorStatuses build() {
            // Hands the same list reference to the new object, so two objects built from one
            // builder share the list.
            return new TableMonitorStatuses(tableMonitorStatuses);
        }

    }

}

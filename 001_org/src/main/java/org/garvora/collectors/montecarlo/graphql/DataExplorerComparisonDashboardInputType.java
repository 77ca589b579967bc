/*
 * Holds the GraphQL input object for a comparison dashboard that pairs a left and a right
 * dashboard within a warehouse, with an optional name, widgets and criteria. Values come in
 * through the constructors, the setters or the nested Builder. toString renders the object as a
 * GraphQL input literal for a request and leaves out every field that is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Type of input for data explorer comparison dashboard
 */
public class DataExplorerComparisonDashboardInputType implements Serializable {

    /**
     * Fixed at 1, so Java serialization does not compute a version from the class structure, which
     * would change with any edit to its members.
     */
    private static final long serialVersionUID = 1L;

    private String uuid;

    @NotNull
    private String warehouseUuid;

    private String name;

    @NotNull
    private String dashboardLeft;

    @NotNull
    private String dashboardRight;

    /**
     * The setter, the constructor and the Builder all store this list by reference, so later
     * changes to the caller's list show up here and in toString output.
     */
    private List<DataExplorerWidgetInputType> widgets;

    private String criteria;


    /**
     * Leaves every field null until setters run.
     */
    public DataExplorerComparisonDashboardInputType() {
    }

    public DataExplorerComparisonDashboardInputType(String uuid, String warehouseUuid, String name, String dashboardLeft, String dashboardRight, List<DataExplorerWidgetInputType> widgets, String criteria) {
        this.uuid = uuid;
        this.warehouseUuid = warehouseUuid;
        this.name = name;
        this.dashboardLeft = dashboardLeft;
        this.dashboardRight = dashboardRight;
        this.widgets = widgets;
        this.criteria = criteria;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWarehouseUuid() {
        return warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDashboardLeft() {
        return dashboardLeft;
    }

    public void setDashboardLeft(String dashboardLeft) {
        this.dashboardLeft = dashboardLeft;
    }

    public String getDashboardRight() {
        return dashboardRight;
    }

    public void setDashboardRight(String dashboardRight) {
        this.dashboardRight = dashboardRight;
    }

    public List<DataExplorerWidgetInputType> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<DataExplorerWidgetInputType> widgets) {
        this.widgets = widgets;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    /**
     * Each non-null field becomes "name: value", formatted by GraphQLRequestSerializer.getEntry
     * and joined in declaration order. For example, with only warehouseUuid and dashboardLeft set,
     * the result is "{ warehouseUuid: …, dashboardLeft: … }". With every field null, StringJoiner
     * returns only its prefix and suffix, "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (dashboardLeft != null) {
            joiner.add("dashboardLeft: " + GraphQLRequestSerializer.getEntry(dashboardLeft));
        }
        if (dashboardRight != null) {
            joiner.add("dashboardRight: " + GraphQLRequestSerializer.getEntry(dashboardRight));
        }
        if (widgets != null) {
            joiner.add("widgets: " + GraphQLRequestSerializer.getEntry(widgets));
        }
        if (criteria != null) {
            joiner.add("criteria: " + GraphQLRequestSerializer.getEntry(criteria));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area for the same seven fields, with setters that return the Builder so
     * calls chain. build can run more than once, and each run creates a new instance from the
     * current values.
     */
    public static class Builder {

        private String uuid;

        private String warehouseUuid;

        private String name;

        private String dashboardLeft;

        private String dashboardRight;

        private List<DataExplorerWidgetInputType> widgets;

        private String criteria;


        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDashboardLeft(String dashboardLeft) {
            this.dashboardLeft = dashboardLeft;
            return this;
        }

        public Builder setDashboardRight(String dashboardRight) {
            this.dashboardRight = dashboardRight;
            return this;
        }

        public Builder setWidgets(List<DataExplorerWidgetInputType> widgets) {
            this.widgets = widgets;
            return this;
        }

        public Builder setCriteria(String criteria) {
            this.criteria = criteria;
            return this;
        }

        /**
         * Passes the fields by position to the all-arguments constructor, so this order must match
         * its parameter order. Nothing is validated, and unset fields stay null.
         */
        public DataExplorerComparisonDashboardInputType build() {
            return new DataExplorerComparisonDashboardInputType(uuid, warehouseUuid, name, dashboardLeft, dashboardRight, widgets, criteria);
        }

    }

}

/*
 * Holds one comparison dashboard record: id and uuid, creation and update times as strings, the
 * creating and last-updating users, an Account, a name, two DataExplorerDashboardType values for
 * the left and right sides, a criteria string and a connection of widgets. It is a mutable holder
 * filled through setters, the twelve-argument constructor or the Builder, whose build() forwards
 * every value to that constructor. toString lists the non-null fields in declaration order, each
 * value rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataExplorerComparisonDashboardType implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    /**
     * Both times are stored as strings exactly as given; no parsing, and no check that createdTime
     * comes before updatedTime, happens here.
     */
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    private User createdBy;
    private User lastUpdateUser;
    /**
     * uuid is kept alongside id, with no link enforced between them.
     */
    @NotNull
    private String uuid;
    @NotNull
    private Account account;
    private String name;
    @NotNull
    private DataExplorerDashboardType dashboardLeft;
    @NotNull
    private DataExplorerDashboardType dashboardRight;
    /**
     * criteria is a free String; this class does not interpret it.
     */
    private String criteria;
    /**
     * Stored by reference and left out of toString when null.
     */
    private DataExplorerWidgetTypeConnection widgets;

    public DataExplorerComparisonDashboardType() {
    }

    /**
     * Six of the twelve arguments are Strings, and two pairs share a type (User and
     * DataExplorerDashboardType), so swapped positions compile silently; the Builder's named
     * setters avoid that.
     */
    public DataExplorerComparisonDashboardType(String id, String createdTime, String updatedTime, User createdBy, User lastUpdateUser, String uuid, Account account, String name, DataExplorerDashboardType dashboardLeft, DataExplorerDashboardType dashboardRight, String criteria, DataExplorerWidgetTypeConnection widgets) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdBy = createdBy;
        this.lastUpdateUser = lastUpdateUser;
        this.uuid = uuid;
        this.account = account;
        this.name = name;
        this.dashboardLeft = dashboardLeft;
        this.dashboardRight = dashboardRight;
        this.criteria = criteria;
        this.widgets = widgets;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataExplorerDashboardType getDashboardLeft() {
        return dashboardLeft;
    }

    public void setDashboardLeft(DataExplorerDashboardType dashboardLeft) {
        this.dashboardLeft = dashboardLeft;
    }

    public DataExplorerDashboardType getDashboardRight() {
        return dashboardRight;
    }

    public void setDashboardRight(DataExplorerDashboardType dashboardRight) {
        this.dashboardRight = dashboardRight;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public DataExplorerWidgetTypeConnection getWidgets() {
        return widgets;
    }

    public void setWidgets(DataExplorerWidgetTypeConnection widgets) {
        this.widgets = widgets;
    }

    @Override
    public String toString() {
        // Output order is fixed by the checks below. With only uuid and name set, the result is "{
        // uuid: ..., name: ... }" even if name was set first, and nothing set gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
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
        if (criteria != null) {
            joiner.add("criteria: " + GraphQLRequestSerializer.getEntry(criteria));
        }
        if (widgets != null) {
            joiner.add("widgets: " + GraphQLRequestSerializer.getEntry(widgets));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder with every field null.
     */
    public static DataExplorerComparisonDashboardType.Builder builder() {
        return new DataExplorerComparisonDashboardType.Builder();
    }

    /**
     * Keeps its own value for each outer field. Setters return the builder so calls chain, and
     * setting a field twice keeps the last value.
     */
    public static class Builder {

        private String id;
        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private String uuid;
        private Account account;
        private String name;
        private DataExplorerDashboardType dashboardLeft;
        private DataExplorerDashboardType dashboardRight;
        private String criteria;
        private DataExplorerWidgetTypeConnection widgets;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDashboardLeft(DataExplorerDashboardType dashboardLeft) {
            this.dashboardLeft = dashboardLeft;
            return this;
        }

        public Builder setDashboardRight(DataExplorerDashboardType dashboardRight) {
            this.dashboardRight = dashboardRight;
            return this;
        }

        public Builder setCriteria(String criteria) {
            this.criteria = criteria;
            return this;
        }

        public Builder setWidgets(DataExplorerWidgetTypeConnection widgets) {
            this.widgets = widgets;
            return this;
        }

        /**
         * Creates a new object per call from the builder's current values. Nested objects such as
         * account, the dashboards and widgets are shared between builds, not copied.
         */
        public DataExplorerComparisonDashboardType build() {
            return new DataExplorerComparisonDashboardType(id, createdTime, updatedTime, createdBy, lastUpdateUser, uuid, account, name, dashboardLeft, dashboardRight, criteria, widgets);
        }

    }
}

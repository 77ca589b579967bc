/*
 * Describes a reference that carries a name, a path, timestamps, an id, and the id and title of a
 * dashboard, as a serializable bean. It is filled either through setters or through the nested
 * Builder, whose build() hands every collected field to the seven-argument constructor. toString
 * emits only the non-null fields, in declaration order, each formatted by
 * GraphQLRequestSerializer.getEntry, between "{ " and " }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SheetDashboardRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String path;
    /**
     * createdAt and updatedAt are kept as plain Strings, and no parsing or format check happens
     * here.
     */
    private String createdAt;
    private String updatedAt;
    @NotNull
    private String id;
    private String dashboardId;
    private String dashboardTitle;

    public SheetDashboardRef() {
    }

    /**
     * All seven parameters are Strings, so arguments passed in the wrong order still compile. The
     * builder relies on the order name, path, createdAt, updatedAt, id, dashboardId,
     * dashboardTitle.
     */
    public SheetDashboardRef(String name, String path, String createdAt, String updatedAt, String id, String dashboardId, String dashboardTitle) {
        this.name = name;
        this.path = path;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.id = id;
        this.dashboardId = dashboardId;
        this.dashboardTitle = dashboardTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDashboardId() {
        return dashboardId;
    }

    public void setDashboardId(String dashboardId) {
        this.dashboardId = dashboardId;
    }

    public String getDashboardTitle() {
        return dashboardTitle;
    }

    public void setDashboardTitle(String dashboardTitle) {
        this.dashboardTitle = dashboardTitle;
    }

    @Override
    public String toString() {
        // Each non-null field is appended in turn. For example, with only name and id set the
        // output holds two entries, name then id, separated by ", ". With every field null it is
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (path != null) {
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(path));
        }
        if (createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        if (updatedAt != null) {
            joiner.add("updatedAt: " + GraphQLRequestSerializer.getEntry(updatedAt));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (dashboardId != null) {
            joiner.add("dashboardId: " + GraphQLRequestSerializer.getEntry(dashboardId));
        }
        if (dashboardTitle != null) {
            joiner.add("dashboardTitle: " + GraphQLRequestSerializer.getEntry(dashboardTitle));
        }
        return joiner.toString();
    }

    public static SheetDashboardRef.Builder builder() {
        return new SheetDashboardRef.Builder();
    }

    /**
     * Collects the same seven fields as mutable state; each setter returns this so calls chain,
     * and fields never set stay null. build() can be called repeatedly, and each call makes a new
     * instance from the current values.
     */
    public static class Builder {

        private String name;
        private String path;
        private String createdAt;
        private String updatedAt;
        private String id;
        private String dashboardId;
        private String dashboardTitle;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDashboardId(String dashboardId) {
            this.dashboardId = dashboardId;
            return this;
        }

        public Builder setDashboardTitle(String dashboardTitle) {
            this.dashboardTitle = dashboardTitle;
            return this;
        }

        public SheetDashboardRef build() {
            return new SheetDashboardRef(name, path, createdAt, updatedAt, id, dashboardId, dashboardTitle);
        }

    }
}

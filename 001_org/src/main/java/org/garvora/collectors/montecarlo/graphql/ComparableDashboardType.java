/*
 * Describes a dashboard to compare against: its UUID, the name of the shared time-axis field and
 * the names of the other shared fields. Values enter through the constructor, setters or Builder,
 * and toString renders the non-null ones as a GraphQL input-object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ComparableDashboardType implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String dashboardUuid;
    private String sharedTimeAxisFieldName;
    private List<String> sharedFieldNames;

    public ComparableDashboardType() {
    }

    /**
     * Parameters are in the order UUID, time-axis field name, shared field names; the list is
     * stored by reference.
     */
    public ComparableDashboardType(String dashboardUuid, String sharedTimeAxisFieldName, List<String> sharedFieldNames) {
        this.dashboardUuid = dashboardUuid;
        this.sharedTimeAxisFieldName = sharedTimeAxisFieldName;
        this.sharedFieldNames = sharedFieldNames;
    }

    public String getDashboardUuid() {
        return dashboardUuid;
    }

    public void setDashboardUuid(String dashboardUuid) {
        this.dashboardUuid = dashboardUuid;
    }

    public String getSharedTimeAxisFieldName() {
        return sharedTimeAxisFieldName;
    }

    public void setSharedTimeAxisFieldName(String sharedTimeAxisFieldName) {
        this.sharedTimeAxisFieldName = sharedTimeAxisFieldName;
    }

    public List<String> getSharedFieldNames() {
        return sharedFieldNames;
    }

    public void setSharedFieldNames(List<String> sharedFieldNames) {
        this.sharedFieldNames = sharedFieldNames;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and null ones are left out. For example, with the
        // UUID and sharedFieldNames set the result is "{ dashboardUuid: …, sharedFieldNames: … }";
        // a missing UUID is simply dropped, not rejected.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dashboardUuid != null) {
            joiner.add("dashboardUuid: " + GraphQLRequestSerializer.getEntry(dashboardUuid));
        }
        if (sharedTimeAxisFieldName != null) {
            joiner.add("sharedTimeAxisFieldName: " + GraphQLRequestSerializer.getEntry(sharedTimeAxisFieldName));
        }
        if (sharedFieldNames != null) {
            joiner.add("sharedFieldNames: " + GraphQLRequestSerializer.getEntry(sharedFieldNames));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields start null, and build passes whatever has been set, including a null dashboardUuid,
     * to the all-argument constructor, so the NotNull rule is not enforced here.
     */
    public static class Builder {
        private String dashboardUuid;
        private String sharedTimeAxisFieldName;
        private List<String> sharedFieldNames;

        public Builder setDashboardUuid(String dashboardUuid) {
            this.dashboardUuid = dashboardUuid;
            return this;
        }

        public Builder setSharedTimeAxisFieldName(String sharedTimeAxisFieldName) {
            this.sharedTimeAxisFieldName = sharedTimeAxisFieldName;
            return this;
        }

        public Builder setSharedFieldNames(List<String> sharedFieldNames) {
            this.sharedFieldNames = sharedFieldNames;
            return this;
        }

        public ComparableDashboardType build() {
            return new ComparableDashboardType(dashboardUuid, sharedTimeAxisFieldName, sharedFieldNames);
        }
    }
}

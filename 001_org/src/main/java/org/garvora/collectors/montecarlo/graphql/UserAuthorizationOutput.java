/*
 * Gathers the authorization data of a user: a groups string, lists of domain restrictions and of
 * permissions, and a dashboard access response. The object is filled by the four-argument
 * constructor, by the setters or by the Builder, and each of them stores the given references
 * directly. toString lists the non-null fields in a fixed order through
 * GraphQLRequestSerializer.getEntry. The lists are shared with the caller, not duplicated, so a
 * later change to a list passed in shows up in this object and in its printed form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class UserAuthorizationOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Despite the plural name this is a single String, not a list. It is stored as given.
     */
    private String groups;
    private List<DomainRestriction> domainRestrictions;
    private List<UserPermission> permissions;
    private ValidatePerformanceDashboardAccessResponse performanceDashboardAccess;

    public UserAuthorizationOutput() {
    }

    /**
     * Assigns each argument directly, so the instance holds the caller's own List objects, and any
     * of the four may be null.
     */
    public UserAuthorizationOutput(String groups, List<DomainRestriction> domainRestrictions, List<UserPermission> permissions, ValidatePerformanceDashboardAccessResponse performanceDashboardAccess) {
        this.groups = groups;
        this.domainRestrictions = domainRestrictions;
        this.permissions = permissions;
        this.performanceDashboardAccess = performanceDashboardAccess;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * object's state.
     */
    public List<DomainRestriction> getDomainRestrictions() {
        return domainRestrictions;
    }

    public void setDomainRestrictions(List<DomainRestriction> domainRestrictions) {
        this.domainRestrictions = domainRestrictions;
    }

    public List<UserPermission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<UserPermission> permissions) {
        this.permissions = permissions;
    }

    public ValidatePerformanceDashboardAccessResponse getPerformanceDashboardAccess() {
        return performanceDashboardAccess;
    }

    public void setPerformanceDashboardAccess(ValidatePerformanceDashboardAccessResponse performanceDashboardAccess) {
        this.performanceDashboardAccess = performanceDashboardAccess;
    }

    @Override
    public String toString() {
        // Output order is groups, domainRestrictions, permissions, performanceDashboardAccess.
        // When all four are null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (groups != null) {
            joiner.add("groups: " + GraphQLRequestSerializer.getEntry(groups));
        }
        // The check is for null only, so an empty, non-null list is still written as an entry.
        if (domainRestrictions != null) {
            joiner.add("domainRestrictions: " + GraphQLRequestSerializer.getEntry(domainRestrictions));
        }
        if (permissions != null) {
            joiner.add("permissions: " + GraphQLRequestSerializer.getEntry(permissions));
        }
        if (performanceDashboardAccess != null) {
            joiner.add("performanceDashboardAccess: " + GraphQLRequestSerializer.getEntry(performanceDashboardAccess));
        }
        return joiner.toString();
    }

    public static UserAuthorizationOutput.Builder builder() {
        return new UserAuthorizationOutput.Builder();
    }

    /**
     * Gathers the same four fields as the outer class, each optional, and passes them to the
     * constructor in one step.
     */
    public static class Builder {

        private String groups;
        private List<DomainRestriction> domainRestrictions;
        private List<UserPermission> permissions;
        private ValidatePerformanceDashboardAccessResponse performanceDashboardAccess;

        public Builder() {
        }

        public Builder setGroups(String groups) {
            this.groups = groups;
            return this;
        }

        public Builder setDomainRestrictions(List<DomainRestriction> domainRestrictions) {
            this.domainRestrictions = domainRestrictions;
            return this;
        }

        public Builder setPermissions(List<UserPermission> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setPerformanceDashboardAccess(ValidatePerformanceDashboardAccessResponse performanceDashboardAccess) {
            this.performanceDashboardAccess = performanceDashboardAccess;
            return this;
        }

        /**
         * The builder's list references go into the new instance unchanged. Reusing the builder
         * after build therefore gives objects that share the same lists.
         */
        public UserAuthorizationOutput build() {
            return new UserAuthorizationOutput(groups, domainRestrictions, permissions, performanceDashboardAccess);
        }

    }
}

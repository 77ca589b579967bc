/*
 * Holds one group's name, label, description, version, managed flag and single-sign-on group,
 * together with lists of roles, users and domain restrictions. It is filled through setters, the
 * nine-argument constructor or the nested Builder, and read back through getters. toString prints
 * every non-null field, the lists included, as a brace-wrapped list. No method here checks or
 * copies its input.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AuthorizationGroupOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Holds the list reference it was given; the class never copies or wraps it, so changes made
     * through that reference show up here and in toString.
     */
    private List<RoleOutput> roles;
    private String version;
    private Boolean isManaged;
    /**
     * This is the only field marked as required, but nothing in this class enforces it; it can
     * still be null unless an external validator rejects the object.
     */
    @NotNull
    private String label;
    private String description;
    private List<AuthUser> users;
    private List<DomainRestriction> domainRestrictions;
    private String ssoGroup;

    public AuthorizationGroupOutput() {
    }

    /**
     * Arguments are positional and many share a type, so swapping two String parameters such as
     * name and label, or version and description, compiles but stores them in the wrong fields;
     * the Builder's named setters avoid that.
     */
    public AuthorizationGroupOutput(String name, List<RoleOutput> roles, String version, Boolean isManaged, String label, String description, List<AuthUser> users, List<DomainRestriction> domainRestrictions, String ssoGroup) {
        this.name = name;
        this.roles = roles;
        this.version = version;
        this.isManaged = isManaged;
        this.label = label;
        this.description = description;
        this.users = users;
        this.domainRestrictions = domainRestrictions;
        this.ssoGroup = ssoGroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RoleOutput> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleOutput> roles) {
        this.roles = roles;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the boxed value, so callers must allow for null, which means the value was never
     * set; unboxing it straight into a boolean would throw.
     */
    public Boolean getIsManaged() {
        return isManaged;
    }

    public void setIsManaged(Boolean isManaged) {
        this.isManaged = isManaged;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AuthUser> getUsers() {
        return users;
    }

    public void setUsers(List<AuthUser> users) {
        this.users = users;
    }

    public List<DomainRestriction> getDomainRestrictions() {
        return domainRestrictions;
    }

    public void setDomainRestrictions(List<DomainRestriction> domainRestrictions) {
        this.domainRestrictions = domainRestrictions;
    }

    public String getSsoGroup() {
        return ssoGroup;
    }

    public void setSsoGroup(String ssoGroup) {
        this.ssoGroup = ssoGroup;
    }

    @Override
    public String toString() {
        // Fields are emitted in declaration order and only when non-null, so an empty list still
        // prints as an entry while a null list is omitted; an object with only label set prints
        // just that one entry inside the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (roles != null) {
            // The whole list goes through getEntry as one value, so the text of each role comes
            // from how getEntry formats the list and its elements.
            joiner.add("roles: " + GraphQLRequestSerializer.getEntry(roles));
        }
        if (version != null) {
            joiner.add("version: " + GraphQLRequestSerializer.getEntry(version));
        }
        if (isManaged != null) {
            joiner.add("isManaged: " + GraphQLRequestSerializer.getEntry(isManaged));
        }
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (users != null) {
            joiner.add("users: " + GraphQLRequestSerializer.getEntry(users));
        }
        if (domainRestrictions != null) {
            joiner.add("domainRestrictions: " + GraphQLRequestSerializer.getEntry(domainRestrictions));
        }
        if (ssoGroup != null) {
            joiner.add("ssoGroup: " + GraphQLRequestSerializer.getEntry(ssoGroup));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder whose fields all start as null, matching the no-argument constructor.
     */
    public static AuthorizationGroupOutput.Builder builder() {
        return new AuthorizationGroupOutput.Builder();
    }

    /**
     * Mirrors the nine fields of the outer class, with setters that return the builder so calls
     * can be chained; unlike the outer class, it has no getters.
     */
    public static class Builder {

        private String name;
        private List<RoleOutput> roles;
        private String version;
        private Boolean isManaged;
        private String label;
        private String description;
        private List<AuthUser> users;
        private List<DomainRestriction> domainRestrictions;
        private String ssoGroup;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Keeps the caller's list reference, which build passes on unchanged, so the built object
         * and any other holder of that list share it.
         */
        public Builder setRoles(List<RoleOutput> roles) {
            this.roles = roles;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setIsManaged(Boolean isManaged) {
            this.isManaged = isManaged;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUsers(List<AuthUser> users) {
            this.users = users;
            return this;
        }

        public Builder setDomainRestrictions(List<DomainRestriction> domainRestrictions) {
            this.domainRestrictions = domainRestrictions;
            return this;
        }

        public Builder setSsoGroup(String ssoGroup) {
            this.ssoGroup = ssoGroup;
            return this;
        }

        /**
         * Hands the nine current values to the constructor in its exact parameter order; each call
         * yields a new object, but any lists are shared with the builder and with earlier builds.
         */
        public AuthorizationGroupOutput build() {
            return new AuthorizationGroupOutput(name, roles, version, isManaged, label, description, users, domainRestrictions, ssoGroup);
        }

    }
}

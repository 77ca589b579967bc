/*
 * Holds one permission entry made of a permission, an effect and a list of domain restriction ids.
 * An instance can be filled through setters, the all-argument constructor or the fluent Builder.
 * No field is required or validated. toString renders only the non-null fields, through the
 * library's GraphQL request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

public class UserPermission implements Serializable {
    
    /**
     * Fixed version id; serialization also needs the Permission and PermissionEffect values and
     * the list to be serializable.
     */
    private static final long serialVersionUID = 1L;
    private Permission permission;
    private PermissionEffect effect;
    private java.util.List<String> domainRestrictionIds;

    public UserPermission() {
    }

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show through.
     */
    public UserPermission(Permission permission, PermissionEffect effect, java.util.List<String> domainRestrictionIds) {
        this.permission = permission;
        this.effect = effect;
        this.domainRestrictionIds = domainRestrictionIds;
    }

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public PermissionEffect getEffect() {
        return effect;
    }

    public void setEffect(PermissionEffect effect) {
        this.effect = effect;
    }

    public java.util.List<String> getDomainRestrictionIds() {
        return domainRestrictionIds;
    }

    public void setDomainRestrictionIds(java.util.List<String> domainRestrictionIds) {
        this.domainRestrictionIds = domainRestrictionIds;
    }

    @Override
    public String toString() {
        // Null fields are left out rather than printed as null; with all three null the result is
        // just the prefix and suffix, "{  }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        
        if (permission != null) {
            joiner.add("permission: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(permission));
        }
        
        if (effect != null) {
            joiner.add("effect: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(effect));
        }
        
        if (domainRestrictionIds != null) {
            joiner.add("domainRestrictionIds: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(domainRestrictionIds));
        }
        
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    
    /**
     * Collects the same three values as the setters. build may be called repeatedly, and each call
     * creates a new instance that shares the same list reference.
     */
    public static class Builder {
        private Permission permission;
        private PermissionEffect effect;
        private java.util.List<String> domainRestrictionIds;

        public Builder setPermission(Permission permission) {
            this.permission = permission;
            return this;
        }

        public Builder setEffect(PermissionEffect effect) {
            this.effect = effect;
            return this;
        }

        public Builder setDomainRestrictionIds(java.util.List<String> domainRestrictionIds) {
            this.domainRestrictionIds = domainRestrictionIds;
            return this;
        }

        public UserPermission build() {
            return new UserPermission(permission, effect, domainRestrictionIds);
        }
    }
}

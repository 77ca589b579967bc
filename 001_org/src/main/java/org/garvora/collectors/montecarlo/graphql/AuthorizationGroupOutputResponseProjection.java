/*
 * Builds the field selection for an authorization group in a GraphQL response. Scalar selectors
 * append a plain field, and the roles, users and domainRestrictions selectors append a field that
 * carries a nested projection. all$ selects every field and builds those three nested projections
 * itself, using a per-instance counter map to cut the nested maxDepth at each level. The counters
 * persist across calls, so calling all$ again on the same instance selects shallower nested fields
 * than the first call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are mutable builders: the fields collection and the depth map change as selectors are
 * called.
 */
public class AuthorizationGroupOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has taken each nested branch on this instance, keyed by "outer
     * projection.nested projection.field name"; a missing key reads as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * Defaults to a nesting budget of 3.
     */
    public AuthorizationGroupOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Scalar fields are added unconditionally, while each nested field passes a guard first. A
     * maxDepth below 0 fails every guard on a fresh instance, because the counter starts at 0 and
     * 0 <= -1 is false, so only the scalars are selected.
     */
    public AuthorizationGroupOutputResponseProjection all$(int maxDepth) {
        name();
        // Guard, bump and sub-call use the same key. On a fresh instance with maxDepth 3, the
        // count 0 passes, becomes 1, and RoleOutputResponseProjection.all$(2) is built. A second
        // all$() on the same instance reads 1, stores 2 and passes 1 down.
        if (this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.RoleOutputResponseProjection.roles", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("AuthorizationGroupOutputResponseProjection.RoleOutputResponseProjection.roles", this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.RoleOutputResponseProjection.roles", 0) + 1);
    // The child budget is read after the increment, so every level down is at least one step
    // shallower than maxDepth; with maxDepth 0 the child receives -1.
    roles(new RoleOutputResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.RoleOutputResponseProjection.roles", 0)));
        }
        version();
        isManaged();
        label();
        description();
        // Same guard and counter pattern as roles, with its own key, so the users branch is
        // counted independently of the roles and domainRestrictions branches.
        if (this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.AuthUserResponseProjection.users", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("AuthorizationGroupOutputResponseProjection.AuthUserResponseProjection.users", this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.AuthUserResponseProjection.users", 0) + 1);
    users(new AuthUserResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.AuthUserResponseProjection.users", 0)));
        }
        // A third independent counter limits domainRestrictions in the same way.
        if (this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("AuthorizationGroupOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", 0) + 1);
    domainRestrictions(new DomainRestrictionResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("AuthorizationGroupOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", 0)));
        }
        // ssoGroup and __typename are added after the nested fields, so they appear last in the
        // selection order.
        ssoGroup();
        typename();
        return this;
    }

    public AuthorizationGroupOutputResponseProjection name() {
        return name(null);
    }

    public AuthorizationGroupOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    /**
     * Use this to select roles by hand with a sub-projection of your choosing; it bypasses the
     * depth counters, which only all$ updates.
     */
    public AuthorizationGroupOutputResponseProjection roles(RoleOutputResponseProjection subProjection) {
        return roles(null, subProjection);
    }

    /**
     * Adds roles with its sub-projection attached, so the nested selection is rendered inside this
     * field; alias may be null for no renaming.
     */
    public AuthorizationGroupOutputResponseProjection roles(String alias, RoleOutputResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("roles").alias(alias).projection(subProjection));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection version() {
        return version(null);
    }

    public AuthorizationGroupOutputResponseProjection version(String alias) {
        fields.add(new GraphQLResponseField("version").alias(alias));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection isManaged() {
        return isManaged(null);
    }

    public AuthorizationGroupOutputResponseProjection isManaged(String alias) {
        fields.add(new GraphQLResponseField("isManaged").alias(alias));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection label() {
        return label(null);
    }

    public AuthorizationGroupOutputResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection description() {
        return description(null);
    }

    public AuthorizationGroupOutputResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection users(AuthUserResponseProjection subProjection) {
        return users(null, subProjection);
    }

    public AuthorizationGroupOutputResponseProjection users(String alias, AuthUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("users").alias(alias).projection(subProjection));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection domainRestrictions(DomainRestrictionResponseProjection subProjection) {
        return domainRestrictions(null, subProjection);
    }

    /**
     * Same pattern as roles and users: the supplied DomainRestrictionResponseProjection becomes
     * the nested selection of domainRestrictions.
     */
    public AuthorizationGroupOutputResponseProjection domainRestrictions(String alias, DomainRestrictionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("domainRestrictions").alias(alias).projection(subProjection));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection ssoGroup() {
        return ssoGroup(null);
    }

    public AuthorizationGroupOutputResponseProjection ssoGroup(String alias) {
        fields.add(new GraphQLResponseField("ssoGroup").alias(alias));
        return this;
    }

    public AuthorizationGroupOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * The Java name typename maps to the GraphQL meta-field "__typename"; an alias renames it in
     * the response.
     */
    public AuthorizationGroupOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the field selection for a GraphQL response of the user authorization output type by
 * appending entries to the inherited fields list. Each field method has a short form that passes a
 * null alias to a two-argument form, which adds one GraphQLResponseField and returns this so calls
 * can chain. all$ selects every field: the scalar groups, three object fields that each get a
 * fresh nested projection filled by its own all$, and __typename last. Apart from fields, the only
 * state is the per-instance depth map, which limits how often all$ on this instance expands each
 * nested field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserAuthorizationOutputResponseProjection extends GraphQLResponseProjection {
    // Counts how often each nested projection was expanded, to bound recursion in all$
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    public UserAuthorizationOutputResponseProjection all$() {
        // The default budget of 3 is not used directly by the nested projections: each one
        // receives 3 minus this instance's expansion count for that field.
        return all$(3);
    }

    public UserAuthorizationOutputResponseProjection all$(int maxDepth) {
        groups();
        // A nested field is expanded only while its counter is at most maxDepth. On a fresh
        // instance with maxDepth 3, the check is 0 <= 3, so the branch runs. With a negative
        // maxDepth, even the first check fails (0 <= -1), so only groups and __typename are
        // selected.
        if (projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", 0).intValue() <= maxDepth) {
            // The counter is bumped before the nested call, so the subtraction below reads the new
            // value: 3 - 1 = 2 on the first call.
            projectionDepthOnFields.put("UserAuthorizationOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", 0).intValue() + 1);
            // If all$ is called a second time on this same instance, domainRestrictions is
            // appended again, this time with a budget of 3 - 2 = 1.
            domainRestrictions(new DomainRestrictionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.DomainRestrictionResponseProjection.domainRestrictions", Integer.valueOf(0)).intValue()));
        }

        if (projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.UserPermissionResponseProjection.permissions", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("UserAuthorizationOutputResponseProjection.UserPermissionResponseProjection.permissions", projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.UserPermissionResponseProjection.permissions", 0).intValue() + 1);
            permissions(new UserPermissionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.UserPermissionResponseProjection.permissions", Integer.valueOf(0)).intValue()));
        }

        if (projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.ValidatePerformanceDashboardAccessResponseResponseProjection.performanceDashboardAccess", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("UserAuthorizationOutputResponseProjection.ValidatePerformanceDashboardAccessResponseResponseProjection.performanceDashboardAccess", projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.ValidatePerformanceDashboardAccessResponseResponseProjection.performanceDashboardAccess", 0).intValue() + 1);
            performanceDashboardAccess(new ValidatePerformanceDashboardAccessResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserAuthorizationOutputResponseProjection.ValidatePerformanceDashboardAccessResponseResponseProjection.performanceDashboardAccess", Integer.valueOf(0)).intValue()));
        }

        // Added after every nested field, so __typename is always the last selection that all$
        // appends.
        typename();
        return this;
    }

    public UserAuthorizationOutputResponseProjection groups() {
        return groups(null);
    }

    public UserAuthorizationOutputResponseProjection groups(String alias) {
        // This appends rather than replaces, so calling groups twice lists the field twice.
        fields.add(new GraphQLResponseField("groups").alias(alias));
        return this;
    }

    public UserAuthorizationOutputResponseProjection domainRestrictions(DomainRestrictionResponseProjection subProjection) {
        return domainRestrictions(null, subProjection);
    }

    public UserAuthorizationOutputResponseProjection domainRestrictions(String alias, DomainRestrictionResponseProjection subProjection) {
        // The sub-projection is attached exactly as given, so the caller decides its selection;
        // all$ builds it from a fresh instance.
        fields.add(new GraphQLResponseField("domainRestrictions").alias(alias).projection(subProjection));
        return this;
    }

    public UserAuthorizationOutputResponseProjection permissions(UserPermissionResponseProjection subProjection) {
        return permissions(null, subProjection);
    }

    public UserAuthorizationOutputResponseProjection permissions(String alias, UserPermissionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("permissions").alias(alias).projection(subProjection));
        return this;
    }

    public UserAuthorizationOutputResponseProjection performanceDashboardAccess(ValidatePerformanceDashboardAccessResponseResponseProjection subProjection) {
        return performanceDashboardAccess(null, subProjection);
    }

    public UserAuthorizationOutputResponseProjection performanceDashboardAccess(String alias, ValidatePerformanceDashboardAccessResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("performanceDashboardAccess").alias(alias).projection(subProjection));
        return this;
    }

    public UserAuthorizationOutputResponseProjection typename() {
        return typename(null);
    }

    public UserAuthorizationOutputResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that names the concrete type of the
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

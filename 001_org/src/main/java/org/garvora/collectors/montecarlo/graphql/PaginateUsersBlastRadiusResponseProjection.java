/*
 * Builds the set of fields a GraphQL query requests on a paginated users-blast-radius result.
 * Callers either pick fields one at a time with afterKey, data and typename, each of which appends
 * a GraphQLResponseField to the inherited fields list and returns this for chaining, or call all$
 * to add every field at once. all$ builds fresh child projections for the two nested fields,
 * passes them a reduced depth, and keeps a per-instance counter of how many times each nested
 * field has been expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PaginateUsersBlastRadiusResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance. The key names
     * the owning projection, the child projection type and the field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public PaginateUsersBlastRadiusResponseProjection all$() {
        return this.all$(3);
    }

    public PaginateUsersBlastRadiusResponseProjection all$(int maxDepth) {
        // With maxDepth 3 and a fresh map, the count 0 passes 0 <= 3, rises to 1, and the child
        // gets all$(3 - 1) = all$(2). If maxDepth is negative the check fails on a fresh map, and
        // only __typename is added.
        if (this.projectionDepthOnFields.getOrDefault("PaginateUsersBlastRadiusResponseProjection.UserAfterKeyResponseProjection.afterKey", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("PaginateUsersBlastRadiusResponseProjection.UserAfterKeyResponseProjection.afterKey", this.projectionDepthOnFields.getOrDefault("PaginateUsersBlastRadiusResponseProjection.UserAfterKeyResponseProjection.afterKey", 0) + 1);
            this.afterKey(new UserAfterKeyResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("PaginateUsersBlastRadiusResponseProjection.UserAfterKeyResponseProjection.afterKey", 0)));
        }
        if (this.projectionDepthOnFields.getOrDefault("PaginateUsersBlastRadiusResponseProjection.UserBlastRadiusResponseProjection.data", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("PaginateUsersBlastRadiusResponseProjection.UserBlastRadiusResponseProjection.data", this.projectionDepthOnFields.getOrDefault("PaginateUsersBlastRadiusResponseProjection.UserBlastRadiusResponseProjection.data", 0) + 1);
            this.data(new UserBlastRadiusResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("PaginateUsersBlastRadiusResponseProjection.UserBlastRadiusResponseProjection.data", 0)));
        }
        // Added whether or not the nested fields passed their depth checks, so all$ always selects
        // at least this field.
        this.typename();
        return this;
    }

    public PaginateUsersBlastRadiusResponseProjection afterKey(UserAfterKeyResponseProjection subProjection) {
        // The one-argument overloads pass a null alias.
        return afterKey(null, subProjection);
    }

    public PaginateUsersBlastRadiusResponseProjection afterKey(String alias, UserAfterKeyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("afterKey").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateUsersBlastRadiusResponseProjection data(UserBlastRadiusResponseProjection subProjection) {
        return data(null, subProjection);
    }

    public PaginateUsersBlastRadiusResponseProjection data(String alias, UserBlastRadiusResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }

    public PaginateUsersBlastRadiusResponseProjection typename() {
        return typename(null);
    }

    public PaginateUsersBlastRadiusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

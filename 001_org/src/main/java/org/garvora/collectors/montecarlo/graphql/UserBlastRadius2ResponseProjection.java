/*
 * Builds the field selection for a GraphQL response of the second user blast radius type by
 * appending fields to the inherited list through chainable methods. all$ selects the scalars
 * username and queryCount, expands tables through a fresh UserTableBlastRadiusResponseProjection,
 * and then adds __typename. The depth map limits how often all$ on one instance re-expands tables.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserBlastRadius2ResponseProjection extends GraphQLResponseProjection {
    // Counts how often each nested projection was expanded, to bound recursion in all$
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    public UserBlastRadius2ResponseProjection all$() {
        return all$(3);
    }

    public UserBlastRadius2ResponseProjection all$(int maxDepth) {
        username();
        queryCount();
        // tables is expanded only while its counter is at most maxDepth. With the default 3, a
        // fresh instance passes (0 <= 3), the counter becomes 1, and the nested projection gets 3
        // - 1 = 2.
        if (projectionDepthOnFields.getOrDefault("UserBlastRadius2ResponseProjection.UserTableBlastRadiusResponseProjection.tables", 0).intValue() <= maxDepth) {
            projectionDepthOnFields.put("UserBlastRadius2ResponseProjection.UserTableBlastRadiusResponseProjection.tables", projectionDepthOnFields.getOrDefault("UserBlastRadius2ResponseProjection.UserTableBlastRadiusResponseProjection.tables", 0).intValue() + 1);
            // Because the subtraction uses the incremented counter, each repeat call of all$ on
            // this instance hands the nested projection one less depth. The fourth call passes -1,
            // and a fifth call skips tables entirely, since 4 <= 3 fails.
            tables(new UserTableBlastRadiusResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserBlastRadius2ResponseProjection.UserTableBlastRadiusResponseProjection.tables", Integer.valueOf(0)).intValue()));
        }

        typename();
        return this;
    }

    public UserBlastRadius2ResponseProjection username() {
        return username(null);
    }

    public UserBlastRadius2ResponseProjection username(String alias) {
        // A null alias from the short form requests the field under its own name. A non-null alias
        // renames that key in the GraphQL result.
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public UserBlastRadius2ResponseProjection queryCount() {
        return queryCount(null);
    }

    public UserBlastRadius2ResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public UserBlastRadius2ResponseProjection tables(UserTableBlastRadiusResponseProjection subProjection) {
        return tables(null, subProjection);
    }

    public UserBlastRadius2ResponseProjection tables(String alias, UserTableBlastRadiusResponseProjection subProjection) {
        // The tables field carries its sub-projection, so the selection nested under tables is
        // whatever that projection holds.
        fields.add(new GraphQLResponseField("tables").alias(alias).projection(subProjection));
        return this;
    }

    public UserBlastRadius2ResponseProjection typename() {
        return typename(null);
    }

    public UserBlastRadius2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the field selection for a GraphQL response of the user blast radius type, appending plain
 * fields to the inherited list through methods that return this. Here all$ selects username,
 * queryCount, table and __typename, and none of these is expanded into a nested selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserBlastRadiusResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    public UserBlastRadiusResponseProjection all$() {
        return all$(3);
    }

    /**
     * table is added as a plain field with no sub-projection, so this all$ always appends exactly
     * these four fields, and repeat calls append them again.
     */
    public UserBlastRadiusResponseProjection all$(int maxDepth) {
        username();
        queryCount();
        table();
        typename();
        return this;
    }

    public UserBlastRadiusResponseProjection username() {
        return username(null);
    }

    public UserBlastRadiusResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public UserBlastRadiusResponseProjection queryCount() {
        return queryCount(null);
    }

    public UserBlastRadiusResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public UserBlastRadiusResponseProjection table() {
        return table(null);
    }

    public UserBlastRadiusResponseProjection table(String alias) {
        // Unlike tables in the second blast radius type, this field is requested without a nested
        // selection.
        fields.add(new GraphQLResponseField("table").alias(alias));
        return this;
    }

    public UserBlastRadiusResponseProjection typename() {
        return typename(null);
    }

    public UserBlastRadiusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

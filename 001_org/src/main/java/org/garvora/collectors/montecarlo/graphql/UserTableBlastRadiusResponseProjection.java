/*
 * Selects the fields of a table blast-radius result: fullTableId, queryCount, mcon and __typename,
 * all scalars with no nested projections. Each selector appends one GraphQLResponseField, aliased
 * when a name is given, and returns this so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for UserTableBlastRadius.
 * @see UserTableBlastRadius
 */
public class UserTableBlastRadiusResponseProjection extends GraphQLResponseProjection {

    /**
     * No key is ever written here, because this type has no nested fields to count, and all$ never
     * reads the map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Build maximum depth projection for UserTableBlastRadius
     */
    public UserTableBlastRadiusResponseProjection all$() {
        return all$(3); // Max depth for all child types
    }

    /**
     * Build maximum depth projection for UserTableBlastRadius
     *
     * @param levels max levels for child types
     */
    public UserTableBlastRadiusResponseProjection all$(int levels) {
        // levels is ignored. With nothing nested, any value, including a negative one, selects the
        // same four fields in this order.
        fullTableId();
        queryCount();
        mcon();
        typename();
        return this;
    }

    public UserTableBlastRadiusResponseProjection fullTableId() {
        return fullTableId(null);
    }

    /**
     * Calling a selector twice appends a second field; nothing here removes duplicates.
     */
    public UserTableBlastRadiusResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public UserTableBlastRadiusResponseProjection queryCount() {
        return queryCount(null);
    }

    public UserTableBlastRadiusResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public UserTableBlastRadiusResponseProjection mcon() {
        return mcon(null);
    }

    public UserTableBlastRadiusResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public UserTableBlastRadiusResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename asks the server to return the object's type name along with the data.
     */
    public UserTableBlastRadiusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

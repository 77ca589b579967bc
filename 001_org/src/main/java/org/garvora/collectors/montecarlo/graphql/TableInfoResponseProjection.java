/*
 * Selects TableInfo fields for a GraphQL response by adding them to the inherited fields
 * collection, and each method returns this for chaining. all$ picks fullTableId, mcon and
 * __typename, in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableInfoResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableInfoResponseProjection all$() {
        return all$(3);
    }

    /**
     * Both fields are scalars, so maxDepth has no effect on what is selected.
     */
    public TableInfoResponseProjection all$(int maxDepth) {
        fullTableId();
        mcon();
        typename();
        return this;
    }

    public TableInfoResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public TableInfoResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public TableInfoResponseProjection mcon() {
        return mcon(null);
    }

    public TableInfoResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public TableInfoResponseProjection typename() {
        return typename(null);
    }

    public TableInfoResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

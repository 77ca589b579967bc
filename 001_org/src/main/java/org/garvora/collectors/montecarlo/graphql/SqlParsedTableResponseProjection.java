/*
 * Builds the selection set for a parsed SQL table result: name(), mcon() and typename() each
 * append one field, with an optional alias, to the inherited fields collection and return this
 * projection for chaining. all$ selects name, mcon and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link SqlParsedTable}
 */
@SuppressWarnings("unused")
public class SqlParsedTableResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SqlParsedTableResponseProjection all$() {
        return all$(3);
    }

    public SqlParsedTableResponseProjection all$(int maxDepth) {
        name();
        mcon();
        typename();
        return this;
    }

    public SqlParsedTableResponseProjection name() {
        return name(null);
    }

    /**
     * The no-argument overload passes null here, so the field is selected under its own name.
     */
    public SqlParsedTableResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public SqlParsedTableResponseProjection mcon() {
        return mcon(null);
    }

    public SqlParsedTableResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public SqlParsedTableResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is GraphQL's built-in meta-field that names the object's concrete type.
     */
    public SqlParsedTableResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Selects the fields of a SQL query table in a GraphQL query: fullTableId and __typename, each
 * appended to the inherited fields list by a chainable method that returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SqlQueryTableResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields of this type.
     */
    public SqlQueryTableResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projects all fields of this type. maxDepth has no effect, as there are no nested projections.
     */
    public SqlQueryTableResponseProjection all$(int maxDepth) {
        // Adds fullTableId and then __typename; calling all$ again on the same instance appends
        // both a second time.
        this.fullTableId();
        this.typename();
        return this;
    }

    public SqlQueryTableResponseProjection fullTableId() {
        return fullTableId(null);
    }

    /**
     * The alias is set on the field named fullTableId and is null when reached through the
     * no-argument overload.
     */
    public SqlQueryTableResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public SqlQueryTableResponseProjection typename() {
        return typename(null);
    }

    public SqlQueryTableResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SQLQueryResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SQLQueryResultResponseProjection all$() {
        // The default depth limit is 3, but it has no effect because columns and rows are selected
        // as plain leaf fields.
        return all$(3);
    }

    public SQLQueryResultResponseProjection all$(int maxDepth) {

        // Fields are added in call order, so the query asks for columns, then rows, then
        // __typename.
        columns();
        rows();
        typename();
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLQueryResultResponseProjection columns() {
        return columns(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLQueryResultResponseProjection columns(String alias) {
        // A null alias keeps the name columns in the response, and a second call appends another
        // copy of the field.
        fields.add(new GraphQLResponseField("columns").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLQueryResultResponseProjection rows() {
        return rows(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLQueryResultResponseProjection rows(String alias) {
        // A null alias keeps the name rows in the response, and a second call appends another copy
        // of the field.
        fields.add(new GraphQLResponseField("rows").alias(alias));
        return this;
    }

    /**
     *
     * @return current GraphQLResponseProjection
     */
    public SQLQueryResultResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias of this field in response
     * @return current GraphQLResponseProjection
     */
    public SQLQueryResultResponseProjection typename(String alias) {
        // This requests the runtime GraphQL type name along with the data.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

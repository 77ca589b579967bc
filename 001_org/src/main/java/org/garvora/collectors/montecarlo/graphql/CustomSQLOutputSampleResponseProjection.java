/*
 * Selects the fields of a custom SQL output sample in a GraphQL request. Each method appends one
 * field to the inherited fields collection and returns this for chaining, and all$ selects
 * columns, rows, samplingDisabled and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomSQLOutputSampleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CustomSQLOutputSampleResponseProjection all$() {
        return all$(3);
    }

    /**
     * columns and rows hold lists, yet they are added as leaves without a sub-projection, matching
     * the plain string elements of the model's lists.
     */
    public CustomSQLOutputSampleResponseProjection all$(int maxDepth) {
        columns();
        rows();
        samplingDisabled();
        typename();
        return this;
    }

    public CustomSQLOutputSampleResponseProjection columns() {
        return columns(null);
    }

    public CustomSQLOutputSampleResponseProjection columns(String alias) {
        fields.add(new GraphQLResponseField("columns").alias(alias));
        return this;
    }

    public CustomSQLOutputSampleResponseProjection rows() {
        return rows(null);
    }

    /**
     * A non-null alias renames the rows entry in the response; the no-argument overload passes
     * null.
     */
    public CustomSQLOutputSampleResponseProjection rows(String alias) {
        fields.add(new GraphQLResponseField("rows").alias(alias));
        return this;
    }

    public CustomSQLOutputSampleResponseProjection samplingDisabled() {
        return samplingDisabled(null);
    }

    public CustomSQLOutputSampleResponseProjection samplingDisabled(String alias) {
        fields.add(new GraphQLResponseField("samplingDisabled").alias(alias));
        return this;
    }

    public CustomSQLOutputSampleResponseProjection typename() {
        return typename(null);
    }

    public CustomSQLOutputSampleResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that reports the object's type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

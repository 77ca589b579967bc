/*
 * Builds the selection set for a field query filter in a GraphQL response, covering the scalar
 * fields fieldName, operator and value plus __typename. Each selection method adds one field to
 * the inherited fields collection and returns this; the alias overloads name the field's alias,
 * and the plain forms pass null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FieldQueryFilterOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FieldQueryFilterOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the three scalar fields and then __typename. None of them nests a sub-projection, so
     * maxDepth has nothing to limit here.
     */
    public FieldQueryFilterOutputResponseProjection all$(int maxDepth) {
        fieldName();
        operator();
        value();
        typename();
        return this;
    }

    public FieldQueryFilterOutputResponseProjection fieldName() {
        return fieldName(null);
    }

    public FieldQueryFilterOutputResponseProjection fieldName(String alias) {
        fields.add(new GraphQLResponseField("fieldName").alias(alias));
        return this;
    }

    public FieldQueryFilterOutputResponseProjection operator() {
        return operator(null);
    }

    public FieldQueryFilterOutputResponseProjection operator(String alias) {
        fields.add(new GraphQLResponseField("operator").alias(alias));
        return this;
    }

    public FieldQueryFilterOutputResponseProjection value() {
        return value(null);
    }

    public FieldQueryFilterOutputResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public FieldQueryFilterOutputResponseProjection typename() {
        return typename(null);
    }

    public FieldQueryFilterOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

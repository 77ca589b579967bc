/*
 * Selects the fields of a query template variable value: name, value, valueJson and __typename.
 * Each field method appends a GraphQLResponseField to the inherited fields collection and returns
 * this, so selections chain. all$ adds all four fields in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryTemplateVariableValueOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryTemplateVariableValueOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * None of these fields has a sub-projection, so maxDepth and the depth map play no part, and
     * all$(0) selects the same four fields as all$().
     */
    @SuppressWarnings("unchecked")
    public QueryTemplateVariableValueOutputResponseProjection all$(int maxDepth) {
        name();
        value();
        valueJson();
        typename();
        return this;
    }

    public QueryTemplateVariableValueOutputResponseProjection name() {
        return name(null);
    }

    public QueryTemplateVariableValueOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name")
                .alias(alias));
        return this;
    }

    public QueryTemplateVariableValueOutputResponseProjection value() {
        return value(null);
    }

    public QueryTemplateVariableValueOutputResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value")
                .alias(alias));
        return this;
    }

    public QueryTemplateVariableValueOutputResponseProjection valueJson() {
        return valueJson(null);
    }

    /**
     * The alias, when given, is set on the field; the no-argument form passes null.
     */
    public QueryTemplateVariableValueOutputResponseProjection valueJson(String alias) {
        fields.add(new GraphQLResponseField("valueJson")
                .alias(alias));
        return this;
    }

    public QueryTemplateVariableValueOutputResponseProjection typename() {
        return typename(null);
    }

    public QueryTemplateVariableValueOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}

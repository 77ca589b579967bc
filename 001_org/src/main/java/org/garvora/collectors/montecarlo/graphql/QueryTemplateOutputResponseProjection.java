/*
 * Builds the GraphQL selection set for a query template result. id, sqlQuery and __typename are
 * plain selections, while variables takes a nested QueryTemplateVariableResponseProjection. Every
 * field method appends a GraphQLResponseField to the inherited fields collection and returns this
 * for chaining. all$ adds id and sqlQuery first, adds the nested variables only while the
 * per-instance depth counter allows, and adds __typename last.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryTemplateOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks how many times all$ has expanded the variables field on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryTemplateOutputResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public QueryTemplateOutputResponseProjection all$(int maxDepth) {
        id();
        sqlQuery();
        // For example, all$() gives maxDepth 3; the count rises from 0 to 1 and the nested
        // projection is built with all$(3 - 1) = all$(2). That nested projection ignores its depth
        // argument and selects name and __typename.
        if (projectionDepthOnFields
                .getOrDefault("QueryTemplateOutputResponseProjection.QueryTemplateVariableResponseProjection.variables", 0) <= maxDepth) {
            projectionDepthOnFields.put("QueryTemplateOutputResponseProjection.QueryTemplateVariableResponseProjection.variables", projectionDepthOnFields.getOrDefault("QueryTemplateOutputResponseProjection.QueryTemplateVariableResponseProjection.variables", 0) + 1);
            variables(new QueryTemplateVariableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QueryTemplateOutputResponseProjection.QueryTemplateVariableResponseProjection.variables", 0)));
        }
        typename();
        return this;
    }

    public QueryTemplateOutputResponseProjection id() {
        return id(null);
    }

    public QueryTemplateOutputResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id")
                .alias(alias));
        return this;
    }

    public QueryTemplateOutputResponseProjection sqlQuery() {
        return sqlQuery(null);
    }

    public QueryTemplateOutputResponseProjection sqlQuery(String alias) {
        fields.add(new GraphQLResponseField("sqlQuery")
                .alias(alias));
        return this;
    }

    public QueryTemplateOutputResponseProjection variables(
            QueryTemplateVariableResponseProjection subProjection) {
        return variables(null, subProjection);
    }

    /**
     * Attaches the sub-projection so its fields are nested under variables; a null alias leaves
     * the field under its own name.
     */
    public QueryTemplateOutputResponseProjection variables(String alias,
            QueryTemplateVariableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("variables")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public QueryTemplateOutputResponseProjection typename() {
        return typename(null);
    }

    public QueryTemplateOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}

/*
 * Selects the fields of a query template variable, name and __typename, by appending
 * GraphQLResponseField entries to the inherited fields collection and returning this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryTemplateVariableResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryTemplateVariableResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is unused because neither field has a nested projection, so all$(n) selects name
     * and __typename for every n, and the depth map is never read here.
     */
    @SuppressWarnings("unchecked")
    public QueryTemplateVariableResponseProjection all$(int maxDepth) {
        name();
        typename();
        return this;
    }

    public QueryTemplateVariableResponseProjection name() {
        return name(null);
    }

    public QueryTemplateVariableResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name")
                .alias(alias));
        return this;
    }

    public QueryTemplateVariableResponseProjection typename() {
        return typename(null);
    }

    public QueryTemplateVariableResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}

/*
 * Selects the response fields of an incident table result for a GraphQL query; all$ asks for
 * tables and __typename. Each field method appends one entry to the inherited field collection and
 * returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentTableMconsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentTableMconsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Both requested fields are plain, with no sub-projection, so nothing nests beneath them.
     */
    public IncidentTableMconsResponseProjection all$(int maxDepth) {
        tables();
        typename();
        return this;
    }

    public IncidentTableMconsResponseProjection tables() {
        return tables(null);
    }
    public IncidentTableMconsResponseProjection tables(String alias) {
        fields.add(new GraphQLResponseField("tables").alias(alias));
        return this;
    }

    public IncidentTableMconsResponseProjection typename() {
        return typename(null);
    }
    public IncidentTableMconsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

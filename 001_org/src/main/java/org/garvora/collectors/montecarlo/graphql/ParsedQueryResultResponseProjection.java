/*
 * Selects the fields to request on a parsed-query result: parsedQuery and __typename. Each
 * chainable method appends one GraphQLResponseField to the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ParsedQueryResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public ParsedQueryResultResponseProjection all$() {
        return this.all$(3);
    }

    /**
     * maxDepth is not read here. Both fields are leaves with no sub-projection, so every call adds
     * exactly these two fields.
     */
    public ParsedQueryResultResponseProjection all$(int maxDepth) {
        this.parsedQuery();
        this.typename();
        return this;
    }

    public ParsedQueryResultResponseProjection parsedQuery() {
        return parsedQuery(null);
    }

    public ParsedQueryResultResponseProjection parsedQuery(String alias) {
        // A null alias comes from the no-argument overload.
        fields.add(new GraphQLResponseField("parsedQuery").alias(alias));
        return this;
    }

    public ParsedQueryResultResponseProjection typename() {
        return typename(null);
    }

    public ParsedQueryResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection set for a TableSourceSample in a GraphQL request, offering only sources and
 * __typename, each added as a leaf field with an optional alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * GraphQL response projection for type TableSourceSample
 */
public class TableSourceSampleResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableSourceSampleResponseProjection all$() {
        return all$(3);
    }

    /**
     * depth is not read here: neither selected field takes a child projection, so all$ adds
     * sources and __typename whatever value is passed.
     */
    public TableSourceSampleResponseProjection all$(int depth) {
        sources();
        typename();
        return this;
    }

    public TableSourceSampleResponseProjection sources() {
        return sources(null);
    }

    public TableSourceSampleResponseProjection sources(String alias) {
        // sources is added without a child projection, so it is selected as a leaf.
        fields.add(new GraphQLResponseField("sources").alias(alias));
        return this;
    }

    public TableSourceSampleResponseProjection typename() {
        return typename(null);
    }

    public TableSourceSampleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Selects the fields of unknown vector index metadata: only the scalar vectorDb and __typename.
 * Each is appended to the inherited fields list, and each selector returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UnknownVectorIndexMetadataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnknownVectorIndexMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * There are no nested objects, so maxDepth is ignored and the depth map stays empty; any
     * depth, negative included, selects both fields.
     */
    public UnknownVectorIndexMetadataResponseProjection all$(int maxDepth) {
        vectorDb();
        typename();
        return this;
    }

    public UnknownVectorIndexMetadataResponseProjection vectorDb() {
        return vectorDb(null);
    }

    public UnknownVectorIndexMetadataResponseProjection vectorDb(String alias) {
        fields.add(new GraphQLResponseField("vectorDb").alias(alias));
        return this;
    }

    public UnknownVectorIndexMetadataResponseProjection typename() {
        return typename(null);
    }

    public UnknownVectorIndexMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

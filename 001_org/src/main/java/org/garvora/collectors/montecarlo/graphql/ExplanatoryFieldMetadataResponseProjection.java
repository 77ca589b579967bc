/*
 * Builds the selection set for explanatory field metadata, offering candidates and __typename.
 * Each is appended to the inherited fields list with an optional alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ExplanatoryFieldMetadataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ExplanatoryFieldMetadataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects candidates, then __typename. Candidates is added without a sub-projection and
     * maxDepth is not read, so every depth gives the same selection.
     */
    public ExplanatoryFieldMetadataResponseProjection all$(int maxDepth) {

        candidates();

        typename();
        return this;
    }

    public ExplanatoryFieldMetadataResponseProjection candidates() {
        return candidates(null);
    }

    public ExplanatoryFieldMetadataResponseProjection candidates(String alias) {
        fields.add(new GraphQLResponseField("candidates").alias(alias));
        return this;
    }

    public ExplanatoryFieldMetadataResponseProjection typename() {
        return typename(null);
    }

    public ExplanatoryFieldMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

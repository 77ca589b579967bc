/*
 * Selects which fields of GetTableauAssetWarningByIdResponse a GraphQL query asks for by adding
 * them to the inherited fields collection; each method returns this so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GetTableauAssetWarningByIdResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GetTableauAssetWarningByIdResponseResponseProjection all$() {
        // Delegates to all$(int) with a depth of 3.
        return all$(3);
    }

    public GetTableauAssetWarningByIdResponseResponseProjection all$(int maxDepth) {
        // Adds both message and the __typename meta-field.
        message();
        typename();
        return this;
    }

    public GetTableauAssetWarningByIdResponseResponseProjection message() {
        return message(null);
    }

    public GetTableauAssetWarningByIdResponseResponseProjection message(String alias) {
        // Appends the field with the given alias; message() passes null here.
        fields.add(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public GetTableauAssetWarningByIdResponseResponseProjection typename() {
        return typename(null);
    }

    public GetTableauAssetWarningByIdResponseResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field naming the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

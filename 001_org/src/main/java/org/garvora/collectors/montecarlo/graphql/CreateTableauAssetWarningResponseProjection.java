/*
 * Selects the fields to request from the asset-warning mutation's response. Each field method
 * appends a GraphQLResponseField to the inherited list and returns this for chaining. all$ adds
 * tableauWarningId and then __typename. Neither field takes a sub-projection, so the maxDepth
 * value changes nothing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateTableauAssetWarningResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateTableauAssetWarningResponseProjection all$() {
        return all$(3);
    }

    public CreateTableauAssetWarningResponseProjection all$(int maxDepth) {
        tableauWarningId();
        typename();
        return this;
    }

    public CreateTableauAssetWarningResponseProjection tableauWarningId() {
        return tableauWarningId(null);
    }

    /**
     * A null alias, as passed by the no-argument overload, leaves the field under its own name.
     */
    public CreateTableauAssetWarningResponseProjection tableauWarningId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("tableauWarningId").alias(alias);
        fields.add(field);
        return this;
    }

    public CreateTableauAssetWarningResponseProjection typename() {
        return typename(null);
    }

    /**
     * Requests the GraphQL __typename meta-field, optionally under an alias.
     */
    public CreateTableauAssetWarningResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}

/*
 * Selects which fields of the Tableau asset warning result a request asks for. Each field method
 * appends a response field to the inherited list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UpdateTableauAssetWarningResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateTableauAssetWarningResponseProjection all$() {
        return all$(3);
    }

    public UpdateTableauAssetWarningResponseProjection all$(int maxDepth) {
        // This result has only scalar fields, so all$ adds tableauWarningId, message and
        // __typename, and maxDepth does not change the outcome.
        tableauWarningId();
        message();
        typename();
        return this;
    }

    public UpdateTableauAssetWarningResponseProjection tableauWarningId() {
        return tableauWarningId(null);
    }
    
    public UpdateTableauAssetWarningResponseProjection tableauWarningId(String alias) {
        // Each call appends a new entry, and the list is not checked for an existing one.
        GraphQLResponseField field = new GraphQLResponseField("tableauWarningId").alias(alias);
        fields.add(field);
        return this;
    }

    public UpdateTableauAssetWarningResponseProjection message() {
        return message(null);
    }
    
    public UpdateTableauAssetWarningResponseProjection message(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("message").alias(alias);
        fields.add(field);
        return this;
    }

    public UpdateTableauAssetWarningResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateTableauAssetWarningResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

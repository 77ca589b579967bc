/*
 * Builds the selection of fields requested from the create-secret result. Every field here is a
 * scalar, so there is no nested selection. Each selector appends a GraphQLResponseField, with an
 * optional alias, to the inherited fields list and returns this so calls chain. all$ picks the
 * complete set in one go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateDatabricksSecretResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateDatabricksSecretResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not consulted; success, scopeName, secretName and __typename are added in that
     * order on each call, so calling twice repeats them.
     */
    public CreateDatabricksSecretResponseProjection all$(int maxDepth) {
        success();
        scopeName();
        secretName();
        typename();
        return this;
    }

    
    /**
     * Passes a null alias to the one-argument form.
     */
    public CreateDatabricksSecretResponseProjection success() {
        return success(null);
    }

    public CreateDatabricksSecretResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    
    public CreateDatabricksSecretResponseProjection scopeName() {
        return scopeName(null);
    }

    public CreateDatabricksSecretResponseProjection scopeName(String alias) {
        fields.add(new GraphQLResponseField("scopeName").alias(alias));
        return this;
    }

    
    public CreateDatabricksSecretResponseProjection secretName() {
        return secretName(null);
    }

    public CreateDatabricksSecretResponseProjection secretName(String alias) {
        fields.add(new GraphQLResponseField("secretName").alias(alias));
        return this;
    }

    
    public CreateDatabricksSecretResponseProjection typename() {
        return typename(null);
    }

    public CreateDatabricksSecretResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

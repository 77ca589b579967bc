/*
 * Builds the GraphQL selection for a connection-validation data object, whose fields are all
 * plain: database, table, error and __typename. Each one is appended as a GraphQLResponseField to
 * the inherited fields list, and every method returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ConnectionValidationDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConnectionValidationDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * all subfields of the object recursively up to given depth
     */
    public ConnectionValidationDataResponseProjection all$(int maxDepth) {
        // None of these fields takes a sub-projection, so the selection is the same for every
        // maxDepth, including the negative limits a parent may pass.
        database();
        table();
        error();
        typename();
        return this;
    }

    public ConnectionValidationDataResponseProjection database() {
        return database(null);
    }

    // The no-argument forms pass a null alias to these two-argument forms.
    public ConnectionValidationDataResponseProjection database(String alias) {
        fields.add(new GraphQLResponseField("database").alias(alias));
        return this;
    }

    public ConnectionValidationDataResponseProjection table() {
        return table(null);
    }

    public ConnectionValidationDataResponseProjection table(String alias) {
        fields.add(new GraphQLResponseField("table").alias(alias));
        return this;
    }

    public ConnectionValidationDataResponseProjection error() {
        return error(null);
    }

    public ConnectionValidationDataResponseProjection error(String alias) {
        fields.add(new GraphQLResponseField("error").alias(alias));
        return this;
    }

    public ConnectionValidationDataResponseProjection typename() {
        return typename(null);
    }

    public ConnectionValidationDataResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Chooses which fields of a connection identifier a GraphQL query asks for. Each field method
 * appends a GraphQLResponseField to the inherited fields collection and returns this so calls
 * chain, and all$ selects key, value and __typename together.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ConnectionIdentifierResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConnectionIdentifierResponseProjection all$() {
        // Forwards a depth of 3, though all$(int) selects the same three scalar fields for any
        // maxDepth.
        return all$(3);
    }

    /**
     * @param maxDepth Define max levels of requested nested objects.
     */
    public ConnectionIdentifierResponseProjection all$(int maxDepth) {
        key();
        value();
        typename();
        return this;
    }

    public ConnectionIdentifierResponseProjection key() {
        return key(null);
    }

    public ConnectionIdentifierResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public ConnectionIdentifierResponseProjection value() {
        return value(null);
    }

    public ConnectionIdentifierResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public ConnectionIdentifierResponseProjection typename() {
        return typename(null);
    }

    public ConnectionIdentifierResponseProjection typename(String alias) {
        // __typename is GraphQL's built-in meta-field that names the object's concrete type, so
        // the response reports it alongside key and value.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

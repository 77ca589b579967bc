/*
 * Builds a GraphQL response selection by appending named fields to the inherited fields
 * collection, each method returning this so calls chain. all$ adds message, actor, status and
 * __typename in that order. Every field method has a no-argument form that passes a null alias to
 * its alias overload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AIMessageOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AIMessageOutputResponseProjection all$() {
        return all$(3);
    }

    public AIMessageOutputResponseProjection all$(int maxDepth) {
        message();
        actor();
        status();
        typename();
        return this;
    }

    public AIMessageOutputResponseProjection message() {
        return message(null);
    }

    /**
     * A non-null alias asks the server to return this field under the alias name; null keeps the
     * plain field name as the response key.
     */
    public AIMessageOutputResponseProjection message(String alias) {
        fields.add(new GraphQLResponseField("message").alias(alias));
        return this;
    }

    public AIMessageOutputResponseProjection actor() {
        return actor(null);
    }

    public AIMessageOutputResponseProjection actor(String alias) {
        fields.add(new GraphQLResponseField("actor").alias(alias));
        return this;
    }

    public AIMessageOutputResponseProjection status() {
        return status(null);
    }

    public AIMessageOutputResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }


    public AIMessageOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that names the object's concrete type.
     */
    public AIMessageOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

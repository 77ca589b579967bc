/*
 * Selects the fields requested from a testFivetranCredentials result. Every method adds one
 * GraphQLResponseField, with an optional alias, to the inherited fields and returns this so calls
 * chain. all$() adds key, success and __typename, in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestFivetranCredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestFivetranCredentialsResponseProjection all$() {
        return all$(3);
    }
    public TestFivetranCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestFivetranCredentialsResponseProjection key() {
        // The no-argument variants pass null as the alias to their one-argument forms.
        return key(null);
    }
    public TestFivetranCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestFivetranCredentialsResponseProjection success() {
        return success(null);
    }
    public TestFivetranCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestFivetranCredentialsResponseProjection typename() {
        return typename(null);
    }
    public TestFivetranCredentialsResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field giving the object's concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

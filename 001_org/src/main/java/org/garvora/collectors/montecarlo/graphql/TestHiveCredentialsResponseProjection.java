/*
 * Selects which fields of a credentials-test mutation result a request asks for. Each selector
 * appends one field to the inherited fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestHiveCredentialsResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public TestHiveCredentialsResponseProjection all$() {
        return all$(3);
    }

    
    /**
     * Selects key, success and __typename in that order; every field here is a scalar, so no
     * nested projection or depth counting happens.
     */
    public TestHiveCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    
    public TestHiveCredentialsResponseProjection key() {
        return key((String) null);
    }

    public TestHiveCredentialsResponseProjection key(String alias) {
        // A null alias, as passed by the no-argument overload, leaves the field under its own
        // name.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestHiveCredentialsResponseProjection success() {
        return success((String) null);
    }

    public TestHiveCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestHiveCredentialsResponseProjection typename() {
        return typename((String) null);
    }

    public TestHiveCredentialsResponseProjection typename(String alias) {
        // __typename asks the server for the type name of the result object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

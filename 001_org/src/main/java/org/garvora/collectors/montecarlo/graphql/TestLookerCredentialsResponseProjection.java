/*
 * Selects which fields of a credentials-test mutation result a request asks for. Each selector
 * appends one field to the inherited fields collection and returns this so calls can chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestLookerCredentialsResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public TestLookerCredentialsResponseProjection all$() {
        return all$(3);
    }

    
    /**
     * Selects key, success and __typename in that order; all three are scalars, so no nested
     * projection or depth counting happens.
     */
    public TestLookerCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    
    public TestLookerCredentialsResponseProjection key() {
        return key((String) null);
    }

    public TestLookerCredentialsResponseProjection key(String alias) {
        // A null alias, as passed by the no-argument overload, keeps the field under its own name.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestLookerCredentialsResponseProjection success() {
        return success((String) null);
    }

    public TestLookerCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestLookerCredentialsResponseProjection typename() {
        return typename((String) null);
    }

    public TestLookerCredentialsResponseProjection typename(String alias) {
        // __typename asks the server to include the type name of the result object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Selects which fields of a git-clone credentials-test result a request asks for. Each selector
 * appends one field to the inherited fields collection and returns this so calls can chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestLookerGitCloneCredentialsResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public TestLookerGitCloneCredentialsResponseProjection all$() {
        return all$(3);
    }

    
    /**
     * Selects key, success and __typename in that order; all three are scalars, so no nested
     * projection or depth counting takes place.
     */
    public TestLookerGitCloneCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    
    public TestLookerGitCloneCredentialsResponseProjection key() {
        return key((String) null);
    }

    public TestLookerGitCloneCredentialsResponseProjection key(String alias) {
        // A null alias, as passed by the no-argument overload, keeps the field under its own name.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestLookerGitCloneCredentialsResponseProjection success() {
        return success((String) null);
    }

    public TestLookerGitCloneCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }
    
    public TestLookerGitCloneCredentialsResponseProjection typename() {
        return typename((String) null);
    }

    public TestLookerGitCloneCredentialsResponseProjection typename(String alias) {
        // __typename asks the server to include the type name of the result object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

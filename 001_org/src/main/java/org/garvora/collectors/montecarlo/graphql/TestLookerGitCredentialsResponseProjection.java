/*
 * Builds the selection set for a TestLookerGitCredentials result by adding named fields to the
 * inherited fields collection. Every selector returns this so calls can chain, and each alias
 * overload renames its field in the response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection of {@link TestLookerGitCredentials}
 */
@SuppressWarnings("unused")
public class TestLookerGitCredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestLookerGitCredentialsResponseProjection all$() {
         return all$(3);
    }

    /**
     * Selects key, success and __typename; with no nested projection, maxDepth and the depth map
     * play no part here.
     */
    public TestLookerGitCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestLookerGitCredentialsResponseProjection key() {
        return key(null);
    }

    public TestLookerGitCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestLookerGitCredentialsResponseProjection success() {
        return success(null);
    }

    public TestLookerGitCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestLookerGitCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestLookerGitCredentialsResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete result type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

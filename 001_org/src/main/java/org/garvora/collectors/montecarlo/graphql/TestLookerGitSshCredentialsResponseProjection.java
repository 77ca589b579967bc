/*
 * Builds the selection set for a TestLookerGitSshCredentials result by adding named fields to the
 * inherited fields collection. Each selector returns this for chaining, and each alias overload
 * renames its field in the response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection of {@link TestLookerGitSshCredentials}
 */
@SuppressWarnings("unused")
public class TestLookerGitSshCredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestLookerGitSshCredentialsResponseProjection all$() {
         return all$(3);
    }

    /**
     * Adds key, success and __typename; because there is no nested projection, maxDepth and the
     * depth map are not consulted.
     */
    public TestLookerGitSshCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestLookerGitSshCredentialsResponseProjection key() {
        return key(null);
    }

    public TestLookerGitSshCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestLookerGitSshCredentialsResponseProjection success() {
        return success(null);
    }

    public TestLookerGitSshCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestLookerGitSshCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestLookerGitSshCredentialsResponseProjection typename(String alias) {
        // __typename asks the server to name the concrete object type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

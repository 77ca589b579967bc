/*
 * Builds the selection set for a TestLookerGitCloneCredentialsV2 result by adding response fields
 * to the inherited fields collection. Each selector has an alias overload, and the plain form
 * passes a null alias. all$ selects key, then the nested validationResult projection, then
 * __typename, and uses a per-instance counter to shrink the depth handed to the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection of {@link TestLookerGitCloneCredentialsV2}
 */
@SuppressWarnings("unused")
public class TestLookerGitCloneCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per instance, how many times all$ has expanded each nested field; that count is
     * subtracted from maxDepth before the depth is passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestLookerGitCloneCredentialsV2ResponseProjection all$() {
         return all$(3);
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // Example: all$() on a fresh projection reads a count of 0, and since 0 <= 3 it stores 1
        // and builds the nested projection with 3 - 1 = 2. Each later all$(3) on the same instance
        // raises the count, so the nested depth keeps dropping; once the count exceeds maxDepth,
        // validationResult is not added.
        if (projectionDepthOnFields.getOrDefault("TestLookerGitCloneCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestLookerGitCloneCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestLookerGitCloneCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestLookerGitCloneCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestLookerGitCloneCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the selection set for a TestLookerGitSshCredentialsV2 result by adding response fields to
 * the inherited fields collection. The plain selectors pass a null alias to their alias overloads.
 * all$ adds key, then a nested validationResult projection, then __typename, and uses a
 * per-instance counter to reduce the depth given to the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection of {@link TestLookerGitSshCredentialsV2}
 */
@SuppressWarnings("unused")
public class TestLookerGitSshCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded each nested field; the count is subtracted
     * from maxDepth for the nested call.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestLookerGitSshCredentialsV2ResponseProjection all$() {
         return all$(3);
    }

    public TestLookerGitSshCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // Example: on a fresh projection, all$(3) reads 0, which is <= 3, so it stores 1 and
        // requests the nested projection at depth 3 - 1 = 2. Repeated all$(3) calls on the same
        // instance raise the count and lower the nested depth, and validationResult is skipped
        // once the count is above maxDepth.
        if (projectionDepthOnFields.getOrDefault("TestLookerGitSshCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestLookerGitSshCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestLookerGitSshCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestLookerGitSshCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestLookerGitSshCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestLookerGitSshCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestLookerGitSshCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestLookerGitSshCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestLookerGitSshCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestLookerGitSshCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

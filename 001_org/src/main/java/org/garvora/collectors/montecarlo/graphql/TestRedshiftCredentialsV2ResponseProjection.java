/*
 * Builds the field selection for a Redshift credential-test result: key, a nested validationResult
 * with its own sub-projection, and __typename. all$ selects everything. It limits nesting by
 * counting, in an instance map, how often it has descended into validationResult, and passes the
 * remaining depth down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestRedshiftCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter keyed by a fixed path string. It starts empty and is never reset, so
     * counts carry over between all$ calls on the same object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestRedshiftCredentialsV2ResponseProjection() {
        super();
    }

    public TestRedshiftCredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    public TestRedshiftCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // On a fresh instance with maxDepth 3, the count is 0 and 0 <= 3 holds, so the count
        // becomes 1 and the sub-projection gets all$(3 - 1 = 2). A negative maxDepth such as -1
        // fails the check, and validationResult is left out.
        if (projectionDepthOnFields.getOrDefault("TestRedshiftCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestRedshiftCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestRedshiftCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestRedshiftCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestRedshiftCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestRedshiftCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestRedshiftCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestRedshiftCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestRedshiftCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestRedshiftCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Selects response fields for a testMskKafkaCredentials result, adding key, validationResult and
 * __typename to the inherited field collection. all$ selects all three, nesting a depth-limited
 * sub-projection for validationResult.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestMskKafkaCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter keyed by a fixed path string; it grows on each all$ expansion of
     * validationResult and is never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestMskKafkaCredentialsResponseProjection() {
    }

    public TestMskKafkaCredentialsResponseProjection all$() {
        return all$(3);
    }

    public TestMskKafkaCredentialsResponseProjection all$(int maxDepth) {
        key();
        // The guard passes while the stored count is at most maxDepth; with maxDepth 0 the first
        // call still passes, since 0 <= 0.
        if (projectionDepthOnFields.getOrDefault("TestMskKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestMskKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestMskKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            // The sub-projection gets maxDepth minus the updated count: all$(3) on a fresh
            // instance yields 3 - 1 = 2, and all$(0) yields -1.
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestMskKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestMskKafkaCredentialsResponseProjection key() {
        return key(null);
    }

    public TestMskKafkaCredentialsResponseProjection key(String alias) {
        // The no-argument overloads pass a null alias; the alias form requests the same field
        // under another name.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestMskKafkaCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestMskKafkaCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestMskKafkaCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestMskKafkaCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the field selection for a testMskKafkaConnectCredentials result by adding fields to the
 * inherited collection. Fields are added either one at a time or all at once through all$, which
 * nests a sub-projection for validationResult with a reduced depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestMskKafkaConnectCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per instance, how often all$ has expanded validationResult; the count is compared
     * with maxDepth and subtracted from it to limit nesting.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestMskKafkaConnectCredentialsResponseProjection() {
    }

    public TestMskKafkaConnectCredentialsResponseProjection all$() {
        return all$(3);
    }

    public TestMskKafkaConnectCredentialsResponseProjection all$(int maxDepth) {
        key();
        if (projectionDepthOnFields.getOrDefault("TestMskKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestMskKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestMskKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            // Example: the first all$() call sees count 0 <= 3, stores 1 and builds the
            // sub-projection with depth 3 - 1 = 2. Calling all$ again on the same instance raises
            // the count, so validationResult is expanded with depth 1, then 0, then -1, and is
            // skipped from the fifth call on.
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestMskKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestMskKafkaConnectCredentialsResponseProjection key() {
        return key(null);
    }

    public TestMskKafkaConnectCredentialsResponseProjection key(String alias) {
        // The no-argument overloads pass a null alias; the alias form lets the same field be
        // requested under another name.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestMskKafkaConnectCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestMskKafkaConnectCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestMskKafkaConnectCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestMskKafkaConnectCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the field selection for a self-hosted Kafka credentials test result: key, a nested
 * validationResult and __typename. Field methods add one GraphQLResponseField each to the
 * inherited fields collection and return this, so they chain. all$ selects all three, and a
 * counter map on the instance limits how deep validationResult is expanded over repeated calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link GraphQLResponseProjection} for the {@code TestSelfHostedKafkaCredentials} type.
 */
public class TestSelfHostedKafkaCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions per nested field on this instance; it starts empty.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestSelfHostedKafkaCredentialsResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public TestSelfHostedKafkaCredentialsResponseProjection all$(int maxDepth) {
        key();
        // On a fresh instance with maxDepth 3 the counter rises from 0 to 1 and the child gets
        // all$(2). Repeated calls shrink the child's depth by one each time until the counter
        // passes 3, and then the field is skipped.
        if (projectionDepthOnFields.getOrDefault("TestSelfHostedKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSelfHostedKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestSelfHostedKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSelfHostedKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestSelfHostedKafkaCredentialsResponseProjection key() {
        return key(null);
    }

    public TestSelfHostedKafkaCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestSelfHostedKafkaCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestSelfHostedKafkaCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // Attaches the caller's sub-projection, which selects the fields under validationResult.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestSelfHostedKafkaCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestSelfHostedKafkaCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

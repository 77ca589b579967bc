/*
 * Builds the field selection for a Kafka Connect credentials test result: key, a nested
 * validationResult and __typename. Each field method appends to the inherited fields collection
 * and returns this for chaining. validationResult takes a
 * TestCredentialsV2ResponseResponseProjection as its nested selection. all$ selects every field,
 * and a per-instance counter limits nested expansion across repeated calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link GraphQLResponseProjection} for the {@code TestSelfHostedKafkaConnectCredentials} type.
 */
public class TestSelfHostedKafkaConnectCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one counter per nested field; a key that is absent reads as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestSelfHostedKafkaConnectCredentialsResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection all$(int maxDepth) {
        key();
        // On a fresh instance with maxDepth 3 the counter goes from 0 to 1 and the child gets
        // all$(2). A second call gives all$(1), a fourth gives -1, and after that the counter
        // exceeds 3 and the field is left out.
        if (projectionDepthOnFields.getOrDefault("TestSelfHostedKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSelfHostedKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestSelfHostedKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSelfHostedKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        // Adds __typename last on every call, including repeats.
        typename();
        return this;
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection key() {
        return key(null);
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestSelfHostedKafkaConnectCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

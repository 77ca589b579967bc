/*
 * Chooses which fields of a testConfluentKafkaConnectCredentials result are requested. Each field
 * method appends a GraphQLResponseField, with an optional alias, to the inherited fields list and
 * returns this so calls can be chained. all$ selects key, a nested validationResult projection and
 * __typename. A counter map kept on this instance bounds how deep the nested projection is
 * expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestConfluentKafkaConnectCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Records, for each nested-field path, how many times all$ on this instance has expanded it.
     * The count is checked against maxDepth and is subtracted from maxDepth for the nested call.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestConfluentKafkaConnectCredentialsResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection all$(int maxDepth) {
        key();
        // Trace for all$(3) on a new instance: the counter is 0, and 0 <= 3 holds. The counter is
        // set to 1, and the nested projection is built with all$(3 - 1), which is all$(2).
        if (projectionDepthOnFields.getOrDefault("TestConfluentKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestConfluentKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestConfluentKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
        validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestConfluentKafkaConnectCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
    }
        // Sits outside the depth-checked block, so __typename is always selected.
        typename();
        return this;
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection key() {
        return key(null);
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The sub-projection passed in decides which fields of validationResult are selected.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestConfluentKafkaConnectCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

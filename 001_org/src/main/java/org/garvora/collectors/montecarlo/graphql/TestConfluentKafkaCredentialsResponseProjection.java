/*
 * Chooses which fields of a testConfluentKafkaCredentials result the mutation asks for. Each field
 * method adds a GraphQLResponseField, with an optional alias, to the inherited fields list and
 * returns this for chaining. all$ selects key, a nested validationResult projection and
 * __typename. A per-instance counter map limits how deep the nested projection reaches.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestConfluentKafkaCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested-field path, the expansions done by all$ on this instance. The count
     * is compared with maxDepth and subtracted from it for the nested call.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestConfluentKafkaCredentialsResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public TestConfluentKafkaCredentialsResponseProjection all$(int maxDepth) {
        key();
        // Trace for all$(3) on a fresh instance: the counter is 0, and 0 <= 3 passes. The counter
        // becomes 1, and the nested projection receives all$(3 - 1), which is all$(2).
        if (projectionDepthOnFields.getOrDefault("TestConfluentKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestConfluentKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestConfluentKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
        validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestConfluentKafkaCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
    }
        // Placed after the depth-checked block, so __typename is selected no matter how that check
        // turns out.
        typename();
        return this;
    }

    public TestConfluentKafkaCredentialsResponseProjection key() {
        return key(null);
    }

    public TestConfluentKafkaCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestConfluentKafkaCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestConfluentKafkaCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The sub-projection determines which fields inside validationResult are requested.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestConfluentKafkaCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestConfluentKafkaCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

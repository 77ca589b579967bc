/*
 * Selects which fields of a TestSnowflakeCredentialsV2 result the mutation returns. Each field
 * method appends a GraphQLResponseField to the inherited fields collection and returns this for
 * chaining, and validationResult also carries a TestCredentialsV2ResponseResponseProjection for
 * its nested fields. all$ selects key, validationResult and __typename, using a per-instance
 * counter to limit how deep the nested projection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestSnowflakeCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one counter per nested field, kept across all$ calls on this instance and never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestSnowflakeCredentialsV2ResponseProjection() {
    }

    public TestSnowflakeCredentialsV2ResponseProjection all$() {
        // Defaults to a depth of 3.
        return all$(3);
    }

    public TestSnowflakeCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // First call with maxDepth 3: the count goes 0 to 1 and the nested projection gets all$(3
        // - 1 = 2); on later calls on the same instance the depth passed down keeps shrinking, and
        // once the count exceeds maxDepth validationResult is skipped.
        if (projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestSnowflakeCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestSnowflakeCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestSnowflakeCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestSnowflakeCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestSnowflakeCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestSnowflakeCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The attached sub-projection selects the fields returned inside validationResult.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestSnowflakeCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestSnowflakeCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the set of response fields requested for a result that holds a key and a nested
 * validationResult object. Each field method appends one entry to the inherited fields collection
 * and returns this, so calls chain. all$ adds key, validationResult and __typename in that order,
 * and fills the nested object from a new TestCredentialsV2ResponseResponseProjection with a lower
 * depth limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestAirflowCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Records, for each nested field, how many times all$ has expanded it on this instance; a key
     * that is absent counts as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestAirflowCredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    public TestAirflowCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // On a fresh instance the count is 0, so the nested field is added whenever maxDepth is 0
        // or more.
        if (projectionDepthOnFields.getOrDefault("TestAirflowCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestAirflowCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestAirflowCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            // The counter rises before it is read, so the sub-projection gets maxDepth minus 1;
            // for example, 3 becomes 2.
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestAirflowCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    public TestAirflowCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestAirflowCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestAirflowCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestAirflowCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestAirflowCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestAirflowCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

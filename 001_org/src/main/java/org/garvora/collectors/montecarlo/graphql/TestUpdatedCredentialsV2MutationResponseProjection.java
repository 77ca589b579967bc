/*
 * Builds the field selection for the testUpdatedCredentialsV2 mutation result by appending entries
 * to the inherited fields collection. Each method returns this, so calls can be chained. all$
 * selects validationResult with a nested projection, plus __typename, and uses a per-instance map
 * to cap how deep the nested selection recurses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestUpdatedCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each field-path key, how many times all$ has expanded that field on this
     * instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestUpdatedCredentialsV2MutationResponseProjection all$() {
        return all$(3);
    }

    /**
     * With the default depth of 3, the count goes from 0 to 1, so the nested projection gets 3 - 1
     * = 2. A negative depth fails the check even at count 0, so validationResult is skipped and
     * only __typename is added.
     */
    public TestUpdatedCredentialsV2MutationResponseProjection all$(int maxProjectionDepth) {
        String key = "TestUpdatedCredentialsV2MutationResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult";
        if (projectionDepthOnFields.getOrDefault(key, 0) <= maxProjectionDepth) {
            projectionDepthOnFields.put(key, projectionDepthOnFields.getOrDefault(key, 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxProjectionDepth - projectionDepthOnFields.getOrDefault(key, 0)));
        }
        typename();
        return this;
    }

    public TestUpdatedCredentialsV2MutationResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestUpdatedCredentialsV2MutationResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestUpdatedCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public TestUpdatedCredentialsV2MutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

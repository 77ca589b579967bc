/*
 * Builds the response-field selection for the updated-credentials metastore test. Selector methods
 * append fields to the inherited fields collection and return this for chaining. all$ selects the
 * nested validationResult, limited by depth, followed by __typename; it adds no key field. Depth
 * counts live on the instance, so calling all$ again changes its output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection extends GraphQLResponseProjection {
    /**
     * Tracks per path string how often the nested field has been expanded on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override
    public TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection all$() {
        // Default depth 3 gives the nested projection a depth of 2 on a fresh instance.
        return all$(3);
    }

    @Override
    public TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection all$(int maxDepth) {
        // First call: 0 <= 3, the count becomes 1, and the nested depth is 3 - 1 = 2. The next
        // call stores 2, passes 1, and appends the field again; after the count passes maxDepth,
        // only __typename is added.
        if (projectionDepthOnFields.getOrDefault("TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            // The remaining depth is computed after the increment, so the nested projection always
            // receives one less than the gap left before this call.
            this.validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        this.typename();
        return this;
    }

    public TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection validationResult(String alias,
                                                                   TestCredentialsV2ResponseResponseProjection subProjection) {
        // Appends a new validationResult entry with the given nested selection; a null alias
        // leaves the field unrenamed.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection typename() {
        return typename(null);
    }

    public TestDatabricksMetastoreUpdatedCredentialsV2MutationResponseProjection typename(String alias) {
        // Selects __typename so the response names the concrete type of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the selection of response fields for the metastore SQL warehouse credentials test result.
 * Each selector method appends a GraphQLResponseField to the inherited fields collection and
 * returns this, so calls can be chained. all$ selects key, the nested validationResult with its
 * own projection limited by depth, and __typename. The depth map is per instance, so repeated all$
 * calls on one object change what later calls produce.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times each nested field has been expanded on this instance, keyed by a fixed
     * path string.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override
    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection all$() {
        // With the default depth of 3, the nested validationResult projection is expanded with
        // depth 2 on the first call.
        return all$(3);
    }

    @Override
    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection all$(int maxDepth) {
        this.key();
        // First call: the count is 0, 0 <= 3 passes, the count becomes 1, and the sub-projection
        // gets 3 - 1 = 2. A second call on the same instance sees 1, stores 2, passes depth 1, and
        // appends validationResult again; once the count exceeds maxDepth the nested field is
        // skipped.
        if (projectionDepthOnFields.getOrDefault("TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            this.validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        this.typename();
        return this;
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection key() {
        // Adds key with no alias; the one-argument form with a non-null alias renames it in the
        // response.
        return key(null);
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection key(String alias) {
        // Each call appends a new entry, so calling key() twice selects the field twice.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The sub-projection becomes the nested selection under validationResult.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2ResponseProjection typename(String alias) {
        // Selects the GraphQL meta field __typename, which reports the concrete type of the
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

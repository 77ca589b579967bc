/*
 * Builds the field selection for a TestDatabricksSqlWarehouseCredentialsV2 result by adding
 * GraphQLResponseField entries to the fields collection inherited from GraphQLResponseProjection.
 * Every method returns this so that selections chain. all$ picks key, __typename and a
 * validationResult sub-projection whose own all$ depth is reduced by this instance's expansion
 * count.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection class for {@link TestDatabricksSqlWarehouseCredentialsV2}.
 */
public class TestDatabricksSqlWarehouseCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded each nested field; it limits how deep
     * validationResult is nested.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // Trace for all$(3) on a new instance: the count 0 is at most 3, so it is raised to 1, and
        // the sub-projection is built with all$(3 - 1 = 2). Repeated calls on the same instance
        // pass depths 1, 0 and -1. From the fifth call the count 4 exceeds 3, and only key and
        // __typename are added.
        if (projectionDepthOnFields.getOrDefault("TestDatabricksSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestDatabricksSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestDatabricksSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestDatabricksSqlWarehouseCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        return typename();
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The sub-projection is attached to the field, so its own selected fields are nested under
        // validationResult.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestDatabricksSqlWarehouseCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

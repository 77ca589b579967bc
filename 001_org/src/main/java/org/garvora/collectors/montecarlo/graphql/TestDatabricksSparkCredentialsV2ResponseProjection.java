/*
 * Selects which fields of a TestDatabricksSparkCredentialsV2 result the mutation returns by
 * appending GraphQLResponseField entries to the fields collection inherited from
 * GraphQLResponseProjection. Each method returns this, so calls chain. all$ selects key, a nested
 * validationResult projection and __typename in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection class for {@link TestDatabricksSparkCredentialsV2}.
 */
public class TestDatabricksSparkCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ has expanded that field on this instance;
     * comparing it with maxDepth is what stops the nesting.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestDatabricksSparkCredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // Example on a fresh projection with all$(3): the count is 0, which is at most 3, so it
        // becomes 1 and the sub-projection gets all$(3 - 1 = 2). Each further all$ call on the
        // same instance raises the count. The fifth call finds 4, which is above 3, and leaves
        // validationResult out while still adding key and __typename.
        if (projectionDepthOnFields.getOrDefault("TestDatabricksSparkCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestDatabricksSparkCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestDatabricksSparkCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestDatabricksSparkCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        return typename();
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestDatabricksSparkCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

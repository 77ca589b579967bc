/*
 * Chooses which fields of a testBqCredentialsV2 result the mutation asks for. Each field method
 * appends a GraphQLResponseField, with an optional alias, to the inherited fields list and returns
 * this for chaining. all$ selects key, a nested validationResult projection and __typename. A
 * per-instance counter map limits how deep the nested projection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestBqCredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested-field path, how many times all$ on this instance has expanded it.
     * all$ compares the count with maxDepth to decide whether to recurse.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestBqCredentialsV2ResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public TestBqCredentialsV2ResponseProjection all$(int maxDepth) {
        key();
        // Trace for all$(3) on a fresh instance: the counter reads 0, and 0 <= 3 passes. The
        // counter becomes 1, and the nested projection is built with all$(3 - 1), which is
        // all$(2).
        if (projectionDepthOnFields.getOrDefault("TestBqCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestBqCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestBqCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
        validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestBqCredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
    }
        // __typename is added after the depth-checked block, so it is selected whatever that check
        // decides.
        typename();
        return this;
    }

    public TestBqCredentialsV2ResponseProjection key() {
        return key(null);
    }

    public TestBqCredentialsV2ResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestBqCredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    public TestBqCredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        // The sub-projection decides which fields inside validationResult are selected.
        fields.add(new GraphQLResponseField("validationResult").alias(alias).projection(subProjection));
        return this;
    }

    public TestBqCredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    public TestBqCredentialsV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}

/*
 * Chooses which result fields a request asks for. Each method appends one GraphQLResponseField,
 * optionally aliased, to the inherited fields collection and returns this for chaining. all$()
 * selects key, success and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestDbtCloudCredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestDbtCloudCredentialsResponseProjection all$() {
        return all$(3);
    }
    public TestDbtCloudCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestDbtCloudCredentialsResponseProjection key() {
        // Each no-argument form delegates with a null alias, so both forms share one code path.
        return key(null);
    }
    public TestDbtCloudCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestDbtCloudCredentialsResponseProjection success() {
        return success(null);
    }
    public TestDbtCloudCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestDbtCloudCredentialsResponseProjection typename() {
        return typename(null);
    }
    public TestDbtCloudCredentialsResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

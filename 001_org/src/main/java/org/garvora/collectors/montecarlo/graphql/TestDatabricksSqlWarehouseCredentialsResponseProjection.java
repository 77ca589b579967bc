/*
 * Selects the fields of a TestDatabricksSqlWarehouseCredentials result to return by appending
 * GraphQLResponseField entries to the inherited fields collection. Each method returns this, so
 * calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection class for {@link TestDatabricksSqlWarehouseCredentials}.
 */
public class TestDatabricksSqlWarehouseCredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestDatabricksSqlWarehouseCredentialsResponseProjection all$() {
        return all$(3);
    }

    /**
     * None of the selected fields is nested, so maxDepth does not change the result. Each call
     * appends key, success and __typename, and a second call on the same instance appends them
     * again.
     */
    public TestDatabricksSqlWarehouseCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        return typename();
    }

    public TestDatabricksSqlWarehouseCredentialsResponseProjection key() {
        return key(null);
    }

    /**
     * key() passes null here, so no alias is set on the field.
     */
    public TestDatabricksSqlWarehouseCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestDatabricksSqlWarehouseCredentialsResponseProjection success() {
        return success(null);
    }

    public TestDatabricksSqlWarehouseCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestDatabricksSqlWarehouseCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestDatabricksSqlWarehouseCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

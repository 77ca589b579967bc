/*
 * Builds the field selection for a credential-test result with the scalar fields key, success and
 * __typename. Each selector appends a GraphQLResponseField to the inherited fields collection and
 * returns this, so calls chain. all$ selects every field at once.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestPrestoCredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestPrestoCredentialsResponseProjection() {
        super();
    }

    public TestPrestoCredentialsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the three fields in the order key, success, __typename and returns the same
     * instance.
     */
    public TestPrestoCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestPrestoCredentialsResponseProjection key() {
        return key(null);
    }

    /**
     * The no-argument overload passes a null alias here.
     */
    public TestPrestoCredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestPrestoCredentialsResponseProjection success() {
        return success(null);
    }

    public TestPrestoCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestPrestoCredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestPrestoCredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

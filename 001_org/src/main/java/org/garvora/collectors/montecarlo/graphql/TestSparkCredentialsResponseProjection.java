/*
 * Builds the field selection for a testSparkCredentials result. Each method adds a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls can be
 * chained. all$ selects key, success and __typename in that order, and all three are plain scalar
 * fields with no nested selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TestSparkCredentialsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public TestSparkCredentialsResponseProjection all$() {
        return all$(3);
    }
    /**
     * Every field chosen here is a scalar, so no branch reads maxDepth; the no-argument form
     * passes 3.
     */
    public TestSparkCredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestSparkCredentialsResponseProjection key() {
        return key(null);
    }
    public TestSparkCredentialsResponseProjection key(String alias) {
        // The one-argument overloads receive null from the no-argument forms, and that null is the
        // alias handed to GraphQLResponseField.
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestSparkCredentialsResponseProjection success() {
        return success(null);
    }
    public TestSparkCredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestSparkCredentialsResponseProjection typename() {
        return typename(null);
    }
    public TestSparkCredentialsResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete object type of the returned
        // value.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Builds the field selection for an S3 credential-test result with the scalar fields key, success
 * and __typename. Each selector appends a GraphQLResponseField to the inherited fields collection
 * and returns this for chaining. all$ picks all three fields at once.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TestS3CredentialsResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestS3CredentialsResponseProjection() {
        super();
    }

    public TestS3CredentialsResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects key, success and __typename in that order and returns the same instance.
     */
    public TestS3CredentialsResponseProjection all$(int maxDepth) {
        key();
        success();
        typename();
        return this;
    }

    public TestS3CredentialsResponseProjection key() {
        return key(null);
    }

    /**
     * The no-argument overload passes a null alias into this method.
     */
    public TestS3CredentialsResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestS3CredentialsResponseProjection success() {
        return success(null);
    }

    public TestS3CredentialsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestS3CredentialsResponseProjection typename() {
        return typename(null);
    }

    public TestS3CredentialsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

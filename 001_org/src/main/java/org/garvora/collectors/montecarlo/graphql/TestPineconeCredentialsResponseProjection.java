/*
 * Builds the field selection for a TestPineconeCredentials result by appending
 * GraphQLResponseField entries to the inherited fields collection through chainable methods that
 * return this. Each field method has a no-alias overload that delegates with a null alias.
 * validationResult also nests a TestCredentialsV2ResponseResponseProjection. all$ selects key,
 * validationResult and __typename in one call, and uses a per-instance counter map to reduce the
 * depth handed to the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Test pinecone credentials
 */
@SuppressWarnings("unused")
public class TestPineconeCredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance;
     * each projection object has its own map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Test pinecone credentials
     */
    public TestPineconeCredentialsResponseProjection all$() {
        return all$(3);
    }

    public TestPineconeCredentialsResponseProjection all$(int depth) {
        key();
        // Expands validationResult only while its count (0 at first) is at most depth, so a
        // negative depth leaves the nested selection out entirely.
        if (projectionDepthOnFields.getOrDefault("TestPineconeCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= depth) {
            projectionDepthOnFields.put("TestPineconeCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestPineconeCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            // The count is raised before it is read here. On a fresh instance, all$(3) stores 1
            // and passes 3 - 1 = 2 to the nested projection. A second all$(3) on the same instance
            // stores 2 and passes 1.
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TestPineconeCredentialsResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    /**
     * Unique identifier for the collector
     */
    public TestPineconeCredentialsResponseProjection key() {
        return key(null);
    }

    /**
     * @param alias set an alias
     * @see TestPineconeCredentialsResponseProjection#key()
     */
    public TestPineconeCredentialsResponseProjection key(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("key").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Test pinecone's validation result
     */
    public TestPineconeCredentialsResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    /**
     * @param alias set an alias
     * @see TestPineconeCredentialsResponseProjection#validationResult(TestCredentialsV2ResponseResponseProjection)
     */
    public TestPineconeCredentialsResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("validationResult").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    /**
     * GraphQL __typename field
     */
    public TestPineconeCredentialsResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias set an alias
     * @see TestPineconeCredentialsResponseProjection#typename()
     */
    public TestPineconeCredentialsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

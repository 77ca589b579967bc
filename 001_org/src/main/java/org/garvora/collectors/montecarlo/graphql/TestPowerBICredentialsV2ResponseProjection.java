/*
 * Builds the field selection for a TestPowerBICredentialsV2 result by adding GraphQLResponseField
 * entries to the inherited fields collection through chainable methods that return this. The
 * no-alias overloads delegate with a null alias. validationResult carries a nested
 * TestCredentialsV2ResponseResponseProjection. all$ picks key, validationResult and __typename
 * together, and consults a per-instance counter map to shrink the depth passed down to the nested
 * projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Test powerbi credentials v2
 */
@SuppressWarnings("unused")
public class TestPowerBICredentialsV2ResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance tally of how often all$ has expanded each nested field, keyed by a string
     * naming this projection, the nested projection and the field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Test powerbi credentials v2
     */
    public TestPowerBICredentialsV2ResponseProjection all$() {
        return all$(3);
    }

    public TestPowerBICredentialsV2ResponseProjection all$(int depth) {
        key();
        // The nested field is added only while its tally, starting at 0, does not exceed depth.
        // For example, all$(-1) skips validationResult and still adds key and __typename.
        if (projectionDepthOnFields.getOrDefault("TestPowerBICredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= depth) {
            projectionDepthOnFields.put("TestPowerBICredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("TestPowerBICredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            // The tally is incremented first, so the depth passed down is depth minus the new
            // tally. all$(3) on a fresh instance passes 2, and all$(0) passes -1.
            validationResult(new TestCredentialsV2ResponseResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TestPowerBICredentialsV2ResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        typename();
        return this;
    }

    /**
     * An identifier for the collector
     */
    public TestPowerBICredentialsV2ResponseProjection key() {
        return key(null);
    }

    /**
     * @param alias set an alias
     * @see TestPowerBICredentialsV2ResponseProjection#key()
     */
    public TestPowerBICredentialsV2ResponseProjection key(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("key").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Returned on PowerBI credentials validation
     */
    public TestPowerBICredentialsV2ResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    /**
     * @param alias set an alias
     * @see TestPowerBICredentialsV2ResponseProjection#validationResult(TestCredentialsV2ResponseResponseProjection)
     */
    public TestPowerBICredentialsV2ResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("validationResult").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    /**
     * GraphQL __typename field
     */
    public TestPowerBICredentialsV2ResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias set an alias
     * @see TestPowerBICredentialsV2ResponseProjection#typename()
     */
    public TestPowerBICredentialsV2ResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

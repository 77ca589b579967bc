package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Returned on test PowerBI credentials
 */
@SuppressWarnings("unused")
public class TestPowerBICredentialsResponseProjection extends GraphQLResponseProjection {

    /**
     * Unused here because this type has no nested object fields to limit.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Returned on test PowerBI credentials
     */
    public TestPowerBICredentialsResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument has no effect, since every field is a scalar.
     */
    public TestPowerBICredentialsResponseProjection all$(int depth) {
        key();
        success();
        typename();
        return this;
    }

    /**
     * An identifier for the collector
     */
    public TestPowerBICredentialsResponseProjection key() {
        return key(null);
    }

    /**
     * @param alias set an alias
     * @see TestPowerBICredentialsResponseProjection#key()
     */
    public TestPowerBICredentialsResponseProjection key(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("key").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Did the test succeeded?
     */
    public TestPowerBICredentialsResponseProjection success() {
        return success(null);
    }

    /**
     * @param alias set an alias
     * @see TestPowerBICredentialsResponseProjection#success()
     */
    public TestPowerBICredentialsResponseProjection success(String alias) {
        // Each call appends another field, so calling success twice requests it twice.
        GraphQLResponseField field = new GraphQLResponseField("success").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * GraphQL __typename field
     */
    public TestPowerBICredentialsResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias set an alias
     * @see TestPowerBICredentialsResponseProjection#typename()
     */
    public TestPowerBICredentialsResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * Response projection for ValidationFailure
 */
public class ValidationFailureResponseProjection extends GraphQLResponseProjection {

    /**
     * Kept for the same shape as the other projections; all$ here never updates it.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public ValidationFailureResponseProjection() {
        super();
    }

    /**
     * Projection for all fields of ValidationFailure (with max depth of 3 for nested fields; for circular types)
     */
    public ValidationFailureResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of ValidationFailure (with custom depth for nested fields; for circular types)
     */
    public ValidationFailureResponseProjection all$(final int maxDepth) {
        // The four scalar fields are added in a fixed order and then __typename; maxDepth has no
        // effect, as none of them is nested.
        cause();
        stackTrace();
        friendlyMessage();
        resolution();
        typename();
        return this;
    }

    /**
     * Cause of the failure.
     */
    public ValidationFailureResponseProjection cause() {
        return cause(null);
    }

    /**
     * Cause of the failure.
     */
    public ValidationFailureResponseProjection cause(String fieldAlias) {
        // A null alias leaves the field under its schema name, cause.
        fields.add(new GraphQLResponseField("cause").alias(fieldAlias));
        return this;
    }

    /**
     * Stack trace of the failure.
     */
    public ValidationFailureResponseProjection stackTrace() {
        return stackTrace(null);
    }

    /**
     * Stack trace of the failure.
     */
    public ValidationFailureResponseProjection stackTrace(String fieldAlias) {
        // Requesting the stack trace can make the response much larger, so callers that only need
        // messages can leave it out.
        fields.add(new GraphQLResponseField("stackTrace").alias(fieldAlias));
        return this;
    }

    /**
     * A friendly message describing the failure.
     */
    public ValidationFailureResponseProjection friendlyMessage() {
        return friendlyMessage(null);
    }

    /**
     * A friendly message describing the failure.
     */
    public ValidationFailureResponseProjection friendlyMessage(String fieldAlias) {
        fields.add(new GraphQLResponseField("friendlyMessage").alias(fieldAlias));
        return this;
    }

    /**
     * Resolution of the failure.
     */
    public ValidationFailureResponseProjection resolution() {
        return resolution(null);
    }

    /**
     * Resolution of the failure.
     */
    public ValidationFailureResponseProjection resolution(String fieldAlias) {
        fields.add(new GraphQLResponseField("resolution").alias(fieldAlias));
        return this;
    }

    /**
     * GraphQL type name
     */
    public ValidationFailureResponseProjection typename() {
        return typename(null);
    }

    /**
     * GraphQL type name
     */
    public ValidationFailureResponseProjection typename(String fieldAlias) {
        fields.add(new GraphQLResponseField("__typename").alias(fieldAlias));
        return this;
    }

}

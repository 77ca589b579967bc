package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * Response projection for ValidatePerformanceDashboardAccessResponse
 */
public class ValidatePerformanceDashboardAccessResponseResponseProjection extends GraphQLResponseProjection {

    /**
     * Never read here, since this type has no nested object fields for all$ to expand.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public ValidatePerformanceDashboardAccessResponseResponseProjection() {
        super();
    }

    /**
     * Projection for all fields of ValidatePerformanceDashboardAccessResponse (with max depth of 3 for nested fields; for circular types)
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of ValidatePerformanceDashboardAccessResponse (with custom depth for nested fields; for circular types)
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection all$(final int maxDepth) {
        // maxDepth is ignored, because every field here is a scalar and nothing recurses.
        success();
        denialReason();
        typename();
        return this;
    }

    /**
     * Whether access was successfully validated.
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection success() {
        return success(null);
    }

    /**
     * Whether access was successfully validated.
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection success(String fieldAlias) {
        // Calling this twice adds the field twice; nothing removes duplicates in this class.
        fields.add(new GraphQLResponseField("success").alias(fieldAlias));
        return this;
    }

    /**
     * Reason access to the performance dashboard was denied.
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection denialReason() {
        return denialReason(null);
    }

    /**
     * Reason access to the performance dashboard was denied.
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection denialReason(String fieldAlias) {
        // The same field can be added again under a different alias, so one query can fetch it
        // more than once.
        fields.add(new GraphQLResponseField("denialReason").alias(fieldAlias));
        return this;
    }

    /**
     * GraphQL type name
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection typename() {
        return typename(null);
    }

    /**
     * GraphQL type name
     */
    public ValidatePerformanceDashboardAccessResponseResponseProjection typename(String fieldAlias) {
        fields.add(new GraphQLResponseField("__typename").alias(fieldAlias));
        return this;
    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
 * Response projection for Validation
 */
public class ValidationResponseProjection extends GraphQLResponseProjection {

    /**
     * Unused here, since Validation has only scalar fields.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public ValidationResponseProjection() {
        super();
    }

    /**
     * Projection for all fields of Validation (with max depth of 3 for nested fields; for circular types)
     */
    public ValidationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of Validation (with custom depth for nested fields; for circular types)
     */
    public ValidationResponseProjection all$(final int maxDepth) {
        // Selects every scalar field of the check together with __typename; the depth argument is
        // ignored.
        name();
        description();
        isPrerequisite();
        periodicValidation();
        typename();
        return this;
    }

    /**
     * Name of check
     */
    public ValidationResponseProjection name() {
        return name(null);
    }

    /**
     * Name of check
     */
    public ValidationResponseProjection name(String fieldAlias) {
        // Each call adds another entry, so the same field requested twice shows up twice in the
        // query.
        fields.add(new GraphQLResponseField("name").alias(fieldAlias));
        return this;
    }

    /**
     * Description of check
     */
    public ValidationResponseProjection description() {
        return description(null);
    }

    /**
     * Description of check
     */
    public ValidationResponseProjection description(String fieldAlias) {
        fields.add(new GraphQLResponseField("description").alias(fieldAlias));
        return this;
    }

    /**
     * Whether or not the check is a prerequisite
     */
    public ValidationResponseProjection isPrerequisite() {
        return isPrerequisite(null);
    }

    /**
     * Whether or not the check is a prerequisite
     */
    public ValidationResponseProjection isPrerequisite(String fieldAlias) {
        // A null alias keeps the schema name isPrerequisite in the query.
        fields.add(new GraphQLResponseField("isPrerequisite").alias(fieldAlias));
        return this;
    }

    /**
     * Whether or not to run this validation periodically
     */
    public ValidationResponseProjection periodicValidation() {
        return periodicValidation(null);
    }

    /**
     * Whether or not to run this validation periodically
     */
    public ValidationResponseProjection periodicValidation(String fieldAlias) {
        // Requests the periodicValidation flag as it is named in the schema.
        fields.add(new GraphQLResponseField("periodicValidation").alias(fieldAlias));
        return this;
    }

    /**
     * GraphQL type name
     */
    public ValidationResponseProjection typename() {
        return typename(null);
    }

    /**
     * GraphQL type name
     */
    public ValidationResponseProjection typename(String fieldAlias) {
        fields.add(new GraphQLResponseField("__typename").alias(fieldAlias));
        return this;
    }

}

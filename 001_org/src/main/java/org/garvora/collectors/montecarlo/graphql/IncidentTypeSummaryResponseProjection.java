/*
 * Builds the selection set of a GraphQL query for a summary object that breaks incidents down by
 * type. Each method appends one named field to the `fields` collection inherited from
 * `GraphQLResponseProjection` and returns this same instance, so calls can be chained. Every field
 * here is a scalar leaf with no sub-projection. `all$` selects all eleven data fields plus
 * `__typename` in one pass. The overloads that take a `String` let a caller request a field under
 * an alias instead.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentTypeSummaryResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public IncidentTypeSummaryResponseProjection() {}

    /**
     * Default entry point. It uses depth 3, the same default the other projections in this package
     * use.
     */
    public IncidentTypeSummaryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Appends the fields in a fixed order. None of them nests another projection, so the selection
     * produced is the same for any `maxDepth` value. Each call appends again to the same instance.
     */
    public IncidentTypeSummaryResponseProjection all$(int maxDepth) {
        anomalies();
        schemaChanges();
        jsonSchemaChanges();
        deletedTables();
        metricAnomalies();
        customRuleAnomalies();
        performanceAnomalies();
        dbtErrors();
        etlErrors();
        pseudoIntegrationTest();
        ruleRunExecutionError();
        // `__typename` is the standard GraphQL meta-field that names the concrete type of the
        // returned object. It is requested last.
        typename();
        return this;
    }

    /**
     * The no-alias form passes a null alias to the aliased overload. Every field below follows
     * this same pair-of-overloads pattern.
     */
    public IncidentTypeSummaryResponseProjection anomalies() {
        return anomalies(null);
    }

    /**
     * Appends the schema field "anomalies". A non-null alias becomes the response key, which
     * GraphQL uses so one query can request the same field more than once under different keys.
     */
    public IncidentTypeSummaryResponseProjection anomalies(String alias) {
        fields.add(new GraphQLResponseField("anomalies").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection schemaChanges() {
        return schemaChanges(null);
    }

    public IncidentTypeSummaryResponseProjection schemaChanges(String alias) {
        fields.add(new GraphQLResponseField("schemaChanges").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection jsonSchemaChanges() {
        return jsonSchemaChanges(null);
    }

    public IncidentTypeSummaryResponseProjection jsonSchemaChanges(String alias) {
        fields.add(new GraphQLResponseField("jsonSchemaChanges").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection deletedTables() {
        return deletedTables(null);
    }

    public IncidentTypeSummaryResponseProjection deletedTables(String alias) {
        fields.add(new GraphQLResponseField("deletedTables").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection metricAnomalies() {
        return metricAnomalies(null);
    }

    public IncidentTypeSummaryResponseProjection metricAnomalies(String alias) {
        fields.add(new GraphQLResponseField("metricAnomalies").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection customRuleAnomalies() {
        return customRuleAnomalies(null);
    }

    public IncidentTypeSummaryResponseProjection customRuleAnomalies(String alias) {
        fields.add(new GraphQLResponseField("customRuleAnomalies").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection performanceAnomalies() {
        return performanceAnomalies(null);
    }

    public IncidentTypeSummaryResponseProjection performanceAnomalies(String alias) {
        fields.add(new GraphQLResponseField("performanceAnomalies").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection dbtErrors() {
        return dbtErrors(null);
    }

    /**
     * The string passed to `GraphQLResponseField` is the schema field name. The Java method name
     * must match it exactly or the server rejects the query.
     */
    public IncidentTypeSummaryResponseProjection dbtErrors(String alias) {
        fields.add(new GraphQLResponseField("dbtErrors").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection etlErrors() {
        return etlErrors(null);
    }

    public IncidentTypeSummaryResponseProjection etlErrors(String alias) {
        fields.add(new GraphQLResponseField("etlErrors").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection pseudoIntegrationTest() {
        return pseudoIntegrationTest(null);
    }

    public IncidentTypeSummaryResponseProjection pseudoIntegrationTest(String alias) {
        fields.add(new GraphQLResponseField("pseudoIntegrationTest").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection ruleRunExecutionError() {
        return ruleRunExecutionError(null);
    }

    /**
     * Like the other leaves, this only records the field name and alias. Nothing is sent until the
     * collected projection is serialized.
     */
    public IncidentTypeSummaryResponseProjection ruleRunExecutionError(String alias) {
        fields.add(new GraphQLResponseField("ruleRunExecutionError").alias(alias));
        return this;
    }

    public IncidentTypeSummaryResponseProjection typename() {
        return typename(null);
    }

    /**
     * The Java method is named `typename`, but the field string requested is the GraphQL
     * meta-field `__typename`.
     */
    public IncidentTypeSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Selects which fields of a table monitor configuration a GraphQL query asks the server to return.
 * Each field method appends one GraphQLResponseField, optionally aliased, to the inherited fields
 * collection and returns this. That lets a selection be built as a chain such as
 * allRecords().lookbackDays().status(), and all$ requests every configuration field plus
 * __typename in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableMonitorConfigurationResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableMonitorConfigurationResponseProjection all$() {
        return all$(3);
    }

    /**
     * Requests eleven entries: the ten configuration fields followed by __typename.
     */
    public TableMonitorConfigurationResponseProjection all$(int maxDepth) {
        allRecords();
        timeField();
        aggregationType();
        lookbackDays();
        scheduleType();
        intervalMinutes();
        startTime();
        // The two list fields are requested like scalars, with no sub-projection, so each comes
        // back as one whole value.
        lowCardinalitySuggestions();
        badCardinalityFields();
        // status is requested with no sub-projection, so the schema must define it as a leaf value
        // (scalar or enum) for the query to be valid.
        status();
        typename();
        return this;
    }

    /**
     * The no-argument form passes a null alias, requesting the field under its schema name.
     */
    public TableMonitorConfigurationResponseProjection allRecords() {
        return allRecords(null);
    }

    /**
     * A non-null alias makes the server return this value under the alias name, which also lets
     * the same field be requested twice under different names.
     */
    public TableMonitorConfigurationResponseProjection allRecords(String alias) {
        super.fields.add(new GraphQLResponseField("allRecords").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection timeField() {
        return timeField(null);
    }

    public TableMonitorConfigurationResponseProjection timeField(String alias) {
        super.fields.add(new GraphQLResponseField("timeField").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection aggregationType() {
        return aggregationType(null);
    }

    public TableMonitorConfigurationResponseProjection aggregationType(String alias) {
        super.fields.add(new GraphQLResponseField("aggregationType").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection lookbackDays() {
        return lookbackDays(null);
    }

    public TableMonitorConfigurationResponseProjection lookbackDays(String alias) {
        super.fields.add(new GraphQLResponseField("lookbackDays").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection scheduleType() {
        return scheduleType(null);
    }

    public TableMonitorConfigurationResponseProjection scheduleType(String alias) {
        super.fields.add(new GraphQLResponseField("scheduleType").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection intervalMinutes() {
        return intervalMinutes(null);
    }

    public TableMonitorConfigurationResponseProjection intervalMinutes(String alias) {
        super.fields.add(new GraphQLResponseField("intervalMinutes").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection startTime() {
        return startTime(null);
    }

    public TableMonitorConfigurationResponseProjection startTime(String alias) {
        super.fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection lowCardinalitySuggestions() {
        return lowCardinalitySuggestions(null);
    }

    public TableMonitorConfigurationResponseProjection lowCardinalitySuggestions(String alias) {
        super.fields.add(new GraphQLResponseField("lowCardinalitySuggestions").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection badCardinalityFields() {
        return badCardinalityFields(null);
    }

    public TableMonitorConfigurationResponseProjection badCardinalityFields(String alias) {
        super.fields.add(new GraphQLResponseField("badCardinalityFields").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection status() {
        return status(null);
    }

    public TableMonitorConfigurationResponseProjection status(String alias) {
        super.fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public TableMonitorConfigurationResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field holding the object's type name, and aliasing it works
     * the same as for the other fields.
     */
    public TableMonitorConfigurationResponseProjection typename(String alias) {
        super.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

/*
 * Builds the selection set for an event-type summary object in a GraphQL query. Each selector
 * method appends one scalar field to the inherited fields collection and returns the same
 * projection, so calls can be chained. all$ selects every field listed here plus __typename in one
 * pass, while callers who want a subset chain the individual methods. None of these fields takes a
 * sub-projection, so the selection never nests below this level. The projection is mutable, and
 * fields are added in the order the methods are called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EventTypeSummaryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Delegates with a default depth of 3. For this type the selection is the same for any depth,
     * because every selected field is a scalar.
     */
    public EventTypeSummaryResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects all seventeen event-count fields, then __typename. Each call goes through the
     * no-alias overload, so no field is renamed in the response. Calling this after individual
     * selectors adds those fields again.
     */
    public EventTypeSummaryResponseProjection all$(int depth) {
        schemaChange();
        freshAnom();
        unchangedSizeAnom();
        jsonSchemaChange();
        deleteTable();
        sizeAnom();
        sizeDiff();
        metricAnom();
        customRuleAnom();
        distAnom();
        queryRuntimeAnom();
        queryPerformanceAnom();
        dbtModelError();
        dbtTestFailure();
        airflowDagFailure();
        ruleRunFailure();
        comparisonRuleAnom();
        typename();
        return this;
    }

    /**
     * Each no-argument selector passes a null alias, which selects the field under its schema
     * name. The String overload that follows it takes an explicit alias.
     */
    public EventTypeSummaryResponseProjection schemaChange() {
        return schemaChange(null);
    }

    /**
     * With an alias, the server returns this field under the given key. For example, alias
     * "changes" makes the response key changes instead of schemaChange. Returning this lets
     * selections chain.
     */
    public EventTypeSummaryResponseProjection schemaChange(String alias) {
        fields.add(new GraphQLResponseField("schemaChange").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection freshAnom() {
        return freshAnom(null);
    }

    public EventTypeSummaryResponseProjection freshAnom(String alias) {
        fields.add(new GraphQLResponseField("freshAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection unchangedSizeAnom() {
        return unchangedSizeAnom(null);
    }

    public EventTypeSummaryResponseProjection unchangedSizeAnom(String alias) {
        fields.add(new GraphQLResponseField("unchangedSizeAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection jsonSchemaChange() {
        return jsonSchemaChange(null);
    }

    public EventTypeSummaryResponseProjection jsonSchemaChange(String alias) {
        fields.add(new GraphQLResponseField("jsonSchemaChange").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection deleteTable() {
        return deleteTable(null);
    }

    public EventTypeSummaryResponseProjection deleteTable(String alias) {
        fields.add(new GraphQLResponseField("deleteTable").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection sizeAnom() {
        return sizeAnom(null);
    }

    public EventTypeSummaryResponseProjection sizeAnom(String alias) {
        fields.add(new GraphQLResponseField("sizeAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection sizeDiff() {
        return sizeDiff(null);
    }

    public EventTypeSummaryResponseProjection sizeDiff(String alias) {
        fields.add(new GraphQLResponseField("sizeDiff").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection metricAnom() {
        return metricAnom(null);
    }

    public EventTypeSummaryResponseProjection metricAnom(String alias) {
        fields.add(new GraphQLResponseField("metricAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection customRuleAnom() {
        return customRuleAnom(null);
    }

    public EventTypeSummaryResponseProjection customRuleAnom(String alias) {
        fields.add(new GraphQLResponseField("customRuleAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection distAnom() {
        return distAnom(null);
    }

    public EventTypeSummaryResponseProjection distAnom(String alias) {
        fields.add(new GraphQLResponseField("distAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection queryRuntimeAnom() {
        return queryRuntimeAnom(null);
    }

    public EventTypeSummaryResponseProjection queryRuntimeAnom(String alias) {
        fields.add(new GraphQLResponseField("queryRuntimeAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection queryPerformanceAnom() {
        return queryPerformanceAnom(null);
    }

    public EventTypeSummaryResponseProjection queryPerformanceAnom(String alias) {
        fields.add(new GraphQLResponseField("queryPerformanceAnom").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection dbtModelError() {
        return dbtModelError(null);
    }

    public EventTypeSummaryResponseProjection dbtModelError(String alias) {
        fields.add(new GraphQLResponseField("dbtModelError").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection dbtTestFailure() {
        return dbtTestFailure(null);
    }

    public EventTypeSummaryResponseProjection dbtTestFailure(String alias) {
        fields.add(new GraphQLResponseField("dbtTestFailure").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection airflowDagFailure() {
        return airflowDagFailure(null);
    }

    public EventTypeSummaryResponseProjection airflowDagFailure(String alias) {
        fields.add(new GraphQLResponseField("airflowDagFailure").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection ruleRunFailure() {
        return ruleRunFailure(null);
    }

    public EventTypeSummaryResponseProjection ruleRunFailure(String alias) {
        fields.add(new GraphQLResponseField("ruleRunFailure").alias(alias));
        return this;
    }

    public EventTypeSummaryResponseProjection comparisonRuleAnom() {
        return comparisonRuleAnom(null);
    }

    public EventTypeSummaryResponseProjection comparisonRuleAnom(String alias) {
        fields.add(new GraphQLResponseField("comparisonRuleAnom").alias(alias));
        return this;
    }

    /**
     * Selects the GraphQL meta-field __typename, which asks the server to report the concrete type
     * name of the returned object.
     */
    public EventTypeSummaryResponseProjection typename() {
        return typename(null);
    }

    /**
     * The Java method typename maps to the wire name __typename. The leading double underscore is
     * how GraphQL spells introspection meta-fields, so it must stay exactly as written.
     */
    public EventTypeSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}

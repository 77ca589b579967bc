/*
 * Builds the selection set requested for a custom rule comparison object in a GraphQL query. Each
 * field method appends a GraphQLResponseField to the inherited fields collection and returns this,
 * so calls chain; the no-argument forms delegate with a null alias. all$ selects every field in
 * one call and recurses into ThresholdModifierResponseProjection for the two object-valued
 * buffers. A per-instance counter map caps how many times those nested expansions happen and how
 * much depth each receives.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomRuleComparisonResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each nested field, keyed by a fixed
     * string per field. It is an instance field, not static, so every new projection starts from
     * zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Default entry point with a depth budget of 3.
     */
    public CustomRuleComparisonResponseProjection all$() {
        return all$(3);
    }

    /**
     * The scalar fields are added on every call; only minBuffer and maxBuffer are guarded by the
     * depth counters. The selection includes isFreshnessFromMetadata,
     * dataCollectionIntervalMinutes, ruleIntervalMinutes, sourceMetric and targetMetric, which the
     * input type lacks, and it leaves out mcon, which the input type has.
     */
    public CustomRuleComparisonResponseProjection all$(int maxDepth) {
        comparisonType();
        fullTableId();
        fullTableIds();
        field();
        fields();
        metric();
        operator();
        threshold();
        baselineAggFunction();
        baselineIntervalMinutes();
        isThresholdRelative();
        isFreshnessFromMetadata();
        thresholdLookbackMinutes();
        thresholdRef();
        thresholdSensitivity();
        // minBuffer is expanded only while its count is at most maxDepth. On a fresh instance with
        // maxDepth 3, the count 0 passes, becomes 1, and the sub-projection gets all$(3 - 1) =
        // all$(2). Repeated all$(3) calls on this same instance pass at counts 0, 1, 2 and 3,
        // handing down 2, 1, 0 and -1. From the fifth call on, minBuffer is skipped.
        if(projectionDepthOnFields.getOrDefault("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.minBuffer",0) <= maxDepth) {
            // The counter is bumped before the recursive call, so the depth handed down already
            // accounts for this expansion.
            projectionDepthOnFields.put("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.minBuffer", projectionDepthOnFields.getOrDefault("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.minBuffer",0)+1);
            // A new sub-projection is built per expansion with its own empty counters, so the only
            // limit it inherits is the reduced maxDepth passed to it.
            minBuffer(new ThresholdModifierResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.minBuffer",0)));
        }
        // The same guard applies to maxBuffer under its own key, so the two buffers are counted
        // independently of each other.
        if(projectionDepthOnFields.getOrDefault("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.maxBuffer",0) <= maxDepth) {
            projectionDepthOnFields.put("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.maxBuffer", projectionDepthOnFields.getOrDefault("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.maxBuffer",0)+1);
            maxBuffer(new ThresholdModifierResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomRuleComparisonResponseProjection.ThresholdModifierResponseProjection.maxBuffer",0)));
        }
        numberOfAggPeriods();
        dataCollectionIntervalMinutes();
        ruleIntervalMinutes();
        thresholdLookbackDataPoints();
        sourceMetric();
        targetMetric();
        // Requests the GraphQL meta-field __typename, which returns the name of the concrete
        // object type in the response.
        typename();
        return this;
    }

    /**
     * Each scalar field has a no-argument form that passes a null alias and an alias form that
     * does the adding.
     */
    public CustomRuleComparisonResponseProjection comparisonType() {
        return comparisonType(null);
    }

    /**
     * With an alias, GraphQL returns the field under the alias as its response key instead of
     * under "comparisonType".
     */
    public CustomRuleComparisonResponseProjection comparisonType(String alias) {
        fields.add(new GraphQLResponseField("comparisonType").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection fullTableId() {
        return fullTableId(null);
    }

    public CustomRuleComparisonResponseProjection fullTableId(String alias) {
        fields.add(new GraphQLResponseField("fullTableId").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection fullTableIds() {
        return fullTableIds(null);
    }

    public CustomRuleComparisonResponseProjection fullTableIds(String alias) {
        fields.add(new GraphQLResponseField("fullTableIds").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection field() {
        return field(null);
    }

    public CustomRuleComparisonResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection fields() {
        return fields(null);
    }

    public CustomRuleComparisonResponseProjection fields(String alias) {
        fields.add(new GraphQLResponseField("fields").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection metric() {
        return metric(null);
    }

    public CustomRuleComparisonResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection operator() {
        return operator(null);
    }

    public CustomRuleComparisonResponseProjection operator(String alias) {
        fields.add(new GraphQLResponseField("operator").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection threshold() {
        return threshold(null);
    }

    public CustomRuleComparisonResponseProjection threshold(String alias) {
        fields.add(new GraphQLResponseField("threshold").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection baselineAggFunction() {
        return baselineAggFunction(null);
    }

    public CustomRuleComparisonResponseProjection baselineAggFunction(String alias) {
        fields.add(new GraphQLResponseField("baselineAggFunction").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection baselineIntervalMinutes() {
        return baselineIntervalMinutes(null);
    }

    public CustomRuleComparisonResponseProjection baselineIntervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("baselineIntervalMinutes").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection isThresholdRelative() {
        return isThresholdRelative(null);
    }

    public CustomRuleComparisonResponseProjection isThresholdRelative(String alias) {
        fields.add(new GraphQLResponseField("isThresholdRelative").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection isFreshnessFromMetadata() {
        return isFreshnessFromMetadata(null);
    }

    public CustomRuleComparisonResponseProjection isFreshnessFromMetadata(String alias) {
        fields.add(new GraphQLResponseField("isFreshnessFromMetadata").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection thresholdLookbackMinutes() {
        return thresholdLookbackMinutes(null);
    }

    public CustomRuleComparisonResponseProjection thresholdLookbackMinutes(String alias) {
        fields.add(new GraphQLResponseField("thresholdLookbackMinutes").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection thresholdRef() {
        return thresholdRef(null);
    }

    public CustomRuleComparisonResponseProjection thresholdRef(String alias) {
        fields.add(new GraphQLResponseField("thresholdRef").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection thresholdSensitivity() {
        return thresholdSensitivity(null);
    }

    public CustomRuleComparisonResponseProjection thresholdSensitivity(String alias) {
        fields.add(new GraphQLResponseField("thresholdSensitivity").alias(alias));
        return this;
    }

    /**
     * Object-valued fields have no no-argument form, because GraphQL requires a selection set for
     * them; the caller must supply a sub-projection.
     */
    public CustomRuleComparisonResponseProjection minBuffer(ThresholdModifierResponseProjection subProjection) {
        return minBuffer(null, subProjection);
    }

    public CustomRuleComparisonResponseProjection minBuffer(String alias, ThresholdModifierResponseProjection subProjection) {
        // The sub-projection is attached to the field, so its selected fields are nested under
        // minBuffer in the query.
        fields.add(new GraphQLResponseField("minBuffer").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleComparisonResponseProjection maxBuffer(ThresholdModifierResponseProjection subProjection) {
        return maxBuffer(null, subProjection);
    }

    public CustomRuleComparisonResponseProjection maxBuffer(String alias, ThresholdModifierResponseProjection subProjection) {
        // Same as minBuffer, attaching the given sub-projection under maxBuffer.
        fields.add(new GraphQLResponseField("maxBuffer").alias(alias).projection(subProjection));
        return this;
    }

    public CustomRuleComparisonResponseProjection numberOfAggPeriods() {
        return numberOfAggPeriods(null);
    }

    public CustomRuleComparisonResponseProjection numberOfAggPeriods(String alias) {
        fields.add(new GraphQLResponseField("numberOfAggPeriods").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection dataCollectionIntervalMinutes() {
        return dataCollectionIntervalMinutes(null);
    }

    public CustomRuleComparisonResponseProjection dataCollectionIntervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("dataCollectionIntervalMinutes").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection ruleIntervalMinutes() {
        return ruleIntervalMinutes(null);
    }

    public CustomRuleComparisonResponseProjection ruleIntervalMinutes(String alias) {
        fields.add(new GraphQLResponseField("ruleIntervalMinutes").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection thresholdLookbackDataPoints() {
        return thresholdLookbackDataPoints(null);
    }

    public CustomRuleComparisonResponseProjection thresholdLookbackDataPoints(String alias) {
        fields.add(new GraphQLResponseField("thresholdLookbackDataPoints").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection sourceMetric() {
        return sourceMetric(null);
    }

    public CustomRuleComparisonResponseProjection sourceMetric(String alias) {
        fields.add(new GraphQLResponseField("sourceMetric").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection targetMetric() {
        return targetMetric(null);
    }

    public CustomRuleComparisonResponseProjection targetMetric(String alias) {
        fields.add(new GraphQLResponseField("targetMetric").alias(alias));
        return this;
    }

    public CustomRuleComparisonResponseProjection typename() {
        return typename(null);
    }

    public CustomRuleComparisonResponseProjection typename(String alias) {
        // The field name sent is "__typename"; only the Java method name drops the leading
        // underscores.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}

/*
 * Holds the settings of one comparison inside a custom rule and renders them as a GraphQL-style
 * object literal. Values come in through the no-argument constructor plus setters, through the
 * all-arguments constructor, or through the nested Builder, whose build passes its 23 values to
 * that constructor in order. Every field is a nullable reference type. toString writes only the
 * non-null fields, each formatted by GraphQLRequestSerializer.getEntry, so an unset field is left
 * out of the text rather than written as null. The @NotNull marks on comparisonType and operator
 * are reported only when a Bean Validation validator checks the object; nothing in this class
 * enforces them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Serializable with an explicit serialVersionUID; every field is a reference type, so any of them
 * can be null, which here means not set.
 */
public class CustomRuleComparison implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The type of comparison to be used.
     */
    @NotNull
    private ComparisonType comparisonType;

    /**
     * The full table ID to be checked for the given comparison type.
     */
    private String fullTableId;

    /**
     * The full table ids to be checked for the given comparison type.
     */
    private List<String> fullTableIds;

    /**
     * The field to be checked for the given comparison type.
     */
    private String field;

    /**
     * The fields to be checked for the given comparison type.
     */
    private List<String> fields;

    /**
     * The metric to be checked for the given comparison type.
     */
    private String metric;

    /**
     * The comparison operator to be used for comparing the metric to the given threshold for the given comparison type.
     */
    @NotNull
    private CustomRuleComparisonOperator operator;

    /**
     * The threshold value to be used for the given comparison type.
     */
    private Double threshold;

    /**
     * The aggregation function to use for determining a dynamic threshold.
     */
    private AggregationFunction baselineAggFunction;

    /**
     * The baseline interval in minutes.
     */
    private Integer baselineIntervalMinutes;

    /**
     * Whether to apply the threshold as a relative (%) or absolute (#) value.
     */
    private Boolean isThresholdRelative;

    /**
     * Whether to apply freshness thresholds based on table metadata or not.
     */
    private Boolean isFreshnessFromMetadata;

    /**
     * Number of minutes to search back for the historical threshold when evaluating rule.
     */
    private Integer thresholdLookbackMinutes;

    /**
     * Reference used to derive dynamic thresholds.
     */
    private String thresholdRef;

    /**
     * Sensitivity of dynamic threshold.
     */
    private SensitivityLevels thresholdSensitivity;

    /**
     * Minimum buffer application options.
     */
    private ThresholdModifier minBuffer;

    /**
     * Maximum buffer application options.
     */
    private ThresholdModifier maxBuffer;

    /**
     * Number of time periods to use in evaluation.
     */
    private Integer numberOfAggPeriods;

    /**
     * How frequently is data logged.
     */
    private Integer dataCollectionIntervalMinutes;

    /**
     * How frequently is rule run.
     */
    private Integer ruleIntervalMinutes;

    /**
     * The number of data points used to compute the statistics.
     */
    private Integer thresholdLookbackDataPoints;

    /**
     * The source metric to be checked for the given comparison type.
     */
    private String sourceMetric;

    /**
     * The target metric to be checked for the given comparison type.
     */
    private String targetMetric;

    public CustomRuleComparison() {
    }

    /**
     * Assigns all 23 values as given, with no null checks or copying; Builder.build relies on this
     * parameter order, so reordering parameters would silently swap same-typed values such as the
     * several Integer minute counts.
     */
    public CustomRuleComparison(ComparisonType comparisonType, String fullTableId, List<String> fullTableIds, String field, List<String> fields, String metric, CustomRuleComparisonOperator operator, Double threshold, AggregationFunction baselineAggFunction, Integer baselineIntervalMinutes, Boolean isThresholdRelative, Boolean isFreshnessFromMetadata, Integer thresholdLookbackMinutes, String thresholdRef, SensitivityLevels thresholdSensitivity, ThresholdModifier minBuffer, ThresholdModifier maxBuffer, Integer numberOfAggPeriods, Integer dataCollectionIntervalMinutes, Integer ruleIntervalMinutes, Integer thresholdLookbackDataPoints, String sourceMetric, String targetMetric) {
        this.comparisonType = comparisonType;
        this.fullTableId = fullTableId;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // object and in its toString output.
        this.fullTableIds = fullTableIds;
        this.field = field;
        this.fields = fields;
        this.metric = metric;
        // May be null here despite @NotNull; the constructor does not check it.
        this.operator = operator;
        this.threshold = threshold;
        this.baselineAggFunction = baselineAggFunction;
        this.baselineIntervalMinutes = baselineIntervalMinutes;
        this.isThresholdRelative = isThresholdRelative;
        this.isFreshnessFromMetadata = isFreshnessFromMetadata;
        this.thresholdLookbackMinutes = thresholdLookbackMinutes;
        this.thresholdRef = thresholdRef;
        this.thresholdSensitivity = thresholdSensitivity;
        this.minBuffer = minBuffer;
        this.maxBuffer = maxBuffer;
        this.numberOfAggPeriods = numberOfAggPeriods;
        this.dataCollectionIntervalMinutes = dataCollectionIntervalMinutes;
        this.ruleIntervalMinutes = ruleIntervalMinutes;
        this.thresholdLookbackDataPoints = thresholdLookbackDataPoints;
        this.sourceMetric = sourceMetric;
        this.targetMetric = targetMetric;
    }

    public ComparisonType getComparisonType() {
        return comparisonType;
    }

    /**
     * Stores the value without checking; passing null clears it and drops comparisonType from the
     * toString output.
     */
    public void setComparisonType(ComparisonType comparisonType) {
        this.comparisonType = comparisonType;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<String> getFullTableIds() {
        return fullTableIds;
    }

    public void setFullTableIds(List<String> fullTableIds) {
        this.fullTableIds = fullTableIds;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public CustomRuleComparisonOperator getOperator() {
        return operator;
    }

    public void setOperator(CustomRuleComparisonOperator operator) {
        this.operator = operator;
    }

    /**
     * Null means no threshold was set; toString then leaves the threshold key out entirely.
     */
    public Double getThreshold() {
        return threshold;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    public AggregationFunction getBaselineAggFunction() {
        return baselineAggFunction;
    }

    public void setBaselineAggFunction(AggregationFunction baselineAggFunction) {
        this.baselineAggFunction = baselineAggFunction;
    }

    /**
     * Minute counts are not range-checked: zero, negative and null values are kept and passed to
     * toString unchanged.
     */
    public Integer getBaselineIntervalMinutes() {
        return baselineIntervalMinutes;
    }

    public void setBaselineIntervalMinutes(Integer baselineIntervalMinutes) {
        this.baselineIntervalMinutes = baselineIntervalMinutes;
    }

    /**
     * Returns a boxed Boolean that may be null; unboxing it into a boolean while unset throws
     * NullPointerException.
     */
    public Boolean getIsThresholdRelative() {
        return isThresholdRelative;
    }

    public void setIsThresholdRelative(Boolean isThresholdRelative) {
        this.isThresholdRelative = isThresholdRelative;
    }

    public Boolean getIsFreshnessFromMetadata() {
        return isFreshnessFromMetadata;
    }

    public void setIsFreshnessFromMetadata(Boolean isFreshnessFromMetadata) {
        this.isFreshnessFromMetadata = isFreshnessFromMetadata;
    }

    /**
     * Stored independently of thresholdLookbackDataPoints; this class neither reconciles the two
     * nor requires either one.
     */
    public Integer getThresholdLookbackMinutes() {
        return thresholdLookbackMinutes;
    }

    public void setThresholdLookbackMinutes(Integer thresholdLookbackMinutes) {
        this.thresholdLookbackMinutes = thresholdLookbackMinutes;
    }

    public String getThresholdRef() {
        return thresholdRef;
    }

    public void setThresholdRef(String thresholdRef) {
        this.thresholdRef = thresholdRef;
    }

    public SensitivityLevels getThresholdSensitivity() {
        return thresholdSensitivity;
    }

    public void setThresholdSensitivity(SensitivityLevels thresholdSensitivity) {
        this.thresholdSensitivity = thresholdSensitivity;
    }

    /**
     * The ThresholdModifier is held by reference and rendered through
     * GraphQLRequestSerializer.getEntry, like every other value.
     */
    public ThresholdModifier getMinBuffer() {
        return minBuffer;
    }

    public void setMinBuffer(ThresholdModifier minBuffer) {
        this.minBuffer = minBuffer;
    }

    public ThresholdModifier getMaxBuffer() {
        return maxBuffer;
    }

    public void setMaxBuffer(ThresholdModifier maxBuffer) {
        this.maxBuffer = maxBuffer;
    }

    public Integer getNumberOfAggPeriods() {
        return numberOfAggPeriods;
    }

    public void setNumberOfAggPeriods(Integer numberOfAggPeriods) {
        this.numberOfAggPeriods = numberOfAggPeriods;
    }

    public Integer getDataCollectionIntervalMinutes() {
        return dataCollectionIntervalMinutes;
    }

    public void setDataCollectionIntervalMinutes(Integer dataCollectionIntervalMinutes) {
        this.dataCollectionIntervalMinutes = dataCollectionIntervalMinutes;
    }

    public Integer getRuleIntervalMinutes() {
        return ruleIntervalMinutes;
    }

    public void setRuleIntervalMinutes(Integer ruleIntervalMinutes) {
        this.ruleIntervalMinutes = ruleIntervalMinutes;
    }

    public Integer getThresholdLookbackDataPoints() {
        return thresholdLookbackDataPoints;
    }

    public void setThresholdLookbackDataPoints(Integer thresholdLookbackDataPoints) {
        this.thresholdLookbackDataPoints = thresholdLookbackDataPoints;
    }

    public String getSourceMetric() {
        return sourceMetric;
    }

    public void setSourceMetric(String sourceMetric) {
        this.sourceMetric = sourceMetric;
    }

    public String getTargetMetric() {
        return targetMetric;
    }

    public void setTargetMetric(String targetMetric) {
        this.targetMetric = targetMetric;
    }

    @Override
    public String toString() {
        // Separator ", " with prefix "{ " and suffix " }"; if only comparisonType is set, the
        // result is "{ comparisonType: " followed by the getEntry text for that value and then "
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each block adds a key only when its value is non-null, so a null is never written, and
        // keys appear in field declaration order.
        if (comparisonType != null) {
            // getEntry produces the value text and the key name is prepended here; the serializer,
            // not this method, decides how each type is quoted.
            joiner.add("comparisonType: " + GraphQLRequestSerializer.getEntry(comparisonType));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (fullTableIds != null) {
            // The whole list goes to getEntry as one value rather than being joined element by
            // element here.
            joiner.add("fullTableIds: " + GraphQLRequestSerializer.getEntry(fullTableIds));
        }
        if (field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (fields != null) {
            joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields));
        }
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (operator != null) {
            joiner.add("operator: " + GraphQLRequestSerializer.getEntry(operator));
        }
        if (threshold != null) {
            // The threshold Double is formatted by getEntry like any other value; there is no
            // rounding or unit handling in this method.
            joiner.add("threshold: " + GraphQLRequestSerializer.getEntry(threshold));
        }
        if (baselineAggFunction != null) {
            joiner.add("baselineAggFunction: " + GraphQLRequestSerializer.getEntry(baselineAggFunction));
        }
        if (baselineIntervalMinutes != null) {
            joiner.add("baselineIntervalMinutes: " + GraphQLRequestSerializer.getEntry(baselineIntervalMinutes));
        }
        if (isThresholdRelative != null) {
            // Only null skips the key; false is non-null, so an isThresholdRelative of false still
            // appears in the output.
            joiner.add("isThresholdRelative: " + GraphQLRequestSerializer.getEntry(isThresholdRelative));
        }
        if (isFreshnessFromMetadata != null) {
            joiner.add("isFreshnessFromMetadata: " + GraphQLRequestSerializer.getEntry(isFreshnessFromMetadata));
        }
        if (thresholdLookbackMinutes != null) {
            joiner.add("thresholdLookbackMinutes: " + GraphQLRequestSerializer.getEntry(thresholdLookbackMinutes));
        }
        if (thresholdRef != null) {
            joiner.add("thresholdRef: " + GraphQLRequestSerializer.getEntry(thresholdRef));
        }
        if (thresholdSensitivity != null) {
            joiner.add("thresholdSensitivity: " + GraphQLRequestSerializer.getEntry(thresholdSensitivity));
        }
        if (minBuffer != null) {
            // Nested buffer objects are handed to getEntry as well, so their text depends on how
            // the serializer renders that type.
            joiner.add("minBuffer: " + GraphQLRequestSerializer.getEntry(minBuffer));
        }
        if (maxBuffer != null) {
            joiner.add("maxBuffer: " + GraphQLRequestSerializer.getEntry(maxBuffer));
        }
        if (numberOfAggPeriods != null) {
            joiner.add("numberOfAggPeriods: " + GraphQLRequestSerializer.getEntry(numberOfAggPeriods));
        }
        if (dataCollectionIntervalMinutes != null) {
            joiner.add("dataCollectionIntervalMinutes: " + GraphQLRequestSerializer.getEntry(dataCollectionIntervalMinutes));
        }
        if (ruleIntervalMinutes != null) {
            joiner.add("ruleIntervalMinutes: " + GraphQLRequestSerializer.getEntry(ruleIntervalMinutes));
        }
        if (thresholdLookbackDataPoints != null) {
            joiner.add("thresholdLookbackDataPoints: " + GraphQLRequestSerializer.getEntry(thresholdLookbackDataPoints));
        }
        if (sourceMetric != null) {
            joiner.add("sourceMetric: " + GraphQLRequestSerializer.getEntry(sourceMetric));
        }
        // targetMetric is appended last, so when it is set it ends the text just before the
        // closing " }".
        if (targetMetric != null) {
            joiner.add("targetMetric: " + GraphQLRequestSerializer.getEntry(targetMetric));
        }
        // With every field null no element is added, and StringJoiner then returns just prefix
        // plus suffix, "{  }", so an empty comparison still renders as a pair of braces.
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder whose values all start as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging object with the same 23 fields as the comparison; it does no validation, so
     * a comparison without comparisonType or operator still builds.
     */
    public static class Builder {
        /**
         * Every staged value defaults to null until its setter is called, and a value that is
         * never set reaches the built comparison as null.
         */
        private ComparisonType comparisonType;
        private String fullTableId;
        private List<String> fullTableIds;
        private String field;
        private List<String> fields;
        private String metric;
        private CustomRuleComparisonOperator operator;
        private Double threshold;
        private AggregationFunction baselineAggFunction;
        private Integer baselineIntervalMinutes;
        private Boolean isThresholdRelative;
        private Boolean isFreshnessFromMetadata;
        private Integer thresholdLookbackMinutes;
        private String thresholdRef;
        private SensitivityLevels thresholdSensitivity;
        private ThresholdModifier minBuffer;
        private ThresholdModifier maxBuffer;
        private Integer numberOfAggPeriods;
        private Integer dataCollectionIntervalMinutes;
        private Integer ruleIntervalMinutes;
        private Integer thresholdLookbackDataPoints;
        private String sourceMetric;
        private String targetMetric;


        /**
         * Each setter returns this Builder so calls chain; setting the same value twice keeps only
         * the last one.
         */
        public Builder setComparisonType(ComparisonType comparisonType) {
            this.comparisonType = comparisonType;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        /**
         * Keeps the caller's list reference, which build hands on unchanged to every comparison it
         * creates.
         */
        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setFields(List<String> fields) {
            this.fields = fields;
            return this;
        }

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setOperator(CustomRuleComparisonOperator operator) {
            this.operator = operator;
            return this;
        }

        public Builder setThreshold(Double threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder setBaselineAggFunction(AggregationFunction baselineAggFunction) {
            this.baselineAggFunction = baselineAggFunction;
            return this;
        }

        public Builder setBaselineIntervalMinutes(Integer baselineIntervalMinutes) {
            this.baselineIntervalMinutes = baselineIntervalMinutes;
            return this;
        }

        public Builder setIsThresholdRelative(Boolean isThresholdRelative) {
            this.isThresholdRelative = isThresholdRelative;
            return this;
        }

        public Builder setIsFreshnessFromMetadata(Boolean isFreshnessFromMetadata) {
            this.isFreshnessFromMetadata = isFreshnessFromMetadata;
            return this;
        }

        public Builder setThresholdLookbackMinutes(Integer thresholdLookbackMinutes) {
            this.thresholdLookbackMinutes = thresholdLookbackMinutes;
            return this;
        }

        public Builder setThresholdRef(String thresholdRef) {
            this.thresholdRef = thresholdRef;
            return this;
        }

        public Builder setThresholdSensitivity(SensitivityLevels thresholdSensitivity) {
            this.thresholdSensitivity = thresholdSensitivity;
            return this;
        }

        public Builder setMinBuffer(ThresholdModifier minBuffer) {
            this.minBuffer = minBuffer;
            return this;
        }

        public Builder setMaxBuffer(ThresholdModifier maxBuffer) {
            this.maxBuffer = maxBuffer;
            return this;
        }

        public Builder setNumberOfAggPeriods(Integer numberOfAggPeriods) {
            this.numberOfAggPeriods = numberOfAggPeriods;
            return this;
        }

        public Builder setDataCollectionIntervalMinutes(Integer dataCollectionIntervalMinutes) {
            this.dataCollectionIntervalMinutes = dataCollectionIntervalMinutes;
            return this;
        }

        public Builder setRuleIntervalMinutes(Integer ruleIntervalMinutes) {
            this.ruleIntervalMinutes = ruleIntervalMinutes;
            return this;
        }

        public Builder setThresholdLookbackDataPoints(Integer thresholdLookbackDataPoints) {
            this.thresholdLookbackDataPoints = thresholdLookbackDataPoints;
            return this;
        }

        public Builder setSourceMetric(String sourceMetric) {
            this.sourceMetric = sourceMetric;
            return this;
        }

        public Builder setTargetMetric(String targetMetric) {
            this.targetMetric = targetMetric;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new comparison from the current values,
         * and those comparisons share any list or ThresholdModifier references held here.
         */
        public CustomRuleComparison build() {
            // Arguments are passed positionally and must stay in the constructor's parameter
            // order; swapping same-typed neighbours such as numberOfAggPeriods and
            // dataCollectionIntervalMinutes still compiles but stores values in the wrong fields.
            return new CustomRuleComparison(comparisonType, fullTableId, fullTableIds, field, fields, metric, operator, threshold, baselineAggFunction, baselineIntervalMinutes, isThresholdRelative, isFreshnessFromMetadata, thresholdLookbackMinutes, thresholdRef, thresholdSensitivity, minBuffer, maxBuffer, numberOfAggPeriods, dataCollectionIntervalMinutes, ruleIntervalMinutes, thresholdLookbackDataPoints, sourceMetric, targetMetric);
        }
    }
}

/*
 * Holds the arguments of one custom rule comparison for a GraphQL request as nineteen nullable
 * fields. You can fill them through the all-arguments constructor, the JavaBean setters, or the
 * fluent Builder. The Builder stages values, and build() hands them all to the all-arguments
 * constructor, so both paths give the same object. toString() renders the instance as a GraphQL
 * input-object literal. It walks the fields in declaration order and writes only the non-null
 * ones, so a field left unset is absent from the text.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CustomRuleComparisonInput implements Serializable {
    /**
     * Declared explicitly so Java serialization does not derive an id from the class shape; adding
     * or removing fields keeps this same id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a reference or wrapper type so null can mean "not provided"; toString()
     * leaves such fields out instead of writing a default value.
     */
    private ComparisonType comparisonType;
    private String fullTableId;
    /**
     * List counterparts of fullTableId and field; the single and list forms are independent, and
     * each is written whenever it is non-null.
     */
    private List<String> fullTableIds;
    private String mcon;
    private String field;
    private List<String> fields;
    private String metric;
    @NotNull
    private CustomRuleComparisonOperator operator;
    private Double threshold;
    private AggregationFunction baselineAggFunction;
    private Integer baselineIntervalMinutes;
    /**
     * Boxed Boolean with three states: null omits it from toString(), while false is written out
     * explicitly.
     */
    private Boolean isThresholdRelative;
    private Integer thresholdLookbackMinutes;
    private String thresholdRef;
    private SensitivityLevels thresholdSensitivity;
    /**
     * Nested input objects; like every other value, their text comes from
     * GraphQLRequestSerializer.getEntry inside toString().
     */
    private ThresholdModifierInput minBuffer;
    private ThresholdModifierInput maxBuffer;
    private Integer numberOfAggPeriods;
    private Integer thresholdLookbackDataPoints;

    /**
     * Leaves every field null; toString() on such an instance returns "{  }", just the joiner
     * prefix and suffix.
     */
    public CustomRuleComparisonInput() {
    }

    /**
     * Positional assignment in declaration order. Several neighbouring parameters share a type
     * (Integer, String, List), so swapping two of them still compiles but mixes the values up.
     * Lists are stored by reference, so later changes to the caller's list appear in this object
     * and its toString().
     */
    public CustomRuleComparisonInput(ComparisonType comparisonType, String fullTableId, List<String> fullTableIds, String mcon, String field, List<String> fields, String metric, CustomRuleComparisonOperator operator, Double threshold, AggregationFunction baselineAggFunction, Integer baselineIntervalMinutes, Boolean isThresholdRelative, Integer thresholdLookbackMinutes, String thresholdRef, SensitivityLevels thresholdSensitivity, ThresholdModifierInput minBuffer, ThresholdModifierInput maxBuffer, Integer numberOfAggPeriods, Integer thresholdLookbackDataPoints) {
        this.comparisonType = comparisonType;
        this.fullTableId = fullTableId;
        this.fullTableIds = fullTableIds;
        this.mcon = mcon;
        this.field = field;
        this.fields = fields;
        this.metric = metric;
        this.operator = operator;
        this.threshold = threshold;
        this.baselineAggFunction = baselineAggFunction;
        this.baselineIntervalMinutes = baselineIntervalMinutes;
        this.isThresholdRelative = isThresholdRelative;
        this.thresholdLookbackMinutes = thresholdLookbackMinutes;
        this.thresholdRef = thresholdRef;
        this.thresholdSensitivity = thresholdSensitivity;
        this.minBuffer = minBuffer;
        this.maxBuffer = maxBuffer;
        this.numberOfAggPeriods = numberOfAggPeriods;
        this.thresholdLookbackDataPoints = thresholdLookbackDataPoints;
    }

    /**
     * The getter and setter pairs read and write the fields directly with no checks; setting a
     * field to null removes it from the toString() output.
     */
    public ComparisonType getComparisonType() {
        return comparisonType;
    }

    public void setComparisonType(ComparisonType comparisonType) {
        this.comparisonType = comparisonType;
    }

    
    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    
    public List<String> getFullTableIds() {
        return fullTableIds;
    }

    public void setFullTableIds(List<String> fullTableIds) {
        this.fullTableIds = fullTableIds;
    }

    
    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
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

    
    public Integer getBaselineIntervalMinutes() {
        return baselineIntervalMinutes;
    }

    public void setBaselineIntervalMinutes(Integer baselineIntervalMinutes) {
        this.baselineIntervalMinutes = baselineIntervalMinutes;
    }

    
    /**
     * Returns the boxed value, so callers must handle null before unboxing.
     */
    public Boolean getIsThresholdRelative() {
        return isThresholdRelative;
    }

    public void setIsThresholdRelative(Boolean isThresholdRelative) {
        this.isThresholdRelative = isThresholdRelative;
    }

    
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

    
    public ThresholdModifierInput getMinBuffer() {
        return minBuffer;
    }

    public void setMinBuffer(ThresholdModifierInput minBuffer) {
        this.minBuffer = minBuffer;
    }

    
    public ThresholdModifierInput getMaxBuffer() {
        return maxBuffer;
    }

    public void setMaxBuffer(ThresholdModifierInput maxBuffer) {
        this.maxBuffer = maxBuffer;
    }

    
    public Integer getNumberOfAggPeriods() {
        return numberOfAggPeriods;
    }

    public void setNumberOfAggPeriods(Integer numberOfAggPeriods) {
        this.numberOfAggPeriods = numberOfAggPeriods;
    }

    
    public Integer getThresholdLookbackDataPoints() {
        return thresholdLookbackDataPoints;
    }

    public void setThresholdLookbackDataPoints(Integer thresholdLookbackDataPoints) {
        this.thresholdLookbackDataPoints = thresholdLookbackDataPoints;
    }

    /**
     * Each non-null field becomes "name: value", with the value formatted by
     * GraphQLRequestSerializer.getEntry, joined by ", " inside "{ " and " }". For example, with
     * only fullTableId and threshold set, the result has the shape "{ fullTableId: ..., threshold:
     * ... }". The order follows the declaration order below, not the order in which setters were
     * called.
     */
    @Override
    public String toString() {
        // StringJoiner places separators only between added entries, so one field gives "{ name:
        // value }" with no trailing comma, and none gives "{  }".
        final StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The null checks, not getEntry, decide what is left out; a null field is never written as
        // a GraphQL null.
        if (comparisonType != null) { joiner.add("comparisonType: " + GraphQLRequestSerializer.getEntry(comparisonType)); }
        if (fullTableId != null) { joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId)); }
        if (fullTableIds != null) { joiner.add("fullTableIds: " + GraphQLRequestSerializer.getEntry(fullTableIds)); }
        if (mcon != null) { joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon)); }
        if (field != null) { joiner.add("field: " + GraphQLRequestSerializer.getEntry(field)); }
        if (fields != null) { joiner.add("fields: " + GraphQLRequestSerializer.getEntry(fields)); }
        if (metric != null) { joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric)); }
        // Checked for null like every other field, so an instance without an operator still
        // renders, just without that entry.
        if (operator != null) { joiner.add("operator: " + GraphQLRequestSerializer.getEntry(operator)); }
        if (threshold != null) { joiner.add("threshold: " + GraphQLRequestSerializer.getEntry(threshold)); }
        if (baselineAggFunction != null) { joiner.add("baselineAggFunction: " + GraphQLRequestSerializer.getEntry(baselineAggFunction)); }
        if (baselineIntervalMinutes != null) { joiner.add("baselineIntervalMinutes: " + GraphQLRequestSerializer.getEntry(baselineIntervalMinutes)); }
        if (isThresholdRelative != null) { joiner.add("isThresholdRelative: " + GraphQLRequestSerializer.getEntry(isThresholdRelative)); }
        if (thresholdLookbackMinutes != null) { joiner.add("thresholdLookbackMinutes: " + GraphQLRequestSerializer.getEntry(thresholdLookbackMinutes)); }
        if (thresholdRef != null) { joiner.add("thresholdRef: " + GraphQLRequestSerializer.getEntry(thresholdRef)); }
        if (thresholdSensitivity != null) { joiner.add("thresholdSensitivity: " + GraphQLRequestSerializer.getEntry(thresholdSensitivity)); }
        if (minBuffer != null) { joiner.add("minBuffer: " + GraphQLRequestSerializer.getEntry(minBuffer)); }
        if (maxBuffer != null) { joiner.add("maxBuffer: " + GraphQLRequestSerializer.getEntry(maxBuffer)); }
        if (numberOfAggPeriods != null) { joiner.add("numberOfAggPeriods: " + GraphQLRequestSerializer.getEntry(numberOfAggPeriods)); }
        // The order of these checks fixes the order of keys in the output; a new field must get
        // its own line here or it will never be written.
        if (thresholdLookbackDataPoints != null) { joiner.add("thresholdLookbackDataPoints: " + GraphQLRequestSerializer.getEntry(thresholdLookbackDataPoints)); }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder whose staged values all start as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging object mirroring the nineteen fields. Each setter stores its argument and
     * returns the same Builder so calls chain. Calling a setter again overwrites the earlier
     * value, and passing null clears it.
     */
    public static class Builder {

        private ComparisonType comparisonType;

        private String fullTableId;

        private List<String> fullTableIds;

        private String mcon;

        private String field;

        private List<String> fields;

        private String metric;

        private CustomRuleComparisonOperator operator;

        private Double threshold;

        private AggregationFunction baselineAggFunction;

        private Integer baselineIntervalMinutes;

        private Boolean isThresholdRelative;

        private Integer thresholdLookbackMinutes;

        private String thresholdRef;

        private SensitivityLevels thresholdSensitivity;

        private ThresholdModifierInput minBuffer;

        private ThresholdModifierInput maxBuffer;

        private Integer numberOfAggPeriods;

        private Integer thresholdLookbackDataPoints;

        public Builder setComparisonType(ComparisonType comparisonType) {
            this.comparisonType = comparisonType;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setFullTableIds(List<String> fullTableIds) {
            this.fullTableIds = fullTableIds;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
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

        /**
         * No null check here either, so build() succeeds even when no operator was staged.
         */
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

        public Builder setMinBuffer(ThresholdModifierInput minBuffer) {
            this.minBuffer = minBuffer;
            return this;
        }

        public Builder setMaxBuffer(ThresholdModifierInput maxBuffer) {
            this.maxBuffer = maxBuffer;
            return this;
        }

        public Builder setNumberOfAggPeriods(Integer numberOfAggPeriods) {
            this.numberOfAggPeriods = numberOfAggPeriods;
            return this;
        }

        public Builder setThresholdLookbackDataPoints(Integer thresholdLookbackDataPoints) {
            this.thresholdLookbackDataPoints = thresholdLookbackDataPoints;
            return this;
        }

        /**
         * Creates a new instance from the currently staged values on every call. The Builder can
         * then be changed or reused without affecting objects already built, except that list
         * fields are shared by reference.
         */
        public CustomRuleComparisonInput build() {
            return new CustomRuleComparisonInput(comparisonType, fullTableId, fullTableIds, mcon, field, fields, metric, operator, threshold, baselineAggFunction, baselineIntervalMinutes, isThresholdRelative, thresholdLookbackMinutes, thresholdRef, thresholdSensitivity, minBuffer, maxBuffer, numberOfAggPeriods, thresholdLookbackDataPoints);
        }
    }
}

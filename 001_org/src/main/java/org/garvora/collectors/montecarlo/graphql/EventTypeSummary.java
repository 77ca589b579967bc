/*
 * Carries seventeen nullable Integer values under the names shown, as a Serializable object with
 * getters, setters, a text form and a Builder. A value can be set by the all-arguments
 * constructor, by a setter, or by the Builder followed by build(). toString lists only the values
 * that are not null, in declaration order, so 0 and null print differently.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class EventTypeSummary implements Serializable {
    /**
     * This fixed serialVersionUID is what Java serialization checks when reading a stored instance
     * back. Changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a boxed Integer, so null stays distinct from 0. The constructor, setters and
     * Builder all keep whatever is passed, null included.
     */
    private Integer schemaChange;
    private Integer freshAnom;
    private Integer unchangedSizeAnom;
    private Integer jsonSchemaChange;
    private Integer deleteTable;
    private Integer sizeAnom;
    private Integer sizeDiff;
    private Integer metricAnom;
    private Integer customRuleAnom;
    private Integer distAnom;
    private Integer queryRuntimeAnom;
    private Integer queryPerformanceAnom;
    private Integer dbtModelError;
    private Integer dbtTestFailure;
    private Integer airflowDagFailure;
    private Integer ruleRunFailure;
    private Integer comparisonRuleAnom;

    /**
     * Leaves all seventeen fields null, so a fresh instance prints as "{  }" until setters fill it
     * in.
     */
    public EventTypeSummary() {
    }

    /**
     * The parameters are positional and all Integer, so swapping two of them still compiles and
     * silently stores values under the wrong names. The Builder sets each value by name and calls
     * this constructor in this same order.
     */
    public EventTypeSummary(Integer schemaChange, Integer freshAnom, Integer unchangedSizeAnom, Integer jsonSchemaChange, Integer deleteTable, Integer sizeAnom, Integer sizeDiff, Integer metricAnom, Integer customRuleAnom, Integer distAnom, Integer queryRuntimeAnom, Integer queryPerformanceAnom, Integer dbtModelError, Integer dbtTestFailure, Integer airflowDagFailure, Integer ruleRunFailure, Integer comparisonRuleAnom) {
        this.schemaChange = schemaChange;
        this.freshAnom = freshAnom;
        this.unchangedSizeAnom = unchangedSizeAnom;
        this.jsonSchemaChange = jsonSchemaChange;
        this.deleteTable = deleteTable;
        this.sizeAnom = sizeAnom;
        this.sizeDiff = sizeDiff;
        this.metricAnom = metricAnom;
        this.customRuleAnom = customRuleAnom;
        this.distAnom = distAnom;
        this.queryRuntimeAnom = queryRuntimeAnom;
        this.queryPerformanceAnom = queryPerformanceAnom;
        this.dbtModelError = dbtModelError;
        this.dbtTestFailure = dbtTestFailure;
        this.airflowDagFailure = airflowDagFailure;
        this.ruleRunFailure = ruleRunFailure;
        this.comparisonRuleAnom = comparisonRuleAnom;
    }

    /**
     * Returns the stored Integer as is, which may be null. Unboxing it straight into an int throws
     * NullPointerException when the value was never set.
     */
    public Integer getSchemaChange() {
        return schemaChange;
    }

    /**
     * Accepts null, which clears the value and drops schemaChange from toString; the same holds
     * for every setter below.
     */
    public void setSchemaChange(Integer schemaChange) {
        this.schemaChange = schemaChange;
    }

    /**
     * Like every getter here, it only returns the field; no default or zero is substituted for
     * null.
     */
    public Integer getFreshAnom() {
        return freshAnom;
    }

    public void setFreshAnom(Integer freshAnom) {
        this.freshAnom = freshAnom;
    }

    public Integer getUnchangedSizeAnom() {
        return unchangedSizeAnom;
    }

    public void setUnchangedSizeAnom(Integer unchangedSizeAnom) {
        this.unchangedSizeAnom = unchangedSizeAnom;
    }

    public Integer getJsonSchemaChange() {
        return jsonSchemaChange;
    }

    public void setJsonSchemaChange(Integer jsonSchemaChange) {
        this.jsonSchemaChange = jsonSchemaChange;
    }

    public Integer getDeleteTable() {
        return deleteTable;
    }

    public void setDeleteTable(Integer deleteTable) {
        this.deleteTable = deleteTable;
    }

    public Integer getSizeAnom() {
        return sizeAnom;
    }

    public void setSizeAnom(Integer sizeAnom) {
        this.sizeAnom = sizeAnom;
    }

    /**
     * Read and written like the others, with no link to sizeAnom; each field is stored and printed
     * on its own.
     */
    public Integer getSizeDiff() {
        return sizeDiff;
    }

    public void setSizeDiff(Integer sizeDiff) {
        this.sizeDiff = sizeDiff;
    }

    public Integer getMetricAnom() {
        return metricAnom;
    }

    public void setMetricAnom(Integer metricAnom) {
        this.metricAnom = metricAnom;
    }

    public Integer getCustomRuleAnom() {
        return customRuleAnom;
    }

    public void setCustomRuleAnom(Integer customRuleAnom) {
        this.customRuleAnom = customRuleAnom;
    }

    public Integer getDistAnom() {
        return distAnom;
    }

    public void setDistAnom(Integer distAnom) {
        this.distAnom = distAnom;
    }

    public Integer getQueryRuntimeAnom() {
        return queryRuntimeAnom;
    }

    public void setQueryRuntimeAnom(Integer queryRuntimeAnom) {
        this.queryRuntimeAnom = queryRuntimeAnom;
    }

    public Integer getQueryPerformanceAnom() {
        return queryPerformanceAnom;
    }

    public void setQueryPerformanceAnom(Integer queryPerformanceAnom) {
        this.queryPerformanceAnom = queryPerformanceAnom;
    }

    public Integer getDbtModelError() {
        return dbtModelError;
    }

    public void setDbtModelError(Integer dbtModelError) {
        this.dbtModelError = dbtModelError;
    }

    public Integer getDbtTestFailure() {
        return dbtTestFailure;
    }

    public void setDbtTestFailure(Integer dbtTestFailure) {
        this.dbtTestFailure = dbtTestFailure;
    }

    public Integer getAirflowDagFailure() {
        return airflowDagFailure;
    }

    public void setAirflowDagFailure(Integer airflowDagFailure) {
        this.airflowDagFailure = airflowDagFailure;
    }

    public Integer getRuleRunFailure() {
        return ruleRunFailure;
    }

    public void setRuleRunFailure(Integer ruleRunFailure) {
        this.ruleRunFailure = ruleRunFailure;
    }

    /**
     * This is the last field in declaration order, so it prints last in toString and is the final
     * argument in build().
     */
    public Integer getComparisonRuleAnom() {
        return comparisonRuleAnom;
    }

    public void setComparisonRuleAnom(Integer comparisonRuleAnom) {
        this.comparisonRuleAnom = comparisonRuleAnom;
    }

    /**
     * Checks the fields one by one in declaration order and adds "name: value" for each non-null
     * one, formatted by GraphQLRequestSerializer.getEntry and joined by ", ". For example, with
     * only schemaChange and sizeAnom set, the result holds exactly those two entries in that order
     * between "{ " and " }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Only null is tested, so a stored 0 still appears in the output.
        if (schemaChange != null) {
            joiner.add("schemaChange: " + GraphQLRequestSerializer.getEntry(schemaChange));
        }
        if (freshAnom != null) {
            joiner.add("freshAnom: " + GraphQLRequestSerializer.getEntry(freshAnom));
        }
        if (unchangedSizeAnom != null) {
            joiner.add("unchangedSizeAnom: " + GraphQLRequestSerializer.getEntry(unchangedSizeAnom));
        }
        if (jsonSchemaChange != null) {
            joiner.add("jsonSchemaChange: " + GraphQLRequestSerializer.getEntry(jsonSchemaChange));
        }
        if (deleteTable != null) {
            joiner.add("deleteTable: " + GraphQLRequestSerializer.getEntry(deleteTable));
        }
        if (sizeAnom != null) {
            joiner.add("sizeAnom: " + GraphQLRequestSerializer.getEntry(sizeAnom));
        }
        if (sizeDiff != null) {
            joiner.add("sizeDiff: " + GraphQLRequestSerializer.getEntry(sizeDiff));
        }
        if (metricAnom != null) {
            joiner.add("metricAnom: " + GraphQLRequestSerializer.getEntry(metricAnom));
        }
        if (customRuleAnom != null) {
            joiner.add("customRuleAnom: " + GraphQLRequestSerializer.getEntry(customRuleAnom));
        }
        if (distAnom != null) {
            joiner.add("distAnom: " + GraphQLRequestSerializer.getEntry(distAnom));
        }
        if (queryRuntimeAnom != null) {
            joiner.add("queryRuntimeAnom: " + GraphQLRequestSerializer.getEntry(queryRuntimeAnom));
        }
        if (queryPerformanceAnom != null) {
            joiner.add("queryPerformanceAnom: " + GraphQLRequestSerializer.getEntry(queryPerformanceAnom));
        }
        if (dbtModelError != null) {
            joiner.add("dbtModelError: " + GraphQLRequestSerializer.getEntry(dbtModelError));
        }
        if (dbtTestFailure != null) {
            joiner.add("dbtTestFailure: " + GraphQLRequestSerializer.getEntry(dbtTestFailure));
        }
        if (airflowDagFailure != null) {
            joiner.add("airflowDagFailure: " + GraphQLRequestSerializer.getEntry(airflowDagFailure));
        }
        if (ruleRunFailure != null) {
            joiner.add("ruleRunFailure: " + GraphQLRequestSerializer.getEntry(ruleRunFailure));
        }
        if (comparisonRuleAnom != null) {
            joiner.add("comparisonRuleAnom: " + GraphQLRequestSerializer.getEntry(comparisonRuleAnom));
        }
        // When every field is null, nothing has been added, and the joiner returns just its prefix
        // and suffix: "{  }".
        return joiner.toString();
    }

    /**
     * Each call returns a new, empty Builder, so separate builds never share pending values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps its own seventeen pending values, all null until set. Each setter returns this for
     * chaining, and setting a value twice keeps the last one.
     */
    public static class Builder {
        private Integer schemaChange;
        private Integer freshAnom;
        private Integer unchangedSizeAnom;
        private Integer jsonSchemaChange;
        private Integer deleteTable;
        private Integer sizeAnom;
        private Integer sizeDiff;
        private Integer metricAnom;
        private Integer customRuleAnom;
        private Integer distAnom;
        private Integer queryRuntimeAnom;
        private Integer queryPerformanceAnom;
        private Integer dbtModelError;
        private Integer dbtTestFailure;
        private Integer airflowDagFailure;
        private Integer ruleRunFailure;
        private Integer comparisonRuleAnom;

        /**
         * Like each Builder setter, it only records the value; nothing is checked until build(),
         * and even there nothing is validated.
         */
        public Builder setSchemaChange(Integer schemaChange) {
            this.schemaChange = schemaChange;
            return this;
        }

        public Builder setFreshAnom(Integer freshAnom) {
            this.freshAnom = freshAnom;
            return this;
        }

        public Builder setUnchangedSizeAnom(Integer unchangedSizeAnom) {
            this.unchangedSizeAnom = unchangedSizeAnom;
            return this;
        }

        public Builder setJsonSchemaChange(Integer jsonSchemaChange) {
            this.jsonSchemaChange = jsonSchemaChange;
            return this;
        }

        public Builder setDeleteTable(Integer deleteTable) {
            this.deleteTable = deleteTable;
            return this;
        }

        public Builder setSizeAnom(Integer sizeAnom) {
            this.sizeAnom = sizeAnom;
            return this;
        }

        public Builder setSizeDiff(Integer sizeDiff) {
            this.sizeDiff = sizeDiff;
            return this;
        }

        public Builder setMetricAnom(Integer metricAnom) {
            this.metricAnom = metricAnom;
            return this;
        }

        public Builder setCustomRuleAnom(Integer customRuleAnom) {
            this.customRuleAnom = customRuleAnom;
            return this;
        }

        public Builder setDistAnom(Integer distAnom) {
            this.distAnom = distAnom;
            return this;
        }

        public Builder setQueryRuntimeAnom(Integer queryRuntimeAnom) {
            this.queryRuntimeAnom = queryRuntimeAnom;
            return this;
        }

        public Builder setQueryPerformanceAnom(Integer queryPerformanceAnom) {
            this.queryPerformanceAnom = queryPerformanceAnom;
            return this;
        }

        public Builder setDbtModelError(Integer dbtModelError) {
            this.dbtModelError = dbtModelError;
            return this;
        }

        public Builder setDbtTestFailure(Integer dbtTestFailure) {
            this.dbtTestFailure = dbtTestFailure;
            return this;
        }

        public Builder setAirflowDagFailure(Integer airflowDagFailure) {
            this.airflowDagFailure = airflowDagFailure;
            return this;
        }

        public Builder setRuleRunFailure(Integer ruleRunFailure) {
            this.ruleRunFailure = ruleRunFailure;
            return this;
        }

        public Builder setComparisonRuleAnom(Integer comparisonRuleAnom) {
            this.comparisonRuleAnom = comparisonRuleAnom;
            return this;
        }

        /**
         * Passes the seventeen pending values positionally, in declaration order, to the
         * all-arguments constructor, and makes a new instance on every call. Setting more values
         * on this builder afterwards leaves objects already built unchanged. A new field must be
         * added to the fields, constructor, accessors, toString, the Builder and this call, or it
         * stays null in built objects.
         */
        public EventTypeSummary build() {
            return new EventTypeSummary(schemaChange, freshAnom, unchangedSizeAnom, jsonSchemaChange, deleteTable, sizeAnom, sizeDiff, metricAnom, customRuleAnom, distAnom, queryRuntimeAnom, queryPerformanceAnom, dbtModelError, dbtTestFailure, airflowDagFailure, ruleRunFailure, comparisonRuleAnom);
        }
    }
}

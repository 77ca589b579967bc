/*
 * Carries per-category counts for an incident as a serializable, mutable value object. The
 * categories are several kinds of anomalies, schema and JSON schema changes, deleted tables, dbt
 * and ETL errors, pseudo integration tests and rule run execution errors. It is filled through
 * setters, the eleven-argument constructor, or the nested Builder, whose build passes every
 * collected value to that constructor. Each count is a nullable Integer, so a category can be
 * absent rather than zero, and toString lists only the categories that are present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IncidentTypeSummary implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized before the change fail
     * to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All eleven counts are boxed Integers. Null means the value was not set and differs from 0.
     * Unboxing a null count into an int throws a NullPointerException, so callers that sum counts
     * have to handle null.
     */
    private Integer anomalies;

    private Integer schemaChanges;

    private Integer jsonSchemaChanges;

    private Integer deletedTables;

    private Integer metricAnomalies;

    private Integer customRuleAnomalies;

    private Integer performanceAnomalies;

    private Integer dbtErrors;

    private Integer etlErrors;

    private Integer pseudoIntegrationTest;

    private Integer ruleRunExecutionError;

    public IncidentTypeSummary() {

    }

    /**
     * Every parameter is an Integer, so a call with two arguments swapped still compiles and
     * silently stores each count under the wrong category. The order here must stay in step with
     * the Builder's build call and the field declarations. No value is checked, so negative or
     * null counts are stored as given.
     */
    public IncidentTypeSummary(Integer anomalies, Integer schemaChanges, Integer jsonSchemaChanges, Integer deletedTables, Integer metricAnomalies, Integer customRuleAnomalies, Integer performanceAnomalies, Integer dbtErrors, Integer etlErrors, Integer pseudoIntegrationTest, Integer ruleRunExecutionError) {
        this.anomalies = anomalies;
        this.schemaChanges = schemaChanges;
        this.jsonSchemaChanges = jsonSchemaChanges;
        this.deletedTables = deletedTables;
        this.metricAnomalies = metricAnomalies;
        this.customRuleAnomalies = customRuleAnomalies;
        this.performanceAnomalies = performanceAnomalies;
        this.dbtErrors = dbtErrors;
        this.etlErrors = etlErrors;
        this.pseudoIntegrationTest = pseudoIntegrationTest;
        this.ruleRunExecutionError = ruleRunExecutionError;
    }

    public Integer getAnomalies() {
        return anomalies;
    }
    public void setAnomalies(Integer anomalies) {
        this.anomalies = anomalies;
    }
    public Integer getSchemaChanges() {
        return schemaChanges;
    }
    public void setSchemaChanges(Integer schemaChanges) {
        this.schemaChanges = schemaChanges;
    }
    public Integer getJsonSchemaChanges() {
        return jsonSchemaChanges;
    }
    public void setJsonSchemaChanges(Integer jsonSchemaChanges) {
        this.jsonSchemaChanges = jsonSchemaChanges;
    }
    public Integer getDeletedTables() {
        return deletedTables;
    }
    public void setDeletedTables(Integer deletedTables) {
        this.deletedTables = deletedTables;
    }
    public Integer getMetricAnomalies() {
        return metricAnomalies;
    }
    public void setMetricAnomalies(Integer metricAnomalies) {
        this.metricAnomalies = metricAnomalies;
    }
    public Integer getCustomRuleAnomalies() {
        return customRuleAnomalies;
    }
    public void setCustomRuleAnomalies(Integer customRuleAnomalies) {
        this.customRuleAnomalies = customRuleAnomalies;
    }
    public Integer getPerformanceAnomalies() {
        return performanceAnomalies;
    }
    public void setPerformanceAnomalies(Integer performanceAnomalies) {
        this.performanceAnomalies = performanceAnomalies;
    }
    public Integer getDbtErrors() {
        return dbtErrors;
    }
    public void setDbtErrors(Integer dbtErrors) {
        this.dbtErrors = dbtErrors;
    }
    public Integer getEtlErrors() {
        return etlErrors;
    }
    public void setEtlErrors(Integer etlErrors) {
        this.etlErrors = etlErrors;
    }
    public Integer getPseudoIntegrationTest() {
        return pseudoIntegrationTest;
    }
    public void setPseudoIntegrationTest(Integer pseudoIntegrationTest) {
        this.pseudoIntegrationTest = pseudoIntegrationTest;
    }
    public Integer getRuleRunExecutionError() {
        return ruleRunExecutionError;
    }
    public void setRuleRunExecutionError(Integer ruleRunExecutionError) {
        this.ruleRunExecutionError = ruleRunExecutionError;
    }

    @Override
    public String toString() {
        // Appends "name: value" for each non-null count in declaration order, separated by ", "
        // and wrapped in "{ " and " }". Values pass through GraphQLRequestSerializer.getEntry.
        // Only null is skipped, so a zero count is printed. For example, with anomalies 2,
        // dbtErrors 0 and the rest null, the output holds anomalies then dbtErrors and nothing
        // else. With all counts null, it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.anomalies != null) {
            joiner.add("anomalies: " + GraphQLRequestSerializer.getEntry(this.anomalies));
        }
        if (this.schemaChanges != null) {
            joiner.add("schemaChanges: " + GraphQLRequestSerializer.getEntry(this.schemaChanges));
        }
        if (this.jsonSchemaChanges != null) {
            joiner.add("jsonSchemaChanges: " + GraphQLRequestSerializer.getEntry(this.jsonSchemaChanges));
        }
        if (this.deletedTables != null) {
            joiner.add("deletedTables: " + GraphQLRequestSerializer.getEntry(this.deletedTables));
        }
        if (this.metricAnomalies != null) {
            joiner.add("metricAnomalies: " + GraphQLRequestSerializer.getEntry(this.metricAnomalies));
        }
        if (this.customRuleAnomalies != null) {
            joiner.add("customRuleAnomalies: " + GraphQLRequestSerializer.getEntry(this.customRuleAnomalies));
        }
        if (this.performanceAnomalies != null) {
            joiner.add("performanceAnomalies: " + GraphQLRequestSerializer.getEntry(this.performanceAnomalies));
        }
        if (this.dbtErrors != null) {
            joiner.add("dbtErrors: " + GraphQLRequestSerializer.getEntry(this.dbtErrors));
        }
        if (this.etlErrors != null) {
            joiner.add("etlErrors: " + GraphQLRequestSerializer.getEntry(this.etlErrors));
        }
        if (this.pseudoIntegrationTest != null) {
            joiner.add("pseudoIntegrationTest: " + GraphQLRequestSerializer.getEntry(this.pseudoIntegrationTest));
        }
        if (this.ruleRunExecutionError != null) {
            joiner.add("ruleRunExecutionError: " + GraphQLRequestSerializer.getEntry(this.ruleRunExecutionError));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the same eleven counts, all starting null. Each setter stores one value and returns
     * the builder so calls chain, and a setter called twice keeps only the last value.
     */
    public static class Builder {
        private Integer anomalies;
        private Integer schemaChanges;
        private Integer jsonSchemaChanges;
        private Integer deletedTables;
        private Integer metricAnomalies;
        private Integer customRuleAnomalies;
        private Integer performanceAnomalies;
        private Integer dbtErrors;
        private Integer etlErrors;
        private Integer pseudoIntegrationTest;
        private Integer ruleRunExecutionError;

        public Builder setAnomalies(Integer anomalies) {
            this.anomalies = anomalies;
            return this;
        }

        public Builder setSchemaChanges(Integer schemaChanges) {
            this.schemaChanges = schemaChanges;
            return this;
        }

        public Builder setJsonSchemaChanges(Integer jsonSchemaChanges) {
            this.jsonSchemaChanges = jsonSchemaChanges;
            return this;
        }

        public Builder setDeletedTables(Integer deletedTables) {
            this.deletedTables = deletedTables;
            return this;
        }

        public Builder setMetricAnomalies(Integer metricAnomalies) {
            this.metricAnomalies = metricAnomalies;
            return this;
        }

        public Builder setCustomRuleAnomalies(Integer customRuleAnomalies) {
            this.customRuleAnomalies = customRuleAnomalies;
            return this;
        }

        public Builder setPerformanceAnomalies(Integer performanceAnomalies) {
            this.performanceAnomalies = performanceAnomalies;
            return this;
        }

        public Builder setDbtErrors(Integer dbtErrors) {
            this.dbtErrors = dbtErrors;
            return this;
        }

        public Builder setEtlErrors(Integer etlErrors) {
            this.etlErrors = etlErrors;
            return this;
        }

        public Builder setPseudoIntegrationTest(Integer pseudoIntegrationTest) {
            this.pseudoIntegrationTest = pseudoIntegrationTest;
            return this;
        }

        public Builder setRuleRunExecutionError(Integer ruleRunExecutionError) {
            this.ruleRunExecutionError = ruleRunExecutionError;
            return this;
        }

        /**
         * Can be called more than once; each call yields a new, independent summary from the
         * builder's current state. Later setter calls do not affect summaries already built,
         * because Integer values are immutable.
         */
        public IncidentTypeSummary build() {
            return new IncidentTypeSummary(anomalies, schemaChanges, jsonSchemaChanges, deletedTables, metricAnomalies, customRuleAnomalies, performanceAnomalies, dbtErrors, etlErrors, pseudoIntegrationTest, ruleRunExecutionError);
        }
    }

}

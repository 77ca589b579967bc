/*
 * Enumerates incident sub-type values, and each constant stores the string that toString returns
 * for it.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * The sub-type of the incident
 */
public enum IncidentSubType {
    /**
     * Each constant's string matches its constant name exactly, so toString and name give the same
     * text. A new constant must pass its string explicitly in its constructor call.
     */
    freshness_anomaly("freshness_anomaly"), volume_anomaly("volume_anomaly"), dimension_anomaly("dimension_anomaly"), field_metrics_anomaly("field_metrics_anomaly"), unchanged_size("unchanged_size"), abnormal_size_change("abnormal_size_change"), data_added("data_added"), data_removed("data_removed"), fields_added("fields_added"), fields_removed("fields_removed"), fields_changed("fields_changed"), dbt_model_error("dbt_model_error"), dbt_test_failure("dbt_test_failure"), freshness_sli_rule_breach("freshness_sli_rule_breach"), volume_sli_rule_breach("volume_sli_rule_breach"), sql_rule_breach("sql_rule_breach"), field_quality_rule_breach("field_quality_rule_breach"), json_fields_added("json_fields_added"), json_fields_removed("json_fields_removed"), airflow_dag_failure("airflow_dag_failure"), comparison_rule_breach("comparison_rule_breach");

    /**
     * This is set once in the constructor and never changed.
     */
    private final String graphqlName;

    IncidentSubType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * This returns the stored graphqlName rather than relying on the default, so string
     * concatenation and formatting use that string.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}

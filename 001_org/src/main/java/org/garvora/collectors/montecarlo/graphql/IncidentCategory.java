/*
 * Enumerates the incident categories, each constant holding the string used as its GraphQL value,
 * which toString returns instead of the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentCategory {
  field_quality_rule("field_quality_rule"),
  sql_rule("sql_rule"),
  freshness("freshness"),
  volume("volume"),
  field_health("field_health"),
  dimension("dimension"),
  schema("schema"),
  dbt_errors("dbt_errors");
  private final String graphqlName;
  IncidentCategory(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }
  
}

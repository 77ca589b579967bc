/*
 * Lists the aggregation functions a request can name. toString gives each constant's GraphQL name,
 * which here equals its constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AggregationFunction {
  AVG("AVG"),
  MAX("MAX"),
  MIN("MIN"),
  MEDIAN("MEDIAN");

  private final String graphqlName;

  AggregationFunction(String graphqlName) {
    this.graphqlName = graphqlName;
  }



  @Override
  public String toString() {
    return graphqlName;
  }
}

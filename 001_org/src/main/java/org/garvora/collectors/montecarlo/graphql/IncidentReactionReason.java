/*
 * Lists the reasons a user can give for a reaction, each carrying the exact name used in the
 * GraphQL schema.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentReactionReason {
  DetectorTooSensitive("DetectorTooSensitive"),
  DontCareAboutThisTable("DontCareAboutThisTable"),
  SeenThisTooManyTimes("SeenThisTooManyTimes"),
  ;

  private final String graphqlName;

  IncidentReactionReason(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }
}

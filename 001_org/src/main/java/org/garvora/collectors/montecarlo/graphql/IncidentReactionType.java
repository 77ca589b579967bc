/*
 * Lists the two kinds of reaction, each carrying the exact name used in the GraphQL schema.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentReactionType {
  Helpful("Helpful"),
  NotHelpful("NotHelpful"),
  ;

  private final String graphqlName;

  IncidentReactionType(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  @Override
  public String toString() {
    return graphqlName;
  }
}

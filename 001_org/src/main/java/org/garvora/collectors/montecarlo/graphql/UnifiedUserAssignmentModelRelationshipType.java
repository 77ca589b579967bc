/*
 * Names the two relationship kinds an assignment can carry, each keeping the schema name its
 * toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UnifiedUserAssignmentModelRelationshipType {
    
    OWNER("OWNER"),
    
    EXPERT("EXPERT");

    private final String graphqlName;

    UnifiedUserAssignmentModelRelationshipType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

/*
 * Enumerates the relationship kinds OWNER and EXPERT. toString returns the stored GraphQL name,
 * which here equals the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum RelationshipType {
    OWNER("OWNER"),
    
    EXPERT("EXPERT");
    
    private final String graphqlName;
    RelationshipType(String graphqlName) {
        this.graphqlName = graphqlName;
    }
    
    @Override
    public String toString() {
        return this.graphqlName;
    }
}

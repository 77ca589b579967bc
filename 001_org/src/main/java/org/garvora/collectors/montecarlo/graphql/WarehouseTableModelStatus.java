/*
 * Lists three model status values, each of whose toString returns its GraphQL name string rather
 * than relying on name().
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Enum type {@code WarehouseTableModelStatus}
 */
public enum WarehouseTableModelStatus {
    
	G("G"),
	Y("Y"),
	R("R");

    private final String graphqlName;

    WarehouseTableModelStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() { return this.graphqlName; }
}

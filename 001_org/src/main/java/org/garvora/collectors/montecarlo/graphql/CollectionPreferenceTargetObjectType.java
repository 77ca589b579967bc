/*
 * Names the kinds of object a collection preference can target; toString returns the GraphQL
 * spelling, which matches each constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum CollectionPreferenceTargetObjectType {
    project("project"),
    dataset("dataset"),
    table("table");

    private final String graphqlName;

    CollectionPreferenceTargetObjectType(java.lang.String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public java.lang.String toString() {
        return this.graphqlName;
    }
}

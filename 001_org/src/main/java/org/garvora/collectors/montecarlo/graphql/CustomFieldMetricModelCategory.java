/*
 * GraphQL enum of custom field-metric categories, in which toString returns the stored GraphQL
 * name; here that name matches each constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum CustomFieldMetricModelCategory {

    
    COMPLETENESS("COMPLETENESS"),
    
    DISTRIBUTION("DISTRIBUTION"),
    
    UNIQUENESS("UNIQUENESS"),
    
    VALIDITY("VALIDITY"),
    
    CUSTOM("CUSTOM")
;

    private final String graphqlName;

    CustomFieldMetricModelCategory(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}

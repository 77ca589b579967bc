/*
 * Entitlement kinds as named in the GraphQL schema. Each constant stores its schema name, and
 * toString returns that name, so rendering a constant gives the schema spelling, identical to the
 * Java name for every constant listed.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum EntitlementTypes {
    ADVANCED_SECURITY ("ADVANCED_SECURITY"),  API_CALLS ("API_CALLS"),  AUDIT_LOGGING ("AUDIT_LOGGING"),  DATA_LAKES ("DATA_LAKES"),  DATA_MESH ("DATA_MESH"),  EDW ("EDW"),  ENTERPRISE_PRODUCTIVITY ("ENTERPRISE_PRODUCTIVITY"),  ENTERPRISE_SUPPORT ("ENTERPRISE_SUPPORT"),  GEN_AI_PIPELINES ("GEN_AI_PIPELINES"),  INGESTED_TABLES ("INGESTED_TABLES"),  MONITORED_TABLES ("MONITORED_TABLES"),  MULTI_WORKSPACE ("MULTI_WORKSPACE"),  SSO ("SSO"),  TRANSACTIONAL_DATABASES ("TRANSACTIONAL_DATABASES"),  USERS ("USERS") ;

    private final String graphqlName;

    EntitlementTypes(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the stored name rather than relying on Enum.name(), so the schema spelling is kept
     * apart from the Java identifier.
     */
    public String toString() {
        return graphqlName;
    }
}

/*
 * Lists the scopes an integration key can carry; each constant keeps the exact name written into
 * GraphQL requests, and toString returns that name so serialization emits it unchanged.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Values:
 *      CircuitBreaker
 *      DatabricksMetadata
 *      DbtCloudWebhook
 *      S3PresignedUrl
 *      Spark
 *      AirflowCallbacks
 */
public enum IntegrationKeyScope {

    CircuitBreaker("CircuitBreaker"),
    DatabricksMetadata("DatabricksMetadata"),
    DbtCloudWebhook("DbtCloudWebhook"),
    S3PresignedUrl("S3PresignedUrl"),
    Spark("Spark"),
    AirflowCallbacks("AirflowCallbacks");

    private final String graphqlName;

    IntegrationKeyScope(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

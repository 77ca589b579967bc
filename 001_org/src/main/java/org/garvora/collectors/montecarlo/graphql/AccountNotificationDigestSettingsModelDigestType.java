/*
 * Names the three kinds of account digest. Each constant stores its GraphQL name, and toString
 * returns that name, so serialization emits the schema value.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AccountNotificationDigestSettingsModelDigestType {
    ANOMALIES_DIGEST("ANOMALIES_DIGEST"),
    MISCONF_DIGEST("MISCONF_DIGEST"),
    INACTIVE_DIGEST("INACTIVE_DIGEST"),
    ;

    private final String graphqlName;

    AccountNotificationDigestSettingsModelDigestType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

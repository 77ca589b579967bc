/*
 * Lists the two label match modes, AND and OR; toString returns each constant's stored text, so
 * renaming a constant leaves its printed form unchanged.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AccountNotificationRoutingRulesModelMonitorLabelsMatchType {

    AND ("AND"),
    OR ("OR");

    private final String graphqlName;

    private AccountNotificationRoutingRulesModelMonitorLabelsMatchType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

/*
 * Defines five billing plan codes. Each one stores a GraphQL name equal to its constant name, and
 * toString returns that stored name.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Billing plan code names.
 */
public enum BillingPlanType {
    START("START"),
    SCALE("SCALE"),
    SCALE_WITH_ENTERPRISE_SUPPORT("SCALE_WITH_ENTERPRISE_SUPPORT"),
    ENTERPRISE("ENTERPRISE"),
    ENTERPRISE_WITH_ENTERPRISE_SUPPORT("ENTERPRISE_WITH_ENTERPRISE_SUPPORT");

    private final String graphqlName;

    BillingPlanType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}

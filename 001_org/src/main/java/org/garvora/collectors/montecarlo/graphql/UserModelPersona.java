/*
 * Lists the eight persona values; toString returns the stored GraphQL spelling, which here is
 * identical to each constant's Java name, so string output and name() agree.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserModelPersona {
    DATA_ENGINEER("DATA_ENGINEER"),
    DATA_ANALYST("DATA_ANALYST"),
    BI_ANALYST_ENGINEER("BI_ANALYST_ENGINEER"),
    TEAM_LEAD("TEAM_LEAD"),
    EXECUTIVE("EXECUTIVE"),
    SOFTWARE_ENGINEER("SOFTWARE_ENGINEER"),
    PRODUCT_MANAGER_OWNER("PRODUCT_MANAGER_OWNER"),
    OTHER("OTHER");

    private final String graphqlName;

    UserModelPersona(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

package org.garvora.collectors.montecarlo.graphql;

/**
 * Holds the same constants as UserModelPersona, but the two types are distinct and not assignable
 * to each other.
 */
public enum UserPersona {
    DATA_ENGINEER("DATA_ENGINEER"),
    DATA_ANALYST("DATA_ANALYST"),
    BI_ANALYST_ENGINEER("BI_ANALYST_ENGINEER"),
    TEAM_LEAD("TEAM_LEAD"),
    EXECUTIVE("EXECUTIVE"),
    SOFTWARE_ENGINEER("SOFTWARE_ENGINEER"),
    PRODUCT_MANAGER_OWNER("PRODUCT_MANAGER_OWNER"),
    OTHER("OTHER");

    private final String graphqlName;

    UserPersona(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

/*
 * Lists eight user states; toString returns the GraphQL spelling stored per constant, which here
 * equals the constant name, rather than relying on Enum.name().
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserModelState {
    SIGNED_UP("SIGNED_UP"),
    SET_ACCOUNT_NAME("SET_ACCOUNT_NAME"),
    INSTALL_DC("INSTALL_DC"),
    CONNECT_DW("CONNECT_DW"),
    CHECK_BACK("CHECK_BACK"),
    DASHBOARD("DASHBOARD"),
    INTEGRATIONS("INTEGRATIONS"),
    NOT_AVAILABLE("NOT_AVAILABLE");

    private final String graphqlName;

    UserModelState(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}

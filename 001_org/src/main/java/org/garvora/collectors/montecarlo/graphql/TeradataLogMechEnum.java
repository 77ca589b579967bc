/*
 * Lists Teradata logon mechanism values for the GraphQL API; toString returns the schema name,
 * which here matches each constant's Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum TeradataLogMechEnum {
        TD2("TD2"),

        BROWSER("BROWSER"),

        JWT("JWT"),

        LDAP("LDAP"),

        KRB5("KRB5"),

        TDNEGO("TDNEGO");

        private final String graphqlName;

        TeradataLogMechEnum(String graphqlName) {
            this.graphqlName = graphqlName;
        }

        public String toString() {
            return graphqlName;
        }
}

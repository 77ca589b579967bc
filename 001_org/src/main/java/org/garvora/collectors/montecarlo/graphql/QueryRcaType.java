/*
 * Lists the RCA kinds as an enum whose toString returns the stored GraphQL name, which is
 * identical to each constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum QueryRcaType {
    NEW("NEW"),
    UPDATE("UPDATE"),
    FAILED("FAILED"),
    EMPTY("EMPTY"),
    UPSTREAM("UPSTREAM"),
    QDR("QDR"),
    DBT_FAIL_SKIP("DBT_FAIL_SKIP"),
    AFR("AFR")
    ;

    private final String graphqlName;

    QueryRcaType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }

}

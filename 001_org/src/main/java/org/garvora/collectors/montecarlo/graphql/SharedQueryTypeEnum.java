/*
 * Lists the two shared-query kinds; toString returns the GraphQL name, so serialized values keep
 * the schema spelling.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum SharedQueryTypeEnum {

    TEMPORARY("TEMPORARY"),

    PERMANENT("PERMANENT");

    private final String graphqlName;

    SharedQueryTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}

/*
 * Lists three facet kinds; toString returns each constant's stored GraphQL name instead of its
 * Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FacetType {
    TAGS("TAGS"),

    TAG_NAMES("TAG_NAMES"),

    TAG_VALUES("TAG_VALUES");

    private final String graphqlName;

    FacetType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}

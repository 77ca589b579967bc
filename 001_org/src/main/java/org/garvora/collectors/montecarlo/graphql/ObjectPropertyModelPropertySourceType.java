package org.garvora.collectors.montecarlo.graphql;

/**
 * ObjectProperty source type
 */
public enum ObjectPropertyModelPropertySourceType {
    /**
     * Property was submitted from the Monte Carlo Dashboard
     */
    DASHBOARD("DASHBOARD"),

    /**
     * Property was submitted using the Collector Service
     */
    COLLECTION("COLLECTION"),

    /**
     * Property was submitted via dataset tags
     */
    TAGS_COLLECTION("TAGS_COLLECTION"),

    /**
     * Property was submitted using the Lineage API
     */
    LINEAGE_API("LINEAGE_API"),

    /**
     * Property was submitted from DBT
     */
    DBT("DBT");

    /**
     * The exact enum value sent to and received from the GraphQL schema.
     */
    private final String graphqlName;

    ObjectPropertyModelPropertySourceType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the schema name instead of Java's default, so serialized requests use the GraphQL
     * enum value. Here the two are spelled the same.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}

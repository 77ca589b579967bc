package org.garvora.collectors.montecarlo.graphql;

/**
 * Types of Slack installations we support.
 */
public enum SlackCredentialsV2ModelSlackAppType {
    /**
     * Observe slack credentials type.
     */
    OBSERVE("OBSERVE"),
    /**
     * Discover slack credentials type.
     */
    DISCOVER("DISCOVER");

    /**
     * The name sent over GraphQL; toString returns it, so serialised values depend on it and not
     * on the constant's Java name.
     */
    private final String graphqlName;

    SlackCredentialsV2ModelSlackAppType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Overridden so serialisation writes the schema name; keep each graphqlName equal to the
     * schema's enum value.
     */
    @Override
    public String toString() {
        return this.graphqlName;
    }
}

package org.garvora.collectors.montecarlo.graphql;

/**
 * Slack app can be one of two types.
 */
public enum SlackAppType {
    /**
     * The GraphQL name is kept apart from the constant name because toString returns it, and that
     * string is what gets serialized.
     */
    OBSERVE("OBSERVE"),DISCOVER("DISCOVER");
        private final String graphqlName;
        SlackAppType(String graphqlName) { this.graphqlName = graphqlName; }
        @Override public String toString() { return this.graphqlName; }
}

package org.garvora.collectors.montecarlo.graphql;

/**
 * Actor who generated the message
 */
public enum ActorType {

    /**
     * value: AI
     * <p>
     * AI agent generated this message
     */
    AI("AI"),
    /**
     * value: HUMAN
     * <p>
     * Human invoked the mutation
     */
    HUMAN("HUMAN"),
    /**
     * value: system
     * <p>
     * Content from the system (fixed prompts)
     */
    system("system"),
    /**
     * value: assistant
     * <p>
     * AI model produces this message
     */
    assistant("assistant"),
    /**
     * value: user
     * <p>
     * The end user provided this message
     */
    user("user");

    /**
     * This is the exact wire value. Some constants are uppercase and some lowercase, matching the
     * schema, so Enum.name() cannot be relied on for spelling.
     */
    private final String graphqlName;

    ActorType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        // Returns the schema spelling rather than the Java constant name, for use when
        // serializing.
        return graphqlName;
    }
}

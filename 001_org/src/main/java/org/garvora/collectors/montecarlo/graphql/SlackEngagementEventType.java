package org.garvora.collectors.montecarlo.graphql;

/**
 * An enum of slack engagement event types
 */
public enum SlackEngagementEventType {
    /**
     * A reply to a thread.
     */
    THREAD_REPLY("THREAD_REPLY"),
    /**
     * Adding a new reaction to a thread.
     */
    REACTION_ADDED("REACTION_ADDED"),
    /**
     * Removing a reaction from a thread.
     */
    REACTION_REMOVED("REACTION_REMOVED"),
    /**
     * Commenting to a channel.
     */
    CHANNEL_COMMENT("CHANNEL_COMMENT");

    /**
     * The schema value used in serialisation; it must stay identical to the server's enum value.
     */
    private final String graphqlName;

    SlackEngagementEventType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the schema name, which is what gets written into requests.
     */
    @Override
    public String toString() {
        return this.graphqlName;
    }
}

package org.garvora.collectors.montecarlo.graphql;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentReactionQueryResolver {

    /**
     * Get the reaction for an incident.
     *
     * @param incidentId incident uuid
     * @return IncidentReaction object
     */
    IncidentReaction getIncidentReaction(String incidentId) throws Exception;

}

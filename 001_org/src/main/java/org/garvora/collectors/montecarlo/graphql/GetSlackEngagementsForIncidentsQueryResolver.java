/*
 * Declares the handler contract for getSlackEngagementsForIncidents, with the same twelve
 * arguments in the same order as the request setters.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetSlackEngagementsForIncidentsQueryResolver {
    SlackEngagementConnection getSlackEngagementsForIncidents(List<SlackEngagementEventType> eventTypes, Boolean excludeBotEngagements, String incidentDomainId, String incidentDwId, List<String> incidentFullTableIds, String incidentRuleId, String incidentEndTime, Integer offset, String before, String after, Integer first, Integer last) throws Exception;
}

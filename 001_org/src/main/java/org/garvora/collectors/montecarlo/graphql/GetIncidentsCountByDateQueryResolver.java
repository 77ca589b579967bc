/*
 * Declares the server-side resolver for the getIncidentsCountByDate query. It takes each query
 * argument as its own parameter, in the same order in which GetIncidentsCountByDateQueryRequest's
 * builder fills its input map.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetIncidentsCountByDateQueryResolver {

    /**
     * Every parameter is a reference type, so any of them can be null. Implementations may throw
     * any exception, checked or not.
     */
    IncidentsCountByDateConnection getIncidentsCountByDate(String dwId, List<String> incidentTypes, List<IncidentSubType> incidentSubTypes, List<String> eventTypes, List<String> eventStates, String startTime, String endTime, List<String> incidentIds, List<String> owners, List<String> severities, List<String> includeFeedback, List<String> excludeFeedback, List<String> projects, List<String> datasets, List<String> tables, List<String> fullTableIds, Boolean includeTimelineEvents, Boolean includeAnomalyEvents, String domainId, List<String> monitorIds, List<IncidentReactionType> reactionTypes, String ruleId, List<TagKeyValuePairInput> tagKeyValuePairs, List<TagPair> tagKeyValues, List<String> tagKeys, Integer minEventCount, Integer maxEventCount, Boolean containsKeyAsset, Boolean includeNormalized, Boolean hasJiraTickets, Boolean hasServicenowIncidents, List<String> jobMcons, String before, String after, Integer first, Integer last) throws Exception;

}

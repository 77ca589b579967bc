/*
 * Declares the handler contract for the createOrUpdateAudienceRoutingRule mutation. Its single
 * method takes the same 25 arguments that the request object collects, with matching names and
 * types, and returns the CreateOrUpdateAudienceRoutingRule type that the response object extracts.
 * Parameters appear in the same order as the request's setters and the Builder's build() calls.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface CreateOrUpdateAudienceRoutingRuleMutationResolver {

    /**
     * No parameter carries a nullability or validation annotation, so the implementation alone
     * decides whether an argument may be null. allTagKeyValues and excludeAllTagKeyValues are
     * lists of lists, while tagKeyValues and excludeTagKeyValues are flat lists of the same pair
     * type. The throws Exception clause lets an implementation fail with any checked exception,
     * which every caller must catch or declare.
     */
    CreateOrUpdateAudienceRoutingRule createOrUpdateAudienceRoutingRule(
                                                                                                  List<List<NotificationTagPairs>> allTagKeyValues,
                                                                                                  List<String> anomalyTypes,
                                                                                                  String audienceId,
                                                                                                  String customMessage,
                                                                                                  List<String> datasetIds,
                                                                                                  NotificationDigestSettings digestSettings,
                                                                                                  List<String> domainIds,
                                                                                                  List<List<NotificationTagPairs>> excludeAllTagKeyValues,
                                                                                                  List<String> excludeDatasetIds,
                                                                                                  List<String> excludeFullTableIds,
                                                                                                  List<String> excludeProjectMcons,
                                                                                                  List<String> excludeProjectNames,
                                                                                                  List<String> excludeTableMcons,
                                                                                                  List<NotificationTagPairs> excludeTagKeyValues,
                                                                                                  List<String> excludeTagKeys,
                                                                                                  List<String> fullTableIds,
                                                                                                  List<IncidentSubType> incidentSubTypes,
                                                                                                  List<String> projectMcons,
                                                                                                  List<String> projectNames,
                                                                                                  List<String> tableMcons,
                                                                                                  String tableRegex,
                                                                                                  TableStatsRules tableStatsRules,
                                                                                                  List<NotificationTagPairs> tagKeyValues,
                                                                                                  List<String> tagKeys,
                                                                                                  String uuid) throws Exception;
}

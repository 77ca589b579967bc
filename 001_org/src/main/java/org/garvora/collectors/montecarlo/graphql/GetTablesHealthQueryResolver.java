/*
 * Declares the server-side contract for getTablesHealth: a single method that takes each query
 * argument as a separate parameter, returns a WarehouseTableHealthConnection, and reports failure
 * as a checked Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetTablesHealthQueryResolver {
    WarehouseTableHealthConnection getTablesHealth(
            String dwId,
            String search,
            String domainId,
            List<String> tableMcons,
            List<String> tableContains,
            List<String> tagsContains,
            List<TagKeyValuePairInput> tagKeyValuePairs,
            Boolean keyAssetsOnly,
            Boolean hasIncidentsOnly,
            String hasIncidentsStartTime,
            String hasIncidentsEndTime,
            List<String> hasIncidentsIncludeFeedback,
            List<String> hasIncidentsExcludeFeedback,
            Boolean hasIncidentsIncludeNormalized,
            List<String> hasIncidentsSeverities,
            List<IncidentCategory> incidentCategories,
            String before,
            String after,
            Integer first,
            Integer last,
            String tableId,
            String fullTableId,
            String warehouse,
            String discoveredTime,
            String friendlyName,
            String location,
            String projectName,
            String dataset,
            String description,
            String tableType,
            Boolean isEncrypted,
            String createdTime,
            String lastModified,
            String viewQuery,
            Boolean viewIsMaterialized,
            String path,
            Integer priority,
            Boolean tracked,
            Boolean freshnessAnomaly,
            Boolean sizeAnomaly,
            Boolean freshnessSizeAnomaly,
            Boolean metricAnomaly,
            Boolean dynamicTable,
            Boolean isDeleted,
            String deletedAt,
            String lastObserved,
            Boolean isExcluded,
            Boolean isMonitored,
            String dataProvider,
            String mcon,
            Double importanceScore,
            Boolean isImportant,
            String lastActivity,
            Boolean importanceScoreIsCustom,
            Boolean isImportantIsCustom,
            String orderBy
    ) throws Exception;
}

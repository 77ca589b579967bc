/*
 * Declares the resolver for getTables. Its single method takes every query argument as its own
 * parameter, in the same order the request class lists them, and returns a
 * WarehouseTableConnection.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetTablesQueryResolver {
    /**
     * All parameters are boxed or reference types, so an implementation must accept null for any
     * argument the caller left out. Any failure may be thrown as a checked Exception.
     */
    WarehouseTableConnection getTables(String dwId, String search, List<String> status,
            String domainId, String before, String after, Integer first,
            Integer last, String tableId, String fullTableId, String warehouse,
            String discoveredTime, String friendlyName, String location,
            String projectName, String dataset, String description,
            String tableType, Boolean isEncrypted, String createdTime,
            String lastModified, String viewQuery, Boolean viewIsMaterialized,
            String path, Integer priority, Boolean tracked,
            Boolean freshnessAnomaly, Boolean sizeAnomaly, Boolean freshnessSizeAnomaly,
            Boolean metricAnomaly, Boolean dynamicTable, Boolean isDeleted,
            String deletedAt, String lastObserved, Boolean isExcluded,
            Boolean isMonitored, String dataProvider, String mcon,
            Double importanceScore, Boolean isImportant, String lastActivity,
            Boolean importanceScoreIsCustom, Boolean isImportantIsCustom,
            String lastObserved_Gt, String orderBy) throws Exception;
}

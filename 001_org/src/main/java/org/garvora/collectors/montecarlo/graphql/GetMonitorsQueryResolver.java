/*
 * Declares the server-side contract for getMonitors. It takes the sixteen filter, ordering and
 * paging arguments in the same order the request builder applies them, returns the monitors as a
 * list, and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetMonitorsQueryResolver {
    List<Monitor> getMonitors(List<UserDefinedMonitors> monitorTypes, List<MonitorStatusType> statusTypes, List<String> descriptionFieldOrTable, String domainId, List<String> uuids, CreatedByFilters createdByFilters, List<String> labels, List<String> search, List<UserDefinedMonitorSearchFields> searchFields, List<String> namespaces, Boolean isTemplateManaged, Boolean isOotbReplacement, List<String> mcons, String orderBy, Integer limit, Integer offset) throws Exception;

}

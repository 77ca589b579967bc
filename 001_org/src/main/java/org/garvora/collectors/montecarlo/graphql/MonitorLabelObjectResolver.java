/*
 * Declares the hook that resolves the monitors field of a monitor label object; it takes that
 * parent object followed by the same sixteen filter and paging arguments, in the same order, as
 * the matching parametrized input.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface MonitorLabelObjectResolver {

    List<Monitor> monitors(MonitorLabelObject monitorLabelObject, List<UserDefinedMonitors> monitorTypes, List<MonitorStatusType> statusTypes, List<String> descriptionFieldOrTable, String domainId, List<String> uuids, CreatedByFilters createdByFilters, List<String> labels, List<String> search, List<UserDefinedMonitorSearchFields> searchFields, List<String> namespaces, Boolean isTemplateManaged, Boolean isOotbReplacement, List<String> mcons, String orderBy, Integer limit, Integer offset) throws Exception;

}

/*
 * Declares the resolver contract for the fields of a WarehouseTable object. Each method receives
 * the parent WarehouseTable as its first argument, followed by that field's GraphQL arguments, and
 * returns the field's value or throws a checked Exception. Fields that page through related
 * records return a Connection type and take the cursor arguments first, after, before, last and
 * offset. Time-series fields take startTime and endTime strings instead. No method calls another,
 * so an implementation may resolve them in any order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface WarehouseTableResolver {

    
    /**
     * Besides the paging arguments, this field takes filters such as monitor ids, time window,
     * severity, status, owner and tag, plus sorting through sortBy and sortDirection. Every
     * argument is a boxed type, so any argument the query leaves out can arrive as null.
     */
    TableAnomalyConnection anomalies(WarehouseTable warehouseTable, java.util.List<java.lang.String> monitorIds, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset, java.lang.String startTime, java.lang.String endTime, java.lang.String severity, java.lang.String status, java.lang.String assignee, java.lang.String priority, java.lang.String tag, java.lang.String domain, java.lang.String owner, java.lang.String source, java.lang.Boolean includeResolved, java.lang.Boolean includeMuted, java.lang.String sortBy, java.lang.String sortDirection) throws Exception;
    
    @NotNull
    TableTagConnection tags(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset) throws Exception;
    
    TableSchemaVersionConnection versions(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset, java.lang.String startTime, java.lang.String endTime, java.lang.String sortBy, java.lang.String sortDirection) throws Exception;
    
    @NotNull
    EventConnection events(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset) throws Exception;
    
    @NotNull
    MetricMonitoringConnection monitors(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset, java.lang.String monitorType) throws Exception;
    
    @NotNull
    DbtNodeConnection dbtNodes(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset) throws Exception;
    
    @NotNull
    DbtRunStepConnection dbtRunSteps(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset) throws Exception;
    
    @NotNull
    FivetranConnectorConnection fivetranconnectormodelSet(WarehouseTable warehouseTable, java.lang.Integer first, java.lang.String after, java.lang.String before, java.lang.Integer last, java.lang.Integer offset) throws Exception;
    
    java.lang.Boolean isPartialDateRange(WarehouseTable warehouseTable, java.lang.String startTime, java.lang.String endTime) throws Exception;
    
    java.util.List<TableUpdateTime> lastUpdates(WarehouseTable warehouseTable, java.lang.String startTime, java.lang.String endTime) throws Exception;
    
    LastUpdates lastUpdatesV2(WarehouseTable warehouseTable, java.lang.String startTime, java.lang.String endTime) throws Exception;
    
    java.util.List<TableFreshness> freshness(WarehouseTable warehouseTable, @NotNull java.lang.String startTime, java.lang.String endTime) throws Exception;
    
    java.util.List<TableTotalRowCount> totalRowCounts(WarehouseTable warehouseTable, java.lang.String startTime, java.lang.String endTime, java.lang.Boolean eliminateGaps) throws Exception;
    
    java.util.List<TableTotalByteCount> totalByteCounts(WarehouseTable warehouseTable, java.lang.String startTime, java.lang.String endTime, java.lang.Boolean eliminateGaps) throws Exception;
    
    java.util.List<TableWriteThroughputInBytes> writeThroughput(WarehouseTable warehouseTable, @NotNull java.lang.String startTime, java.lang.String endTime, java.lang.String granularity) throws Exception;
    
    java.util.List<TableObjectsDeleted> objectsDeleted(WarehouseTable warehouseTable, @NotNull java.lang.String startTime, java.lang.String endTime, java.lang.String granularity) throws Exception;
    
    java.util.List<MaintenanceWindow> maintenanceWindows(WarehouseTable warehouseTable, @NotNull java.lang.String startTime, @NotNull java.lang.String endTime, @NotNull java.lang.String timezone, @NotNull DataMaintenanceMetric metric) throws Exception;

    java.util.List<TableMetricExistence> checkTableMetricsExistence(WarehouseTable warehouseTable, java.util.List<java.lang.String> metricNames) throws Exception;
}

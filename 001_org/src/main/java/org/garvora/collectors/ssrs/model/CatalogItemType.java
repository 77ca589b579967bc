/*
 * Enumerates the kinds of catalog item a report server holds, from folders to workbooks.
 */
package org.garvora.collectors.ssrs.model;

public enum CatalogItemType {
        Unknown,
        Folder,
        Report,
        Kpi,
        LinkedReport,
        DataSet,
        DataModel,
        DataSource,
        Resource,
        MobileReport,
        ReportModel,
        PowerBIReport,
        ExcelWorkbook,
}

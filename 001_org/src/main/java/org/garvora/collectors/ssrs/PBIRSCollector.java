/*
 * Extends the SSRS collector so that a Power BI Report Server run also catalogs Power BI reports
 * and Excel workbooks. After the inherited SSRS pass, collectDetail builds a basic auth header,
 * looks up the report server name and hands each resource-list fetch to catalogCommonResources.
 * The overridden hooks dispatch each item by type and fetch its policies. Each item gets an IRI
 * built from its id and the server name, plus common properties, a containment link from its
 * parent folder and its policies, and is then emitted. A referenced data source whose local id is
 * already in the catalog model is only regenerated by id, not described again.
 */
package org.garvora.collectors.ssrs;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.CatalogIriMint;
import org.garvora.KosTerms;
import org.garvora.SSRSKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.ssrs.model.CatalogItemType;
import org.garvora.collectors.ssrs.model.DataSource;
import org.garvora.collectors.ssrs.model.Folder;
import org.garvora.collectors.ssrs.model.Policy;
import org.garvora.collectors.ssrs.model.PowerBIReport;
import org.garvora.collectors.ssrs.model.ReportServerItem;
import org.garvora.collectors.ssrs.model.SSRSCommonResource;
import org.garvora.ssrs.PbirsExcelWorkbook;
import org.garvora.ssrs.PbirsPowerBIReport;
import org.garvora.ssrs.SsrsDataSource;
import org.garvora.ssrs.SsrsFolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PBIRSCollector extends SSRSCollector {

    private static final Logger log = LoggerFactory.getLogger(PBIRSCollector.class);

    static final String COLLECTOR_NAME = "PBIRS";

    @Override
    protected void collectDetail(final SSRSCollectorConfig config, final CatalogIriMint catalogIriMint) {
        super.collectDetail(config, catalogIriMint);
        // The same header is passed to every REST call below, including the folder and policy
        // lookups.
        final var basicAuthHeader = AbstractApi.createBasicAuthHeader(config.getUsername(), config.getPassword());
        final var reportServerName = getReportServerName(basicAuthHeader);
        // The lookup may return null as well as an empty Optional. In either case no Power BI
        // reports or workbooks are cataloged, and the method ends after the SSRS pass.
        if (reportServerName != null && reportServerName.isPresent()) {
            // One stateful generator is shared by both passes, so both resource kinds are minted
            // against the same model and IRI base.
            final var generator = SSRSKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getPowerBIReports,
                                   reportServerName.get());
            catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getExcelWorkbooks,
                                   reportServerName.get());
        }
    }

    @Override
    protected void catalogAdditionalResources(final SSRSCollectorConfig config,
                                              final SSRSKosTerms.StatefulGenerator generator,
                                              final SSRSCommonResource ssrsResource, final String basicAuthHeader,
                                              final String reportServerName) {
        // The switch uses the item's type, not its class, so an item typed PowerBIReport that is
        // not a PowerBIReport object fails with ClassCastException. Workbooks need only the
        // ReportServerItem fields.
        switch (ssrsResource.getType()) {
            case PowerBIReport ->
                catalogPowerBIReport(config, generator, (PowerBIReport) ssrsResource, basicAuthHeader, reportServerName);
            case ExcelWorkbook ->
                catalogExcelWorkbook(config, generator, (ReportServerItem) ssrsResource, basicAuthHeader,
                                     reportServerName);
            // Items of any other type are skipped with a warning instead of failing the run.
            default -> reportWarning("Unknown class type found for PBIRS resource " + ssrsResource.getClass() +
                                     " encountered for for resource with id " + ssrsResource.getId());
        }
    }

    private void catalogExcelWorkbook(final SSRSCollectorConfig config,
                                      final SSRSKosTerms.StatefulGenerator generator,
                                      final ReportServerItem excelWorkbook,
                                      final String basicAuthHeader, final String reportServerName) {
        reportStatusInfo("Cataloging Excel Workbook: " + excelWorkbook.getName());
        // The resource id is built from the item id and the report server name.
        final var excelWorkbookId = getResourceId(excelWorkbook.getId(), reportServerName);
        final var pbirsExcelWorkbook = generator.generatePbirsExcelWorkbook(config.getContext(), config.getSubContext(),
                                                                            excelWorkbookId);
        addCommonResourceProperties(excelWorkbook, pbirsExcelWorkbook);
        // The parent folder is fetched and modeled for each item, so a folder holding several
        // items is requested once per item.
        final var folder = ssrsRestApi.getFolderById(basicAuthHeader, excelWorkbook.getParentFolderId());
        final var ssrsFolder = modelFolder(config, generator, folder, basicAuthHeader, reportServerName);
        ssrsFolder.containsResource(pbirsExcelWorkbook).emit();
        // Policies are looked up with the raw item id and type, which
        // getPolicesForAdditionalResources routes to the matching endpoint.
        addPoliciesToResource(pbirsExcelWorkbook, excelWorkbook.getId(), excelWorkbook.getType(),
                              basicAuthHeader);
        // The workbook is emitted last, after its properties, folder link and policies have been
        // added.
        pbirsExcelWorkbook.emit();
    }

    private void catalogPowerBIReport(final SSRSCollectorConfig config,
                                      final SSRSKosTerms.StatefulGenerator generator,
                                      final PowerBIReport powerBIReport, final String basicAuthHeader,
                                      final String reportServerName) {
        reportStatusInfo("Cataloging PowerBI Report: " + powerBIReport.getName());
        final var pbirsPowerBiReportId = getResourceId(powerBIReport.getId(), reportServerName);
        final var pbirsPowerBIReport = generator.generatePbirsPowerBIReport(config.getContext(),
                                                                            config.getSubContext(),
                                                                            pbirsPowerBiReportId);
        // The external URL is built with the powerbi segment. Workbooks get no external URL.
        pbirsPowerBIReport.externalUrl(getExternalUrl(config, powerBIReport, "powerbi"));
        addCommonResourceProperties(powerBIReport, pbirsPowerBIReport);
        // Data sources are requested only when the report says it has some, which saves a call for
        // each report without them.
        if (powerBIReport.getHasDataSources()) {
            ssrsRestApi.getPowerBIDataSources(basicAuthHeader, powerBIReport.getId()).forEach(
                    dataSource -> {
                        final var ssrsDataSource = catalogReferencedDataSource(config, generator, dataSource,
                                                                               basicAuthHeader, reportServerName);
                        // Each returned data source is cataloged or regenerated, then linked from
                        // the report before the report is emitted.
                        pbirsPowerBIReport.usesDataFrom(ssrsDataSource);
                    }
            );
        }
        final var folder = ssrsRestApi.getFolderById(basicAuthHeader, powerBIReport.getParentFolderId());
        final var ssrsFolder = modelFolder(config, generator, folder, basicAuthHeader, reportServerName);
        ssrsFolder.containsResource(pbirsPowerBIReport).emit();
        addPoliciesToResource(pbirsPowerBIReport, powerBIReport.getId(), powerBIReport.getType(),
                              basicAuthHeader);
        pbirsPowerBIReport.emit();
    }

    protected SsrsDataSource catalogReferencedDataSource(final SSRSCollectorConfig config,
                                                         final SSRSKosTerms.StatefulGenerator generator,
                                                         final DataSource dataSource, final String basicAuthHeader,
                                                         final String reportServerName) {
        // The IRI id is qualified by the server name, but the check below searches for the raw
        // data source id as a localId literal on any subject.
        final var dataSourceId = getResourceId(dataSource.getId(), reportServerName);

        SsrsDataSource dataSourceResource;
        // If no triple in the catalog graph has this id as its localId, the source is described in
        // full. Otherwise only a resource for the same id is generated and emitted, with no
        // properties, folder link or category.
        if (!catalogModel.getGraph()
                         .contains(Node.ANY, KosTerms.localId.asNode(),
                                   ResourceFactory.createStringLiteral(dataSource.getId()).asNode())) {
            dataSourceResource = generator.generateSsrsDataSource(config.getContext(), config.getSubContext(),
                                                                  dataSourceId)
                                          .dataSourceType(dataSource.getDataSourceType())
                                          .isEnabled(dataSource.isEnabled())
                                          .connectionString(dataSource.getConnectionString())
                                          .isConnectionStringOverridden(dataSource.isConnectionStringOverridden())
                                          .credentialRetrieval(dataSource.getCredentialRetrieval())
                                          .isReference(dataSource.isReference());
            addCommonResourceProperties(dataSource, dataSourceResource);
            // A source without a parent folder id gets no folder containment link, and no folder
            // request is made for it.
            if (dataSource.getParentFolderId() != null) {
                final var folder = ssrsRestApi.getFolderById(basicAuthHeader, dataSource.getParentFolderId());
                final var folderResource = modelFolder(config, generator, folder, basicAuthHeader, reportServerName);
                folderResource.containsResource(dataSourceResource).emit();
            }
            final Resource dataSourceCategoryResource;
            // A non-null path marks a shared data source; a null path marks an integrated one.
            if (dataSource.getPath() != null) {
                dataSourceCategoryResource = SSRSKosTerms.SHARED_DATA_SOURCE;
            }
            else {
                dataSourceCategoryResource = SSRSKosTerms.INTEGRATED_DATA_SOURCE;
            }
            dataSourceResource.hasDataSourceCategory(dataSourceCategoryResource);
        }
        else {
            dataSourceResource = generator.generateSsrsDataSource(config.getContext(), config.getSubContext(),
                                                                  dataSourceId);
        }
        // Both branches emit the resource and return it, so the caller can link the report to it.
        dataSourceResource.emit();
        return dataSourceResource;
    }

    @Override
    protected List<Policy> getPolicesForAdditionalResources(final String id, final CatalogItemType resourceType,
                                                            final String basicAuthHeader) {
        // The list starts empty, so an unknown type returns an empty list after the warning
        // instead of null.
        List<Policy> policies = Collections.emptyList();
        switch (resourceType) {
            case PowerBIReport -> policies = ssrsRestApi.getPowerBIReportPolicies(basicAuthHeader, id);
            case ExcelWorkbook -> policies = ssrsRestApi.getExcelWorkbookPolicies(basicAuthHeader, id);
            default -> reportWarning("Unknown resource type " + resourceType + " encountered, policies won't be cataloged");
        }
        return policies;
    }

    /**
     * Returns PBIRS, the same text as the command label.
     */
    @Override
    public String getCollectorName() {
        return COLLECTOR_NAME;
    }

}

/*
 * A run builds the API client into ssrsRestApi, checks health and names the server, then makes
 * five paged passes over data sources, datasets, reports, linked reports and KPIs. Each item goes
 * through a type switch to a method that builds its resource with one shared generator, attaches
 * the links its kind has, and emits it. Every id is prefixed with the server name, so an item
 * reached again from another item gets the same id string. Policies and roles are written straight
 * into catalogModel, and two hooks let subclasses handle extra item types.
 */
package org.garvora.collectors.ssrs;

import static org.garvora.collectors.ssrs.SSRSConstants.DATASET;
import static org.garvora.collectors.ssrs.SSRSConstants.DATA_SOURCE;
import static org.garvora.collectors.ssrs.SSRSConstants.DATA_SOURCE_NAME;
import static org.garvora.collectors.ssrs.SSRSConstants.NAME_ATTRIBUTE;
import static org.garvora.collectors.ssrs.SSRSConstants.QUERY_NODE;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.SSRSKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.ssrs.api.SSRSRestApi;
import org.garvora.collectors.ssrs.model.CatalogItemType;
import org.garvora.collectors.ssrs.model.DataSource;
import org.garvora.collectors.ssrs.model.Dataset;
import org.garvora.collectors.ssrs.model.Folder;
import org.garvora.collectors.ssrs.model.Kpi;
import org.garvora.collectors.ssrs.model.KpiDataItem;
import org.garvora.collectors.ssrs.model.KpiDataItemType;
import org.garvora.collectors.ssrs.model.LinkedReport;
import org.garvora.collectors.ssrs.model.Policy;
import org.garvora.collectors.ssrs.model.Report;
import org.garvora.collectors.ssrs.model.Role;
import org.garvora.collectors.ssrs.model.SSRSCommonResource;
import org.garvora.collectors.ssrs.model.SystemInfo;
import org.garvora.ssrs.SsrsDataSource;
import org.garvora.ssrs.SsrsDataset;
import org.garvora.ssrs.SsrsFolder;
import org.garvora.ssrs.SsrsResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Catalogs the folders, reports, linked reports, KPIs, data sources and datasets of a SQL Server
 * Reporting Services server through its REST API, with the access policies of each item.
 */
public class SSRSCollector extends AbstractCoreKosCollector<SSRSCollectorConfig> {

    /**
     * This logger is used only for the per-report dataset count in catalogIntegratedDatasets.
     */
    private static final Logger log = LoggerFactory.getLogger(SSRSCollector.class);

    static final String COLLECTOR_NAME = "SSRS";

    /**
     * Null until dryRun or collectDetail assigns it. Every helper that calls the server reads this
     * field, so the helpers only work inside a run. Each run replaces it with a client built from
     * that run's config.
     */
    protected SSRSRestApi ssrsRestApi;

    /**
     * Needs only a healthy server. If the server can't be named, the message shows the base URL
     * instead, whereas collectDetail stops in that case.
     */
    @Override
    protected void dryRun(final SSRSCollectorConfig config) {
        ssrsRestApi = new SSRSRestApi(config.getBaseUrl(), config.getMaxRetries(), config.getRetryDelay());
        final var basicAuthHeader = AbstractApi.createBasicAuthHeader(config.getUsername(), config.getPassword());
        // The health check comes before any other request.
        ssrsRestApi.runHealthCheck(ssrsRestApi.getApiHealthCheck(basicAuthHeader));
        reportInfo("Dry run successful. Report server: " + getReportServerName(basicAuthHeader).orElse(config.getBaseUrl()));
    }

    @Override
    protected void collectDetail(final SSRSCollectorConfig config, final CatalogIriMint catalogIriMint) {
        ssrsRestApi = new SSRSRestApi(config.getBaseUrl(), config.getMaxRetries(), config.getRetryDelay());
        final var basicAuthHeader = AbstractApi.createBasicAuthHeader(config.getUsername(), config.getPassword());
        ssrsRestApi.runHealthCheck(ssrsRestApi.getApiHealthCheck(basicAuthHeader));
        final var reportServerName = getReportServerName(basicAuthHeader);
        // Every resource id starts with the server name (see getResourceId), so without a name no
        // id can be formed, and the run ends here with only a warning.
        if (reportServerName.isEmpty()) {
            reportWarning("The report server did not name itself; nothing will be cataloged");
            return;
        }
        // One generator serves all five passes and every helper they call.
        final var generator = SSRSKosTerms.statefulGenerator(catalogModel, config.getIriBase());
        // Each call passes a method of the API client as the page fetcher; all five passes share
        // the same paging loop and type switch.
        catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getDataSources, reportServerName.get());
        catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getDatasets, reportServerName.get());
        catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getReports, reportServerName.get());
        catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getLinkedReports, reportServerName.get());
        catalogCommonResources(config, basicAuthHeader, generator, ssrsRestApi::getKpis, reportServerName.get());
    }

    /**
     * The server's name, from the host of its absolute URL (System), or empty when it can't be read.
     */
    protected Optional<String> getReportServerName(final String basicAuthHeader) {
        final SystemInfo systemInfo = ssrsRestApi.getSystemInfo(basicAuthHeader);
        if (systemInfo == null || systemInfo.getReportServerAbsoluteUrl() == null) {
            return Optional.empty();
        }
        // Only the host part is kept, so scheme, port and path drop out. A URL that URI.create
        // can't parse throws instead of yielding empty.
        final String host = URI.create(systemInfo.getReportServerAbsoluteUrl()).getHost();
        // A URI without a host, such as a relative one, falls back to the full URL string, which
        // is non-null here, so the result is always present.
        return Optional.ofNullable(host == null ? systemInfo.getReportServerAbsoluteUrl() : host);
    }

    /**
     * Reads one kind of item page by page ($top/$skip, when a pagination limit is set) and catalogs
     * each item.
     */
    protected void catalogCommonResources(final SSRSCollectorConfig config, final String basicAuthHeader,
                                          final SSRSKosTerms.StatefulGenerator generator,
                                          final BiFunction<String, String, ? extends List<? extends SSRSCommonResource>> fetch,
                                          final String reportServerName) {
        // With no limit the query string is empty and the loop runs once, taking whatever one call
        // returns. With a limit of 50 the calls ask for $top=50&$skip=0, then $skip=50, and so on,
        // stopping after the first page shorter than 50. When the total is a multiple of 50, the
        // last call returns an empty page.
        final Integer limit = config.getPaginationLimit();
        int skip = 0;
        List<? extends SSRSCommonResource> page;
        do {
            page = fetch.apply(basicAuthHeader, limit == null ? "" : "?$top=" + limit + "&$skip=" + skip);
            // Items are cataloged as each page arrives, before the next page is requested.
            page.forEach(item -> catalogResource(config, generator, item, basicAuthHeader, reportServerName));
            skip += page.size();
        } while (limit != null && page.size() == limit);
    }

    /**
     * Each cast relies on the fetcher returning objects whose class matches the type they report;
     * an item typed Report but of another class would throw ClassCastException.
     */
    private void catalogResource(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                 final SSRSCommonResource item, final String basicAuthHeader, final String reportServerName) {
        switch (item.getType()) {
            case Report -> catalogReport(config, generator, (Report) item, basicAuthHeader, reportServerName);
            case LinkedReport -> catalogLinkedReport(config, generator, (LinkedReport) item, basicAuthHeader, reportServerName);
            case Kpi -> catalogKpi(config, generator, (Kpi) item, basicAuthHeader, reportServerName);
            case DataSource -> catalogSharedDataSource(config, generator, (DataSource) item, basicAuthHeader, reportServerName);
            case DataSet -> catalogSharedDataset(config, generator, (Dataset) item, basicAuthHeader, reportServerName);
            default -> catalogAdditionalResources(config, generator, item, basicAuthHeader, reportServerName);
        }
    }

    /**
     * Items of the kinds only a subclass knows; the report server has none.
     */
    protected void catalogAdditionalResources(final SSRSCollectorConfig config,
                                              final SSRSKosTerms.StatefulGenerator generator,
                                              final SSRSCommonResource ssrsResource, final String basicAuthHeader,
                                              final String reportServerName) {
        // The default only warns, so such items are skipped; a subclass that overrides this takes
        // over those types.
        reportWarning("Unknown resource type " + ssrsResource.getType() + " for resource with id " + ssrsResource.getId());
    }

    /**
     * Builds the report, then links its data sources, shared datasets and the datasets in its own
     * definition. It then places the report in its folder, attaches policies, and emits it last,
     * after every link is in place.
     */
    private void catalogReport(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                               final Report report, final String basicAuthHeader, final String reportServerName) {
        reportStatusInfo("Cataloging Report: " + report.getName());
        final var reportResource = generator.generateSsrsReport(config.getContext(), config.getSubContext(),
                                                                getResourceId(report.getId(), reportServerName));
        reportResource.externalUrl(getExternalUrl(config, report, "report"));
        addCommonResourceProperties(report, reportResource);
        // Maps each data source name to its resource so that the dataset queries read later in
        // catalogIntegratedDatasets can find their source by name, which is why data sources are
        // handled first. If two data sources share a name, the later one wins.
        final Map<String, Resource> dataSourcesByName = new HashMap<>();
        if (report.getHasDataSources()) {
            ssrsRestApi.getDataSourcesOfReport(basicAuthHeader, report.getId()).forEach(dataSource -> {
                final Resource dataSourceResource = catalogReportDataSource(config, generator, report, dataSource,
                                                                            basicAuthHeader, reportServerName);
                dataSourcesByName.put(dataSource.getName(), dataSourceResource);
                reportResource.usesDataFrom(dataSourceResource);
            });
        }
        if (report.getHasSharedDatasets()) {
            ssrsRestApi.getSharedDatasetsOfReport(basicAuthHeader, report.getId()).forEach(dataset -> {
                // The reference is scoped to the report. Report r1 using dataset Sales with id d9
                // on server srv gives a reference srv/r1/Sales linked to the shared node srv/d9,
                // so each report gets its own reference per dataset.
                final var referenceId = getResourceId(report.getId() + "/" + dataset.getName(), reportServerName);
                final var reference = generator.generateSsrsReferenceDataset(config.getContext(), config.getSubContext(), referenceId)
                        .linkedToOriginalDataset(generator.generateSsrsDataset(config.getContext(), config.getSubContext(),
                                                                               getResourceId(dataset.getId(), reportServerName)));
                reference.localId(report.getId() + "/" + dataset.getName());
                reference.title(dataset.getName());
                reference.addToCatalog(getCatalogResource()).emit();
                reportResource.usesDataFrom(reference.getWrappedResource());
            });
        }
        // Each dataset parsed from the definition becomes a source of the report; an empty or
        // unreadable definition adds none.
        catalogIntegratedDatasets(config, generator, report, dataSourcesByName, basicAuthHeader, reportServerName)
                .forEach(reportResource::usesDataFrom);
        placeInFolder(config, generator, reportResource, report.getParentFolderId(), basicAuthHeader, reportServerName);
        addPoliciesToResource(reportResource, report.getId(), report.getType(), basicAuthHeader);
        reportResource.emit();
    }

    /**
     * A data source of a report is either a reference to a shared data source, or one embedded in
     * the report.
     */
    private Resource catalogReportDataSource(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                             final Report report, final DataSource dataSource,
                                             final String basicAuthHeader, final String reportServerName) {
        // Both branches use this report-scoped id, so one shared data source used by two reports
        // yields two reference nodes.
        final String localId = report.getId() + "/" + dataSource.getName();
        // A reference without a path takes the embedded branch below: it is categorized as
        // integrated while still recording isReference.
        if (dataSource.isReference() && dataSource.getPath() != null) {
            final var reference = generator.generateSsrsReferenceDataSource(config.getContext(), config.getSubContext(),
                                                                            getResourceId(localId, reportServerName));
            // The path is quoted inside an OData Path filter, and the whole filter is URL-encoded.
            // If nothing matches, the reference is still emitted, just without a link to the
            // shared source.
            final DataSource shared = ssrsRestApi.getDataSourceByPath(basicAuthHeader, "/DataSources?$filter="
                    + URLEncoder.encode("Path eq '" + dataSource.getPath() + "'", StandardCharsets.UTF_8));
            if (shared != null) {
                reference.linkedWithActualDataSource(generator.generateSsrsDataSource(config.getContext(), config.getSubContext(),
                                                                                       getResourceId(shared.getId(), reportServerName)));
            }
            reference.localId(localId);
            reference.title(dataSource.getName());
            reference.addToCatalog(getCatalogResource()).emit();
            return reference.getWrappedResource();
        }
        final SsrsDataSource dataSourceResource = modelDataSource(config, generator, dataSource, localId, reportServerName)
                .hasDataSourceCategory(SSRSKosTerms.INTEGRATED_DATA_SOURCE);
        // modelDataSource has already passed the item's own id to localId; this call passes the
        // report-scoped id as well.
        dataSourceResource.localId(localId);
        dataSourceResource.addToCatalog(getCatalogResource()).emit();
        return dataSourceResource.getWrappedResource();
    }

    /**
     * The datasets a report defines in its own definition: each DataSet element, with the data
     * source its query names.
     */
    private List<Resource> catalogIntegratedDatasets(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                                     final Report report, final Map<String, Resource> dataSourcesByName,
                                                     final String basicAuthHeader, final String reportServerName) {
        final List<Resource> ret = new ArrayList<>();
        // The definition text comes from a separate call; null or blank content returns the empty
        // list without parsing.
        final String content = ssrsRestApi.getReportContent(basicAuthHeader, report.getId());
        if (content == null || content.isBlank()) {
            return ret;
        }
        try {
            final var factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // Any DOCTYPE makes the parser throw. That lands in the catch below, so a warning is
            // reported and the report gets no integrated datasets.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            final var document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
            // The "*" namespace matches elements with this local name under any namespace, and the
            // search covers all descendants, not only direct children.
            final NodeList datasets = document.getElementsByTagNameNS("*", DATASET);
            for (int i = 0; i < datasets.getLength(); i++) {
                final Element dataset = (Element) datasets.item(i);
                final String name = dataset.getAttribute(NAME_ATTRIBUTE);
                // For report r1 and a dataset named Q, the id is r1/, then DATASET, then /Q; the
                // server prefix is added later.
                final String localId = report.getId() + "/" + DATASET + "/" + name;
                final SsrsDataset datasetResource = generator.generateSsrsDataset(config.getContext(), config.getSubContext(),
                                                                                   getResourceId(localId, reportServerName))
                        .hasDatasetCategory(SSRSKosTerms.INTEGRATED_DATASET);
                datasetResource.localId(localId);
                datasetResource.title(name);
                // Only the first query element is read, and within it only the first
                // data-source-name element. Its trimmed text must equal a key of
                // dataSourcesByName, or the dataset is emitted with no source.
                final NodeList queries = dataset.getElementsByTagNameNS("*", QUERY_NODE);
                if (queries.getLength() > 0) {
                    final NodeList dataSourceNames = ((Element) queries.item(0)).getElementsByTagNameNS("*", DATA_SOURCE_NAME);
                    final Resource dataSource = dataSourceNames.getLength() == 0 ? null
                            : dataSourcesByName.get(dataSourceNames.item(0).getTextContent().trim());
                    if (dataSource != null) {
                        datasetResource.sourcedDataFrom(dataSource);
                    }
                }
                datasetResource.addToCatalog(getCatalogResource()).emit();
                ret.add(datasetResource.getWrappedResource());
            }
            // The data source count is only logged; the data sources themselves were cataloged
            // from the API, not from this document.
            log.debug("Report " + report.getName() + " defines " + datasets.getLength() + " datasets and "
                      + document.getElementsByTagNameNS("*", DATA_SOURCE).getLength() + " data sources");
        } catch (Exception e) {
            // Any failure, whether in parsing or while modeling, ends the loop. Datasets already
            // added to ret are still returned and stay linked to the report.
            reportWarning("The definition of report " + report.getName() + " could not be read: " + e.getMessage());
        }
        return ret;
    }

    private void catalogLinkedReport(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                     final LinkedReport linkedReport, final String basicAuthHeader, final String reportServerName) {
        reportStatusInfo("Cataloging Linked Report: " + linkedReport.getName());
        final var resource = generator.generateSsrsLinkedReport(config.getContext(), config.getSubContext(),
                                                                getResourceId(linkedReport.getId(), reportServerName))
                .hasItemParameters(linkedReport.isHasParameters());
        resource.externalUrl(getExternalUrl(config, linkedReport, "report"));
        addCommonResourceProperties(linkedReport, resource);
        // A linked report names its original by path in getLink. The original is found by a Path
        // filter on the reports list, and when the lookup yields nothing the linked report is
        // emitted without that link.
        if (linkedReport.getLink() != null) {
            final Report original = ssrsRestApi.getReport(basicAuthHeader, "/Reports?$filter="
                    + URLEncoder.encode("Path eq '" + linkedReport.getLink() + "'", StandardCharsets.UTF_8));
            if (original != null) {
                resource.parameterizesReport(generator.generateSsrsReport(config.getContext(), config.getSubContext(),
                                                                          getResourceId(original.getId(), reportServerName)));
            }
        }
        placeInFolder(config, generator, resource, linkedReport.getParentFolderId(), basicAuthHeader, reportServerName);
        addPoliciesToResource(resource, linkedReport.getId(), linkedReport.getType(), basicAuthHeader);
        resource.emit();
    }

    private void catalogKpi(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                            final Kpi kpi, final String basicAuthHeader, final String reportServerName) {
        reportStatusInfo("Cataloging KPI: " + kpi.getName());
        // Currency, value format and visualization are copied straight from the API; links to
        // datasets come from the data slots below.
        final var resource = generator.generateSsrsKpiReport(config.getContext(), config.getSubContext(),
                                                             getResourceId(kpi.getId(), reportServerName))
                .currency(kpi.getCurrency())
                .valueFormat(kpi.getValueFormat())
                .visualization(kpi.getVisualization());
        resource.externalUrl(getExternalUrl(config, kpi, "kpi"));
        addCommonResourceProperties(kpi, resource);
        if (kpi.getData() != null) {
            // Each value slot fed by a shared dataset links the KPI to that dataset.
            for (KpiDataItem item : new KpiDataItem[]{kpi.getData().getValue(), kpi.getData().getGoal(),
                    kpi.getData().getStatus(), kpi.getData().getTrendSet()}) {
                // Slots that are absent, of another type or without an id are skipped. Two slots
                // fed by one dataset call usesDataFrom twice with the same id.
                if (item != null && item.getType() == KpiDataItemType.Shared && item.getId() != null) {
                    resource.usesDataFrom(generator.generateSsrsDataset(config.getContext(), config.getSubContext(),
                                                                        getResourceId(item.getId(), reportServerName)).getWrappedResource());
                }
            }
        }
        placeInFolder(config, generator, resource, kpi.getParentFolderId(), basicAuthHeader, reportServerName);
        addPoliciesToResource(resource, kpi.getId(), kpi.getType(), basicAuthHeader);
        resource.emit();
    }

    private void catalogSharedDataSource(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                         final DataSource dataSource, final String basicAuthHeader, final String reportServerName) {
        reportStatusInfo("Cataloging Data Source: " + dataSource.getName());
        // Shared data sources keep the plain item id, unlike embedded ones, which are scoped to
        // their report.
        final SsrsDataSource resource = modelDataSource(config, generator, dataSource, dataSource.getId(), reportServerName)
                .hasDataSourceCategory(SSRSKosTerms.SHARED_DATA_SOURCE);
        placeInFolder(config, generator, resource, dataSource.getParentFolderId(), basicAuthHeader, reportServerName);
        addPoliciesToResource(resource, dataSource.getId(), dataSource.getType(), basicAuthHeader);
        resource.emit();
    }

    /**
     * Used for both shared and embedded data sources: the caller chooses the id and the category
     * and emits the result, while this method only fills the fields.
     */
    private SsrsDataSource modelDataSource(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                           final DataSource dataSource, final String localId, final String reportServerName) {
        final SsrsDataSource resource = generator.generateSsrsDataSource(config.getContext(), config.getSubContext(),
                                                                        getResourceId(localId, reportServerName))
                .dataSourceType(dataSource.getDataSourceType())
                .isEnabled(dataSource.isEnabled())
                .connectionString(dataSource.getConnectionString())
                .isConnectionStringOverridden(dataSource.isConnectionStringOverridden())
                .credentialRetrieval(dataSource.getCredentialRetrieval())
                .isReference(dataSource.isReference());
        addCommonResourceProperties(dataSource, resource);
        return resource;
    }

    private void catalogSharedDataset(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                      final Dataset dataset, final String basicAuthHeader, final String reportServerName) {
        reportStatusInfo("Cataloging Dataset: " + dataset.getName());
        final var resource = generator.generateSsrsDataset(config.getContext(), config.getSubContext(),
                                                           getResourceId(dataset.getId(), reportServerName))
                .hasDatasetCategory(SSRSKosTerms.SHARED_DATASET)
                .hasItemParameters(dataset.isHasParameters());
        addCommonResourceProperties(dataset, resource);
        // getDataSourcesOfDataset gives one data source, and only its path is used, to find the
        // shared data source whose id names the linked node. A null result, a missing path or a
        // failed lookup leaves the dataset without a source.
        final DataSource dataSource = ssrsRestApi.getDataSourcesOfDataset(basicAuthHeader, dataset.getId());
        if (dataSource != null && dataSource.getPath() != null) {
            final DataSource shared = ssrsRestApi.getDataSourceByPath(basicAuthHeader, "/DataSources?$filter="
                    + URLEncoder.encode("Path eq '" + dataSource.getPath() + "'", StandardCharsets.UTF_8));
            if (shared != null) {
                resource.sourcedDataFrom(generator.generateSsrsDataSource(config.getContext(), config.getSubContext(),
                                                                          getResourceId(shared.getId(), reportServerName)).getWrappedResource());
            }
        }
        addPoliciesToResource(resource, dataset.getId(), dataset.getType(), basicAuthHeader);
        resource.emit();
    }

    /**
     * Items with no parent folder id, or whose folder lookup yields null, stay outside any folder.
     * The folder is emitted again each time a containment is added.
     */
    private void placeInFolder(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                               final SsrsResource resource, final String folderId, final String basicAuthHeader,
                               final String reportServerName) {
        if (folderId != null) {
            final Folder folder = ssrsRestApi.getFolderById(basicAuthHeader, folderId);
            if (folder != null) {
                modelFolder(config, generator, folder, basicAuthHeader, reportServerName).containsResource(resource).emit();
            }
        }
    }

    /**
     * A folder, with its properties and policies the first time it is met, and its parent folders
     * up to the root.
     */
    protected SsrsFolder modelFolder(final SSRSCollectorConfig config, final SSRSKosTerms.StatefulGenerator generator,
                                     final Folder folder, final String basicAuthHeader, final String reportServerName) {
        final SsrsFolder folderResource = generator.generateSsrsFolder(config.getContext(), config.getSubContext(),
                                                                      getResourceId(folder.getId(), reportServerName));
        // The folder is modeled in full only when the catalog model holds no rdf:type for it yet.
        // Otherwise its properties, policies and parent walk are skipped, so ancestors shared by
        // many items are not looked up again once the type is present.
        if (!catalogModel.contains(folderResource.getWrappedResource(), RDF.type)) {
            addCommonResourceProperties(folder, folderResource);
            folderResource.externalUrl(getExternalUrl(config, folder, "browse"));
            addPoliciesToResource(folderResource, folder.getId(), folder.getType(), basicAuthHeader);
            folderResource.addToCatalog(getCatalogResource()).emit();
            // The recursion climbs one level per call until a folder has no parent id, its lookup
            // fails, or it is already typed in the model. The parent's containment is added after
            // this folder is emitted.
            placeInFolder(config, generator, folderResource, folder.getParentFolderId(), basicAuthHeader, reportServerName);
        }
        // The folder is returned whether or not it was modeled now, so the caller can still add
        // the new child.
        return folderResource;
    }

    /**
     * Fills the fields every catalog item shares. A null or blank description and null dates are
     * left out rather than written empty, and both dates are typed as xsd:dateTime.
     */
    protected void addCommonResourceProperties(final SSRSCommonResource item, final SsrsResource resource) {
        resource.itemPath(item.getPath())
                .contentType(item.getContentType())
                .itemSize(item.getSize())
                .isHidden(item.isHidden());
        resource.localId(item.getId());
        resource.title(item.getName());
        if (item.getDescription() != null && !item.getDescription().isBlank()) {
            resource.description(item.getDescription());
        }
        if (item.getCreatedDate() != null) {
            resource.created(ResourceFactory.createTypedLiteral(item.getCreatedDate(), XSDDatatype.XSDdateTime));
        }
        if (item.getModifiedDate() != null) {
            resource.lastModified(ResourceFactory.createTypedLiteral(item.getModifiedDate(), XSDDatatype.XSDdateTime));
        }
        resource.addToCatalog(getCatalogResource());
    }

    /**
     * Each policy becomes a resource that names the group or user, the roles it holds, and the
     * item it constrains.
     */
    protected void addPoliciesToResource(final SsrsResource resource, final String id, final CatalogItemType type,
                                         final String basicAuthHeader) {
        // Folders are handled here although catalogResource has no folder case, since modelFolder
        // calls this method for them; unknown types go to the subclass hook.
        final List<Policy> policies = switch (type) {
            case Report -> ssrsRestApi.getReportPolicies(basicAuthHeader, id);
            case LinkedReport -> ssrsRestApi.getLinkedReportPolicies(basicAuthHeader, id);
            case Kpi -> ssrsRestApi.getKpiPolicies(basicAuthHeader, id);
            case DataSource -> ssrsRestApi.getDataSourcePolicies(basicAuthHeader, id);
            case DataSet -> ssrsRestApi.getDatasetPolicies(basicAuthHeader, id);
            case Folder -> ssrsRestApi.getFolderPolicies(basicAuthHeader, id);
            default -> getPolicesForAdditionalResources(id, type, basicAuthHeader);
        };
        for (Policy policy : policies) {
            // Policies and roles are blank nodes written straight into catalogModel, not through
            // the generator. Each role entry makes a new node, so one role held by two policies
            // appears twice.
            final Resource policyResource = catalogModel.createResource();
            catalogModel.add(policyResource, RDF.type, SSRSKosTerms.SsrsResourcePolicy);
            catalogModel.add(policyResource, SSRSKosTerms.specifiesAccessConstraintsFor, resource.getWrappedResource());
            addNullableStringLiteralToModel(policyResource, SSRSKosTerms.groupUserName, policy.getGroupUserName());
            // Null roles count as none.
            for (Role role : policy.getRoles() == null ? new Role[0] : policy.getRoles()) {
                final Resource roleResource = catalogModel.createResource();
                catalogModel.add(roleResource, RDF.type, SSRSKosTerms.SsrsResourcePolicyRole);
                addNullableStringLiteralToModel(roleResource, SSRSKosTerms.policyRoleName, role.getName());
                addNullableStringLiteralToModel(roleResource, SSRSKosTerms.policyRoleDescription, role.getDescription());
                catalogModel.add(policyResource, SSRSKosTerms.referencesRole, roleResource);
            }
        }
    }

    /**
     * The default warns and returns an empty list, so no policy is added; subclasses can supply
     * the policies of their own types.
     */
    protected List<Policy> getPolicesForAdditionalResources(final String id, final CatalogItemType resourceType,
                                                            final String basicAuthHeader) {
        reportWarning("Unknown resource type " + resourceType + " encountered, policies won't be cataloged");
        return Collections.emptyList();
    }

    /**
     * Ids are unique within one report server, so the server name is part of every resource id.
     */
    protected String getResourceId(final String id, final String reportServerName) {
        // Server srv and item abc give srv/abc; report-scoped ids such as r1/Sales become
        // srv/r1/Sales.
        return reportServerName + "/" + id;
    }

    /**
     * The web portal link of an item: the base URL's server root, then /reports/{kind}{path}.
     */
    protected URI getExternalUrl(final SSRSCollectorConfig config, final SSRSCommonResource item, final String kind) {
        final URI base = URI.create(config.getBaseUrl());
        final String path = item.getPath() == null ? "/" : item.getPath();
        // Resolving an absolute path keeps only the scheme, host and port of the base URL.
        // URLEncoder form-encodes the path, so spaces are turned back from + into %20 and slashes
        // from %2F into /. Kind report with path /Sales/Q1 Totals gives
        // /reports/report/Sales/Q1%20Totals, and a null path gives /reports/report/. A literal
        // plus sign becomes %2B and is left as it is.
        return base.resolve("/reports/" + kind + URLEncoder.encode(path, StandardCharsets.UTF_8).replace("+", "%20").replace("%2F", "/"));
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * This literal equals the value of COLLECTOR_NAME but is not tied to it.
     */
    @Override
    protected String getCollectorCategory() {
        return "SSRS";
    }
}

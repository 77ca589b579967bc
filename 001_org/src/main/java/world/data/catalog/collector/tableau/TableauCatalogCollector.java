/*
 * Harvests metadata from a Tableau Server or Tableau Online site into the shared RDF model from
 * getModel(), using both the REST API and the GraphQL metadata API through one TableauApi
 * instance. collect decides between Online and Server, authenticates, and hands each selected site
 * to catalogSite. catalogSite writes projects, workbooks, views and metrics first, then data
 * sources, databases, fields, custom SQL tables and table-to-view lineage. Each step fills maps
 * from ids to Resources or to API objects, and later steps look up their targets in those maps, so
 * the order of the steps matters. The api object keeps the most recent authentication, so each
 * site has to be signed into before it is cataloged; dryRun only checks the connection and
 * authentication.
 */
package world.data.catalog.collector.tableau;

import static world.data.catalog.util.RdfUtil.makeAnyUriLiteral;

import com.google.common.annotations.VisibleForTesting;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.AnonId;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.sparql.vocabulary.FOAF;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.collectors.bigquery.common.BigQueryOntologyUtil;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.collector.tableau.AuthResponse.Credentials;
import world.data.catalog.collector.tableau.TableauCatalogCollectorConfiguration.Exclusion;
import world.data.catalog.collector.tableau.graph.BinFieldsRoot;
import world.data.catalog.collector.tableau.graph.CalculatedFieldsRoot;
import world.data.catalog.collector.tableau.graph.ColumnFieldsRoot;
import world.data.catalog.collector.tableau.graph.CustomSQLTablesResponseRoot;
import world.data.catalog.collector.tableau.graph.CustomSQLTablesResponseRoot.TableReference;
import world.data.catalog.collector.tableau.graph.DataSource;
import world.data.catalog.collector.tableau.graph.DataSourceFieldRelationshipsRoot;
import world.data.catalog.collector.tableau.graph.DataSourcesContainer;
import world.data.catalog.collector.tableau.graph.DatabaseServersRoot;
import world.data.catalog.collector.tableau.graph.DatabasesRoot;
import world.data.catalog.collector.tableau.graph.DatabasesRoot.DatabaseTable;
import world.data.catalog.collector.tableau.graph.DatabasesRoot.DatabaseTable.DatabaseColumn;
import world.data.catalog.collector.tableau.graph.DatasourceFieldsRoot;
import world.data.catalog.collector.tableau.graph.EmbeddedDataSourcesRoot;
import world.data.catalog.collector.tableau.graph.Field;
import world.data.catalog.collector.tableau.graph.GroupFieldsRoot;
import world.data.catalog.collector.tableau.graph.PublishedDataSourcesRoot;
import world.data.catalog.collector.tableau.graph.SheetFieldsRoot;
import world.data.catalog.collector.tableau.graph.TableViewRelationshipsRoot;
import world.data.catalog.collector.tableau.graph.TableauDatabaseServer;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.model.PROV;
import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;

/**
 * Extends CatalogCollector and relies on its inherited configuration, logMessageHandler, model,
 * mint, agent and catalog name; every triple this class produces goes into getModel(), and URIs
 * come from getMint().
 */
@Slf4j
public class TableauCatalogCollector extends CatalogCollector {

    /**
     * Format for Tableau site LUIDs.
     */
    private static final Pattern LUID_PATTERN = Pattern.compile("^([a-zA-Z0-9]+-){4}[a-zA-Z0-9]+$");
    private static final String COLLECTOR_TITLE = "Tableau";
    /**
     * Returned by getCollectorTypes; the collector reads both the REST API and the GraphQL
     * metadata API, so it reports both types.
     */
    private static final Set<CollectorType> COLLECTOR_TYPES = Set.of(CollectorType.API, CollectorType.GRAPHQL);

    /**
     * Source of the base URL, credentials, site and project filters, exclusions and the image flag
     * that every step reads.
     */
    private final TableauCatalogCollectorConfiguration tableauCatalogCollectorConfiguration;
    /**
     * Holds the authentication state: getCurrentAuthResponse returns the result of the latest auth
     * call, so the order of auth calls decides what later checks and fetches run against.
     */
    private final TableauApi api;

    /**
     * Creates a new instance of TableauCatalogCollector.
     *
     * @param catalogCollectorConfiguration general catalog collector configuration
     * @param tableauConfiguration tableau-specific configuration
     */
    public TableauCatalogCollector(final CatalogCollectorConfiguration catalogCollectorConfiguration,
                                   final TableauCatalogCollectorConfiguration tableauConfiguration) {
        // Passing null makes the delegated constructor build a real TableauApi from the
        // configuration.
        this(catalogCollectorConfiguration, tableauConfiguration, null);
    }

    /**
     * Creates a new instance of TableauCatalogCollector.
     *
     * @param catalogCollectorConfiguration general catalog collector configuration
     * @param tableauConfiguration tableau-specific configuration
     * @param api TableauApi instance to use
     */
    @VisibleForTesting
    TableauCatalogCollector(final CatalogCollectorConfiguration catalogCollectorConfiguration,
                            final TableauCatalogCollectorConfiguration tableauConfiguration, final TableauApi api) {
        super(catalogCollectorConfiguration);
        this.tableauCatalogCollectorConfiguration = tableauConfiguration;
        // requireNonNullElseGet builds a TableauApi only when none was passed in, so a
        // test-supplied api is used unchanged; the supplier reads logMessageHandler, which is why
        // this has to run after super() has set up the base collector.
        this.api = Objects.requireNonNullElseGet(api,
                () -> new TableauApi(tableauConfiguration.getBaseUrl(),
                        tableauConfiguration.getGraphqlQueryPageSize(),
                        logMessageHandler));
    }

    /**
     * Full collection run: parses the base URL, detects Online versus Server, checks the API
     * version, logs the connection and exclusions, then catalogs either the single Online site or
     * every matching Server site.
     */
    @Override
    public void collect() {
        final String configuredBaseUrl = tableauCatalogCollectorConfiguration.getBaseUrl();
        try {
            final URL baseUrl = new URL(configuredBaseUrl);
            // Online detection runs before any authentication, because the two deployments
            // authenticate and pick sites differently below.
            final boolean tableauOnline = api.isTableauOnline();
            // Outside dry run an unsupported version only produces a warning, so collection still
            // goes on.
            validateApiVersion();
            logConnectionMessage(tableauOnline, baseUrl);
            final boolean catalogImages = tableauCatalogCollectorConfiguration.isCatalogImages();
            if (!catalogImages) {
                log.info(logMessageHandler.handleInfoMessage(CollectorExecutionMessageTypeEnum.Configuration, "Skipping collection of view images because the 'tableau-skip-images' option was true (catalog will not contain previewImage information)"));
            }

            // getExclusions supplies an array; Set.of requires it to contain no null and no
            // duplicate entry, otherwise it throws before anything is cataloged.
            final Set<Exclusion> exclusions = Set.of(tableauCatalogCollectorConfiguration.getExclusions());

            writeExclusionWarningLogMessages(exclusions);

            // Online catalogs exactly one site, the one named by the site identifier, using the
            // site carried in the authentication credentials.
            if (tableauOnline) {
                final AuthResponse authResponse = authenticateTableauOnline();

                // A null response means authentication failed or no site was configured; a warning
                // has already been logged and nothing is cataloged.
                if (authResponse != null) {
                    final Credentials authResponseCredentials = authResponse.getCredentials();
                    catalogSite(authResponseCredentials.getSite(), catalogImages, baseUrl, exclusions);
                }
            } else {
                // Server lists every site and catalogs each one that matches the site identifier,
                // or all of them when none is configured.
                authenticateTableauServerCatalogSites(baseUrl, exclusions);
            }
        } catch (MalformedURLException mue) {
            logWarnings(log, "Tableau base URL " + configuredBaseUrl + " is not a valid URL");
        }
    }

    /**
     * Checks the URL, the API version and authentication without writing catalog content; every
     * failure is logged and rethrown as a RuntimeException whose message starts with "Dry run
     * failed.".
     */
    @Override
    protected void dryRun() {
        log.info(logMessageHandler.handleCollectorStatusMessage("Collector is running in dry run mode"));
        final String configuredBaseUrl = tableauCatalogCollectorConfiguration.getBaseUrl();
        try {
            final URL baseUrl = new URL(configuredBaseUrl);
            final boolean tableauOnline = api.isTableauOnline();
            validateApiVersion();
            logConnectionMessage(tableauOnline, baseUrl);

            if (tableauOnline) {
                authenticateTableauOnline();
            } else {
                // The null URL and exclusions are read only on the cataloging branch of
                // authenticateTableauServerCatalogSites, which that method takes only when
                // configuration.isDryRun() is false.
                authenticateTableauServerCatalogSites(null, null);
            }
        } catch (MalformedURLException mue) {
            log.error(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Configuration, "Dry run failed. Tableau base URL " + configuredBaseUrl + " is not a valid URL " + mue.getMessage(), null, mue), mue);
            throw new RuntimeException("Dry run failed. Tableau base URL " + configuredBaseUrl + " is not a valid URL ", mue);
        } catch (Exception e) {
            log.error(logMessageHandler.handleErrorMessage("Dry run failed. " + e.getMessage(), e));
            throw new RuntimeException("Dry run failed. " + e.getMessage(), e);
        }
    }

    /**
     * The minimum accepted version is 3.10; in dry run an unsupported version stops the run,
     * otherwise it is a warning and collection continues.
     */
    private void validateApiVersion() {
        if (!api.isSupportedAPIVersion()) {
            if (configuration.isDryRun()) {
                throw new RuntimeException("Tableau API base URL specified is invalid or lower than minimum supported version of 3.10");
            } else {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, String.format("Tableau API base URL specified is invalid or lower than minimum supported version of %s.%s", 3, 10)));
            }
        }
    }

    /**
     * Returns the authentication response for the configured Online site, or null when no site is
     * configured or sign-in failed in a normal run; in dry run either failure throws through
     * logWarningsOrThrowException.
     */
    private AuthResponse authenticateTableauOnline() {
        AuthResponse authResponse = null;
        final String username = tableauCatalogCollectorConfiguration.getUsername();
        final String password = tableauCatalogCollectorConfiguration.getPassword();

        final String pat = tableauCatalogCollectorConfiguration.getPersonalAccessTokenName();
        final String patSecret = tableauCatalogCollectorConfiguration.getPersonalAccessTokenSecret();

        final String siteIdentifier = tableauCatalogCollectorConfiguration.getSiteIdentifier();

        // A site is mandatory for Online, so without one auth is never attempted.
        if (siteIdentifier != null) {
            api.auth(username, password, pat, patSecret, siteIdentifier);
            authResponse = api.getCurrentAuthResponse();

            if (authResponse != null) {
                final Credentials authResponseCredentials = authResponse.getCredentials();
                log.info(logMessageHandler.handleCollectorStatusMessage("Successfully authenticated to site " + authResponseCredentials.getSite().getContentUrl()));
            } else {
                final String msg = "Error authenticating to REST API at Tableau Online. "
                        + "Tableau username/password may be incorrect, or tableau-site option may not represent a valid/accessible Tableau Online tenant/site";
                logWarningsOrThrowException(CollectorExecutionMessageTypeEnum.Authentication, msg);
            }
        } else {
            final String msg = "Tableau collector requires specification of a site (via the tableau-site option) when harvesting metadata from Tableau Online";
            logWarningsOrThrowException(CollectorExecutionMessageTypeEnum.Configuration, msg);
        }
        return authResponse;
    }

    /**
     * Signs into a base site first so that getSites can list the sites, then signs into each
     * matching site by its content URL before using it, replacing the api's current authentication
     * each time. A null identifier keeps every site; otherwise a site matches when the identifier
     * equals its id or its name. With sites "default" and "finance" and identifier "finance", only
     * the second one is visited.
     */
    private void authenticateTableauServerCatalogSites(final URL baseUrl, final Set<Exclusion> exclusions) {
        final String username = tableauCatalogCollectorConfiguration.getUsername();
        final String password = tableauCatalogCollectorConfiguration.getPassword();

        final String pat = tableauCatalogCollectorConfiguration.getPersonalAccessTokenName();
        final String patSecret = tableauCatalogCollectorConfiguration.getPersonalAccessTokenSecret();

        //Authenticate to the catalog-site if provided. Else, use default site.
        final String siteIdentifier = tableauCatalogCollectorConfiguration.getSiteIdentifier();
        // This first sign-in only has to succeed well enough to list the sites; the per-site auth
        // calls below do the actual cataloging sign-ins.
        authenticateBaseSite(siteIdentifier, username, password, pat, patSecret);
        final AuthResponse authResponse = api.getCurrentAuthResponse();
        if (authResponse != null) {
            api.getSites().stream()
                .filter(site -> (siteIdentifier == null || siteIdentifier.equals(site.getId())
                        || siteIdentifier.equals(site.getName())))
                        .forEach(site -> {
                            //Authenticate to each site; in dry run only verify the authentication, otherwise catalog the site
                            api.auth(username, password, pat, patSecret, site.getContentUrl());
                            // A dry run only requires a non-null response that holds credentials
                            // and a token; the first site that fails stops the whole dry run.
                            if (configuration.isDryRun()) {
                                final AuthResponse currentAuthResponse = api.getCurrentAuthResponse();
                                if (currentAuthResponse == null || currentAuthResponse.getCredentials() == null ||
                                        currentAuthResponse.getCredentials().getToken() == null) {
                                    throw new RuntimeException("Tableau API is not authenticated, unable to access API endpoints");
                                }
                                log.info(logMessageHandler.handleCollectorStatusMessage("Successfully authenticated to site " + currentAuthResponse.getCredentials().getSite().getContentUrl()));
                            } else {
                                // Sites are cataloged one after another, each right after its own
                                // auth call, so catalogSite runs while that site's authentication
                                // is the current one.
                                catalogSite(site, tableauCatalogCollectorConfiguration.isCatalogImages(), baseUrl, exclusions);
                            }
                        });
        } else {
            // Reached when the base-site sign-in, including its default-site fallback, produced no
            // response.
            final String msg = "Error authenticating to REST API at Tableau. "
                    + "Tableau username/password may be incorrect, or tableau-site option may not represent a valid/accessible Tableau tenant/site";
            logWarningsOrThrowException(CollectorExecutionMessageTypeEnum.Authentication, msg);
        }
    }

    /**
     * Labels the login with the personal access token name when no username is configured, and
     * with the username otherwise.
     */
    private void logConnectionMessage(final boolean tableauOnline, final URL baseUrl) {
        final String username = tableauCatalogCollectorConfiguration.getUsername();
        final String pat = tableauCatalogCollectorConfiguration.getPersonalAccessTokenName();
        final String credLabel = username == null ? "with PAT " + pat : "as " + username;
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging Tableau " + (tableauOnline ? "Online" : "Server")
            + " via API at " + baseUrl + ", logging in " + credLabel));
    }

    /**
     * Central rule for recoverable problems: a dry run fails at once, a normal run logs a typed
     * warning and keeps going.
     */
    private void logWarningsOrThrowException(final CollectorExecutionMessageTypeEnum type, final String message) {
        if (configuration.isDryRun()) {
            throw new RuntimeException(message);
        } else {
            log.warn(logMessageHandler.handleWarningMessage(type, message));
        }
    }

    /**
     * The else-if means at most one warning is logged: excluding databases takes precedence over
     * excluding both kinds of data sources.
     */
    private void writeExclusionWarningLogMessages(final Set<Exclusion> exclusions) {
        if (exclusions.contains(Exclusion.Database)) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, "Excluding Tableau Databases from the catalog will also exclude Tableau Custom SQL Tables"));
        } else if (exclusions.containsAll(Set.of(Exclusion.EmbeddedDataSource, Exclusion.PublishedDataSource))) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, "Excluding all data sources (both embedded and published) prevents cataloging of Tableau Databases, Fields, and Custom SQL Tables"));
        }
    }

    /**
     * Catalogs one site. REST objects are written first (projects, workbooks, views, metrics),
     * then, only when the metadata API is available, data sources, databases, fields, custom SQL
     * tables and table-to-view lineage. The local maps built here (projects, workbooks, views) are
     * what later steps use to link to earlier resources.
     */
    private void catalogSite(final Site site, final boolean catalogImages, final URL baseUrl, final Set<Exclusion> exclusions) {
        /*
         * Filter either by specific project name (or project LUID) or filter out specified projects.
         * Catalog all projects if none are included or excluded.
         */
        final List<String> selectedProjectIdentifiers = tableauCatalogCollectorConfiguration.getProjectIdentifiers();
        final List<String> excludedProjectIdentifiers = tableauCatalogCollectorConfiguration.getExcludedProjectIdentifiers();
        // Filtering is on when either list is non-empty; an empty include list with the exclude
        // list ["Archive"] still filters, so project-scoped API calls are used.
        final boolean filterProjects = (!selectedProjectIdentifiers.isEmpty() || !excludedProjectIdentifiers.isEmpty());
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging site " + site.toLogString() + ": " +
                (filterProjects ? "Filtering for project: " + selectedProjectIdentifiers : "All projects")));

        List<Project> projects;
        List<Workbook> workbooks;
        List<View> views;
        // Starts empty so that, when metrics are excluded, the forEach further down has nothing to
        // write.
        List<Metric> metrics = Collections.emptyList();

        if (filterProjects) {
            // The filtered path scopes workbooks, views and metrics to the returned projects; an
            // empty result returns before anything is written for the site.
            projects = api.getSelectedProjects(site.getId(), selectedProjectIdentifiers, excludedProjectIdentifiers);
            final List<String> projectNames = projects.stream().map(Project::getName).toList();
            if (!projects.isEmpty()) {
                log.info(logMessageHandler.handleCollectorStatusMessage("Found project(s) " + projectNames + " on site " + site.toLogString()));
                workbooks = api.getWorkbooksByProjects(site, projects);
                views = api.getViewsByProjects(site, catalogImages, projects, workbooks);
                if (!exclusions.contains(Exclusion.Metric)) {
                    metrics = api.getMetricsByProjects(site.getId(), projects);
                } else {
                    log.trace("Metrics were excluded, skipping");
                }
            } else {
                log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Configuration, "Combination of included/excluded projects resulted in no projects to catalog within site " + site.toLogString() + " at api url " + baseUrl, "Please validate passed in arguments and that the user has access to the project(s).", null));
                return;
            }
        } else {
            // The unfiltered path fetches everything on the site.
            projects = api.getProjects(site.getId());
            workbooks = api.getWorkbooks(site);
            views = api.getViews(site, catalogImages);
            if (!exclusions.contains(Exclusion.Metric)) {
                metrics = api.getMetrics(site.getId());
            } else {
                log.trace("Metrics were excluded, skipping");
            }
        }

        final Map<String, Resource> projectResourceMap = new HashMap<>();
        // Linking happens in a second pass because a child can come before its parent in the list;
        // the first pass fills projectResourceMap so every cataloged parent can be found.
        final List<Project> projectsWithParent = new ArrayList<>();
        //Projects with a parent are linked to their parent once all projects have been cataloged
        projects.forEach(project -> {
            final Resource projectResource = catalogProject(project, baseUrl);
            projectResourceMap.put(project.getId(), projectResource);
            if (project.getParentProjectId() != null) {
                projectsWithParent.add(project);
            }
        });

        projectsWithParent.forEach(project -> {
            final String parentId = project.getParentProjectId();
            Resource parentResource = projectResourceMap.get(parentId);
            // Only in filtered runs is a parent outside the filter fetched on its own and written
            // with the basic fields only; in unfiltered runs a parent missing from the map just
            // leaves the child without a parent link.
            if (parentResource == null && filterProjects) {
                final List<Project> parentProjects = api.getSelectedProjects(site.getId(), List.of(project.getParentProjectId()), excludedProjectIdentifiers);
                if (parentProjects.isEmpty()) {
                    log.warn(logMessageHandler.handleWarningMessage("Parent project with id " + project.getParentProjectId() + " was not found for child project " + project.toLogString()));
                } else {
                    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging a Tableau project which was not included in the selected projects filter, as it is a parent project to filtered project: " + project.toLogString() + ". No additional relationships or properties will be cataloged for this parent project. To fully catalog this project, run the collector with the following project name or id: " + parentProjects.get(0).toLogString()));
                    parentResource = catalogTableauObject(parentProjects.get(0), DWEC.TableauProject, baseUrl);
                }
            }
            if (parentResource != null) {
                // The child's URI is coined again from the project rather than taken from the map,
                // and it points to the same resource catalogProject wrote.
                getModel().add(coinTableauObjectUri(project, baseUrl), DCTerms.isPartOf, parentResource);
            }
        });

        // Workbooks are written before views so catalogView can link each view to its workbook
        // through workbookMap, which is keyed by workbook id.
        final Map<String, Workbook> workbookMap = new HashMap<>();
        workbooks.forEach(workbook -> {
            catalogWorkbook(workbook, baseUrl);
            workbookMap.put(workbook.getId(), workbook);
        });

        final Map<String, Resource> viewMap = new HashMap<>();
        // A view is dropped only when its own type is excluded: excluding Dashboard alone removes
        // dashboards and keeps generic views, and excluding both removes both types.
        views.stream()
            .filter(view ->
                (!exclusions.contains(Exclusion.Dashboard) || !TableauResourceType.Dashboard.equals(view.getResourceType()))
                    && (!exclusions.contains(Exclusion.View) || !TableauResourceType.GenericView.equals(view.getResourceType()))
            )
            .forEach(view -> {
                final Resource viewResource = catalogView(view, workbookMap, catalogImages, baseUrl, site);
                viewMap.put(view.getId(), viewResource);
            });

        // Embedding links are written in a second pass so both ends already exist in viewMap; an
        // embedded view that was excluded or not fetched is not in the map and gets no link.
        views.stream()
            .filter(view -> viewMap.containsKey(view.getId()))
            .forEach(view -> view.getEmbeddedViewIds().forEach(embeddedViewId -> {
                final Resource embeddedViewResource = viewMap.get(embeddedViewId);
                if (embeddedViewResource != null) {
                    final Resource embeddorViewResource = viewMap.get(view.getId());
                    getModel().add(embeddorViewResource, DWEC.embeds, embeddedViewResource);
                }
            }));

        metrics.forEach(metric -> catalogMetric(metric, baseUrl));

        // Everything below needs the GraphQL metadata API; without it the site keeps only its REST
        // objects.
        if (checkMetadataApiAvailability()) {
            log.trace("Metadata api available, cataloging data sources");
            //SITE DATASOURCES
            final DataSourcesContainer dataSourcesContainer = catalogDataSources(site, workbookMap, baseUrl, exclusions, filterProjects ? projects : null);

            // When both arrays are empty nothing references databases or fields, so the remaining
            // steps are skipped.
            if (dataSourcesContainer.getEmbeddedDatasources().length <= 0 && dataSourcesContainer.getPublishedDatasources().length <= 0) {
                log.debug("No data sources found, so no datasource/database/field information will be harvested");
            } else {
                log.debug("Cataloging datasource information");
                //DATABASES represented by datasources
                final AllDatabasesCatalogingResult databaseCatalogingResult = catalogDatabases(dataSourcesContainer.getReferencedDatabaseLuids(), baseUrl, exclusions, filterProjects);
                log.debug("Retrieving datasource to field relationships");
                final List<DataSourceFieldRelationshipsRoot> datasourceFields = getDatasourceFieldRelationships(dataSourcesContainer, filterProjects);

                //FIELDS represented by data source fields
                log.debug("Cataloging fields");
                Map<String, Field> fieldMap;
                // Filtered runs take fields from the selected views' sheets, unfiltered runs fetch
                // every field of each kind.
                if (filterProjects) { // grab schema from the views and enumerate the corresponding fields
                    fieldMap = catalogFieldsBySheet(databaseCatalogingResult, viewMap, baseUrl, exclusions, datasourceFields, views);
                } else {
                    fieldMap = catalogFields(databaseCatalogingResult, viewMap, baseUrl, exclusions);
                }

                //FIELD - DATASOURCE relationships
                log.debug("Cataloging datasource to field relationships");
                // With no cataloged fields none of the data source's field references could be
                // resolved, so the step is skipped.
                if (!fieldMap.isEmpty()) {
                    catalogDatasourceFieldRelationships(datasourceFields, fieldMap, dataSourcesContainer, baseUrl, exclusions);
                }

                //CUSTOM SQL TABLES
                log.debug("Cataloging custom SQL tables");
                // Needs databaseInfoMap, because a custom SQL table is written only when its
                // database was cataloged.
                final Map<String, Resource> customSQLTableResourceMap = catalogCustomSQLTables(databaseCatalogingResult.getDatabaseInfoMap(), baseUrl, exclusions);

                log.debug("Cataloging table to view relationships");
                // Runs last because it resolves tables both from the custom SQL map and from the
                // database results.
                catalogTableViewRelationships(customSQLTableResourceMap, databaseCatalogingResult, viewMap, filterProjects);
            }
        } else {
            logWarnings(log, "The Tableau metadata api is not available, so no datasource/database/field information will be harvested");
        }
    }

    /**
     * Links each cataloged view to the table it reads from, through DWEC.usesDataFrom. The table
     * is resolved as a custom SQL table by id, or as a database table through its single upstream
     * database, or by scanning every database result when no upstream database is reported.
     */
    private void catalogTableViewRelationships(final Map<String, Resource> customSQLTableResourceMap, final AllDatabasesCatalogingResult databasesCatalogingResult, final Map<String, Resource> viewMap, final boolean filterProjects) {
        final List<TableViewRelationshipsRoot> tableViewRelationships;
        if (filterProjects) { // only query relationships for the cataloged tables
            // In filtered runs the query is limited to the ids of the cataloged custom SQL tables
            // plus every table of the fetched databases.
            final List<String> tableIds = new ArrayList<>(customSQLTableResourceMap.keySet());
            for (final DatabasesRoot database : databasesCatalogingResult.getDatabases()) {
                tableIds.addAll(database.getTables().stream().map(DatabaseTable::getId).toList());
            }
            log.debug("Collecting view relationships from " + tableIds.size() + " tables");
            tableViewRelationships = api.getTableViewRelationships(tableIds);
        } else {
            tableViewRelationships = api.getTableViewRelationships();
        }
        if (!viewMap.isEmpty()) {
            tableViewRelationships.forEach(tableRef -> {
                Resource tableResource = null;
                final String tableRawId = tableRef.getId();
                // The table kind decides which map is searched; custom SQL tables are keyed by
                // their own id in customSQLTableResourceMap.
                if ("CustomSQLTable".equals(tableRef.getType())) { // custom sql table
                    tableResource = customSQLTableResourceMap.get(tableRef.getId());
                } else { // regular table
                    final List<LegacyIdentifiableObject> upstreamDatabases = tableRef.getUpstreamDatabases();
                    // With more than one upstream database the table cannot be pinned to one
                    // resource, so it stays null and no view link is written.
                    if (upstreamDatabases.size() > 1) {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Table " + tableRef.toLogString() + " is part of multiple upstream databases. Cannot link to a specific table resource."));
                    } else if (upstreamDatabases.size() == 1) {
                        // The database luid selects that database's result; a luid missing from
                        // databaseInfoMap leaves the table unresolved.
                        final String databaseLuid = tableRef.getUpstreamDatabases().get(0).getLuid();
                        if (databaseLuid != null) {
                            final SingleDatabaseCatalogingResult dbCatalogingResult = databasesCatalogingResult.getDatabaseInfoMap().get(databaseLuid);
                            if (dbCatalogingResult != null) {
                                tableResource = dbCatalogingResult.getTableResourceMap().get(tableRawId);
                            }
                        }
                    } else { // couldn't find the upstream db reference in the response. Check all databases.
                        log.debug("Could not find upstream database reference. Checking DatabaseInfoMap for table " + tableRef.toLogString());
                        // findTableResource returns the first database result holding the table
                        // id, or null.
                        tableResource = databasesCatalogingResult.findTableResource(tableRawId);
                    }
                }
                if (tableResource != null) {
                    final Resource finalTableResource = tableResource;
                    // Dashboards and sheets are both views here and are looked up by luid; views
                    // that were not cataloged on this site are skipped.
                    Stream.concat(tableRef.getDownstreamDashboards().stream(), tableRef.getDownstreamSheets().stream())
                        .forEach(view -> {
                            final Resource viewResource = viewMap.get(view.getLuid());
                            if (viewResource != null) {
                                getModel().add(viewResource, DWEC.usesDataFrom, finalTableResource);
                            }
                        });
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Table " + tableRef.toLogString() + " has no upstream databases. Cannot link to a specific table resource."));
                }
            });
        }
    }

    /**
     * Writes custom SQL tables with their description and query text and returns them keyed by
     * table id for catalogTableViewRelationships. An excluded kind returns an empty map. Where the
     * table's database server is known, it also writes PROV.wasDerivedFrom lineage to the database
     * tables and columns the query reads from.
     */
    private Map<String, Resource> catalogCustomSQLTables(final Map<String, SingleDatabaseCatalogingResult> databaseInfoMap, final URL baseUrl, final Set<Exclusion> exclusions) {
        final Map<String, Resource> ret = new HashMap<>();
        if (!exclusions.contains(Exclusion.CustomSQLTable)) {
            final List<CustomSQLTablesResponseRoot> customSQLTables = api.getCustomSQLTables();
            // Keyed by server luid; Collectors.toMap throws if two servers share a luid.
            final Map<String, DatabaseServersRoot> databaseServerMap = api.getDatabaseServers().stream()
                    .collect(Collectors.toMap(LegacyIdentifiableObject::getLuid, databaseServer -> databaseServer));

            // Drops null entries and tables with no database (with a warning), and the next filter
            // keeps only tables whose database was cataloged, so excluding databases also leaves
            // no custom SQL tables.
            customSQLTables.stream()
                    .filter(customSQLTable -> {
                        boolean keep = false;
                        if (customSQLTable != null) {
                            if (customSQLTable.getDatabase() != null) {
                                keep = true;
                            } else {
                                log.warn(logMessageHandler.handleWarningMessage("Custom SQL Table " + customSQLTable.getName() + " has no database associated and will not be written to the catalog graph"));
                            }
                        }
                        return keep;
                    })
                    .filter(customSQLTable -> databaseInfoMap.containsKey(customSQLTable.getDatabase().getLuid()))
                    .forEach(customSQLTable -> {
                        final Resource customSQLTableResource = catalogTableauObject(customSQLTable, DWEC.TableauCustomSQLTable, baseUrl);
                        ret.put(customSQLTable.getId(), customSQLTableResource);
                        addNullableStringLiteralToModel(customSQLTableResource, DCTerms.description, customSQLTable.getDescription());
                        addNullableStringLiteralToModel(customSQLTableResource, DWEC.tableauCustomSQLTableQueryText, customSQLTable.getQuery());

                        final String databaseLuid = customSQLTable.getDatabase().getLuid();
                        // Lineage is written only when a database server with the database's luid
                        // is known, since its location is needed to coin the URIs.
                        if (databaseLuid != null && databaseServerMap.containsKey(databaseLuid)) {
                            customSQLTable.getColumns().forEach(columnReference -> {
                                final List<TableReference> tables = columnReference.getDownstreamTables();
                                // A column that feeds zero tables or several tables cannot be tied
                                // to one table URI; for example a column with two downstream
                                // tables gets a warning and no lineage.
                                if (tables.size() != 1) {
                                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Column " + columnReference.getName() + " with ID " + columnReference.getId() + " does not have one table, so cannot mint an IRI. Cannot establish lineage related to this column. Found within custom SQL table " + customSQLTable.getName()));
                                } else {
                                    final TableReference tableReference = tables.get(0);
                                    // Built with makeDatabaseAssetForDatabase, as catalogDatabase
                                    // does for server-backed databases, so the coined table and
                                    // column URIs take the same form as the ones written there.
                                    final DatabaseAsset databaseAsset = makeDatabaseAssetForDatabase(databaseServerMap.get(databaseLuid), tableReference.getDatabase().getName());
                                    // try to mint table URI
                                    final Resource tableIri = getMint().coinTableUri(databaseAsset, tableReference.getSchema(), tableReference.getName());
                                    // The mint may return null for the table or the column; each
                                    // of them is handled separately, so one can be linked while
                                    // the other only logs a warning.
                                    if (tableIri != null) {
                                        getModel().add(customSQLTableResource, PROV.wasDerivedFrom, tableIri);
                                    } else {
                                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Table " + tableReference.getName() + " and luid " + tableReference.getLuid() + " was not found in any cataloged database. Cannot establish lineage to this table for Custom SQL Query "
                                                + customSQLTable.getName()));
                                    }
                                    // try to mint column URI
                                    final Resource columnIri = getMint().coinColumnUri(databaseAsset, tableReference.getSchema(), tableReference.getName(), columnReference.getName());
                                    if (columnIri != null) {
                                        getModel().add(customSQLTableResource, PROV.wasDerivedFrom, columnIri);
                                        // The column is typed and identified here as well, so the
                                        // target of the lineage link is described even if no
                                        // database step wrote it.
                                        getModel().add(columnIri, RDF.type, DWEC.DatabaseColumn);
                                        getModel().add(columnIri, DCTerms.identifier, columnReference.getName());
                                    } else {
                                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Column " + columnReference.getName() + " and id " + columnReference.getId() + " was not found in any cataloged database. Cannot establish lineage to this column for Custom SQL Query "
                                                + customSQLTable.getName()));
                                    }
                                }
                            });
                        }
                    });
        }
        return ret;
    }

    /*
     * only return datasource IDs and field IDs within the selected projects, if applicable.
     * Otherwise, return whole resultset.
     */
    private List<DataSourceFieldRelationshipsRoot> getDatasourceFieldRelationships(final DataSourcesContainer dataSourcesContainer, final boolean filterProjects) {
        return filterProjects ? api.getDataSourceFieldRelationships(dataSourcesContainer.getReferencedDatasourceids()) : api.getDataSourceFieldRelationships();
    }

    /**
     * Unfiltered field cataloging: fetches every field of each kind that is not excluded, writes
     * it, and returns all of them keyed by field id. Column fields also get lineage to their
     * upstream column and that column's table, and composite fields (calculated, bin, group) are
     * linked to the fields they are built from once every kind is in the map.
     */
    private Map<String, Field> catalogFields(final AllDatabasesCatalogingResult databasesCatalogingResult, final Map<String, Resource> viewMap, final URL baseUrl, final Set<Exclusion> exclusions) {
        final Map<String, Field> ret = new HashMap<>();
        if (!exclusions.contains(Exclusion.ColumnField)) {
            log.trace("Fetching Column Fields");
            final List<ColumnFieldsRoot> columnFields = api.getColumnFields();
            log.trace("Found " + columnFields.size() + " column fields");
            columnFields.forEach(field -> {
                final Resource fieldResource = catalogField(field, viewMap, baseUrl);
                field.getUpstreamColumns().forEach(columnRef -> {
                    // Columns are looked up across every cataloged database; a column from an
                    // excluded or uncataloged database has no pair and only logs a warning.
                    final ColumnResourceObjectPair columnResourceObjectPair = databasesCatalogingResult.findColumnResourceObjectPair(columnRef.getId());
                    if (columnResourceObjectPair != null) {
                        final Resource columnResource = columnResourceObjectPair.getResource();
                        if (columnResource != null) {
                            getModel().add(fieldResource, DWEC.usesDataFrom, columnResource);
                        }
                        // The pair keeps the DatabaseColumn object so its parent table can be
                        // reached and that table linked to the field as well.
                        final DatabaseTable parentTable = columnResourceObjectPair.getColumn().getParent();
                        final Resource tableResource = databasesCatalogingResult.findTableResource(parentTable.getId());
                        if (tableResource != null) {
                            getModel().add(fieldResource, DWEC.usesDataFrom, tableResource);
                        } else {
                            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Table with id " + parentTable.getId() + " that is parent table of column " + columnRef.getName() + " with id " + columnRef.getId() + " associated with field " + field.getName() + " not found in any cataloged Tableau database. Cannot establish lineage to this table for this field."));
                        }
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Column " + columnRef.getName() + " with id " + columnRef.getId() + " associated with field " + field.getName() + " not found in any cataloged Tableau database. Cannot establish lineage to this table for this field."));
                    }
                });
                // The field is added to the returned map whether or not its lineage resolved, so
                // data source links can still find it.
                ret.put(field.getId(), field);
            });
        }

        // saves off field resources - these are used in an accessory, often multi-, relationship with a related field
        final Map<String, Resource> compositeFieldResourceMap = new HashMap<>();
        // These lists start empty so the composite pass below works unchanged when a kind is
        // excluded.
        List<CalculatedFieldsRoot> calculatedFields = Collections.emptyList();
        if (!exclusions.contains(Exclusion.CalculatedField)) {
            log.trace("Fetching Calculated Fields");
            // save these off because they're composite, and we want to do some relationship work after we have them all
            calculatedFields = api.getCalculatedFields();
            log.trace("Found " + calculatedFields.size() + " calculated fields");
            calculatedFields.forEach(field -> {
                final Resource calculatedFieldResource = catalogField(field, viewMap, baseUrl);
                // Only calculated fields carry a formula.
                addNullableStringLiteralToModel(calculatedFieldResource, DWEC.tableauCalculatedFieldFormula, field.getFormula());
                compositeFieldResourceMap.put(field.getId(), calculatedFieldResource);
                ret.put(field.getId(), field);
            });
        }
        List<BinFieldsRoot> binFields = Collections.emptyList();
        if (!exclusions.contains(Exclusion.BinField)) {
            log.trace("Fetching Bin Fields");
            // save these off because they're composite, and we want to do some relationship work after we have them all
            binFields = api.getBinFields();
            log.trace("Found " + binFields.size() + " bin fields");
            binFields.forEach(field -> {
                final Resource fieldResource = catalogField(field, viewMap, baseUrl);
                compositeFieldResourceMap.put(field.getId(), fieldResource);
                ret.put(field.getId(), field);
            });
        }
        List<GroupFieldsRoot> groupFields = Collections.emptyList();
        if (!exclusions.contains(Exclusion.GroupField)) {
            log.trace("Fetching Group Fields");
            // save these off because they're composite, and we want to do some relationship work after we have them all
            groupFields = api.getGroupFields();
            log.trace("Found " + groupFields.size() + " group fields");
            groupFields.forEach(field -> {
                final Resource fieldResource = catalogField(field, viewMap, baseUrl);
                compositeFieldResourceMap.put(field.getId(), fieldResource);
                ret.put(field.getId(), field);
            });
        }
        // Data source fields are not composite, so their resources are not kept for the composite
        // pass.
        if (!exclusions.contains(Exclusion.DatasourceField)) {
            log.trace("Fetching Datasource Fields");
            final List<DatasourceFieldsRoot> datasourceFields = api.getDatasourceFields();
            log.trace("Found " + datasourceFields.size() + " datasource fields");
            datasourceFields.forEach(field -> {
                catalogField(field, viewMap, baseUrl);
                ret.put(field.getId(), field);
            });
        }

        // do the composite field work - composite fields have the fields used to create them
        Stream.concat(calculatedFields.stream(), Stream.concat(binFields.stream(), groupFields.stream()))
            .forEach(field -> {
                // Runs after every kind is in ret, so a calculated field built from a bin field
                // fetched later still gets its link; references to excluded or unknown fields are
                // skipped.
                final Resource fieldResource = compositeFieldResourceMap.get(field.getId());
                field.getFields().forEach(relatedField -> {
                    final Field f = ret.get(relatedField.getId());
                    if (f != null) {
                        getModel().add(fieldResource, DWEC.usesDataFrom, coinTableauObjectUri(f, baseUrl));
                    }
                });
            });
        return ret;
    }

    /**
     * Filtered variant of catalogFields that starts from the fields used by the selected views'
     * sheets. Calculated and data source fields come from those sheets, data source field ids the
     * API did not return as data source fields are retried as calculated fields, column fields are
     * limited to the given data source relationships, and bin and group fields are still fetched
     * site-wide. It ends with the same composite linking pass.
     */
    private Map<String, Field> catalogFieldsBySheet(final AllDatabasesCatalogingResult databasesCatalogingResult, final Map<String, Resource> viewMap, final URL baseUrl, final Set<Exclusion> exclusions, final List<DataSourceFieldRelationshipsRoot> datasourceFieldRelationships, final List<View> views) {
        final Map<String, Field> ret = new HashMap<>();
        // get the field ids that are in the selected list of views/sheets
        final List<SheetFieldsRoot> sheetFields = api.getFieldsForViews(views);

        // saves off field resources - these are used in an accessory, often multi-, relationship with a related field
        final Map<String, Resource> compositeFieldResourceMap = new HashMap<>();
        // A mutable list, because calculated fields found among the data source field ids are
        // appended later and need the composite pass too.
        final List<CalculatedFieldsRoot> calculatedFields = new ArrayList<>();
        if (!exclusions.contains(Exclusion.CalculatedField)) {
            // save these off because they're composite, and we want to do some relationship work after we have them all
            sheetFields.forEach(sheet -> calculatedFields.addAll(sheet.getCalculatedFields()));
            log.trace("Found " + calculatedFields.size() + " calculated fields");
            calculatedFields.forEach(field -> {
                final Resource calculatedFieldResource = catalogField(field, viewMap, baseUrl);
                addNullableStringLiteralToModel(calculatedFieldResource, DWEC.tableauCalculatedFieldFormula, field.getFormula());
                compositeFieldResourceMap.put(field.getId(), calculatedFieldResource);
                ret.put(field.getId(), field);
            });
        }
        if (!exclusions.contains(Exclusion.DatasourceField)) {
            log.trace("Fetching Datasource Fields");
            // Ids from every selected sheet are gathered; one id may appear more than once when
            // several sheets use the same field.
            final List<String> datasourceFieldsIds = new ArrayList<>();
            sheetFields.forEach(sheet -> datasourceFieldsIds.addAll(sheet.getDataSourceFieldIds()));
            final List<DatasourceFieldsRoot> datasourceFields = api.getDatasourceFields(datasourceFieldsIds);
            log.trace("Found " + datasourceFields.size() + " datasource fields");

            // The ids the data source query did not return are queried again as calculated fields;
            // with ids [a, b, c] and data source fields a and b returned, only c is asked for.
            if (!exclusions.contains(Exclusion.CalculatedField)) {
                // There is a possibility that the datasource has calculated fields, fish them out and make them cited by a field.
                datasourceFieldsIds.removeAll(datasourceFields.stream().map(f -> f.getId()).collect(Collectors.toList()));
                final List<CalculatedFieldsRoot> datasourceCalcFields = api.getCalculatedFields(datasourceFieldsIds);
                calculatedFields.addAll(datasourceCalcFields);
                datasourceCalcFields.forEach(field -> {
                    final Resource calculatedFieldResource = catalogField(field, viewMap, baseUrl);
                    addNullableStringLiteralToModel(calculatedFieldResource, DWEC.tableauCalculatedFieldFormula, field.getFormula());
                    compositeFieldResourceMap.put(field.getId(), calculatedFieldResource);
                    ret.put(field.getId(), field);
                });
            }
            // Written after the calculated fields, so a field returned by both queries ends up
            // mapped to its data source version.
            datasourceFields.forEach(field -> {
                catalogField(field, viewMap, baseUrl);
                ret.put(field.getId(), field);
            });
        }
        // Bin and group fields are not narrowed to the selected sheets; they are fetched for the
        // whole site.
        List<BinFieldsRoot> binFields = Collections.emptyList();
        if (!exclusions.contains(Exclusion.BinField)) {
            log.trace("Fetching Bin Fields");
            // save these off because they're composite, and we want to do some relationship work after we have them all
            binFields = api.getBinFields();
            log.trace("Found " + binFields.size() + " bin fields");
            binFields.forEach(field -> {
                final Resource fieldResource = catalogField(field, viewMap, baseUrl);
                compositeFieldResourceMap.put(field.getId(), fieldResource);
                ret.put(field.getId(), field);
            });
        }
        List<GroupFieldsRoot> groupFields = Collections.emptyList();
        if (!exclusions.contains(Exclusion.GroupField)) {
            log.trace("Fetching Group Fields");
            // save these off because they're composite, and we want to do some relationship work after we have them all
            groupFields = api.getGroupFields();
            log.trace("Found " + groupFields.size() + " group fields");
            groupFields.forEach(field -> {
                final Resource fieldResource = catalogField(field, viewMap, baseUrl);
                compositeFieldResourceMap.put(field.getId(), fieldResource);
                ret.put(field.getId(), field);
            });
        }
        if (!exclusions.contains(Exclusion.ColumnField)) {
            log.trace("Fetching Column Fields");
            // Column fields are limited to those in the data source relationships fetched for the
            // selected data sources.
            final List<ColumnFieldsRoot> columnFields = api.getColumnFields(datasourceFieldRelationships);
            log.trace("Found " + columnFields.size() + " column fields");
            columnFields.forEach(field -> {
                final Resource fieldResource = catalogField(field, viewMap, baseUrl);
                field.getUpstreamColumns().forEach(columnRef -> {
                    final ColumnResourceObjectPair columnResourceObjectPair = databasesCatalogingResult.findColumnResourceObjectPair(columnRef.getId());
                    if (columnResourceObjectPair != null) {
                        final Resource columnResource = columnResourceObjectPair.getResource();
                        if (columnResource != null) {
                            getModel().add(fieldResource, DWEC.usesDataFrom, columnResource);
                        }
                        final DatabaseTable parentTable = columnResourceObjectPair.getColumn().getParent();
                        final Resource tableResource = databasesCatalogingResult.findTableResource(parentTable.getId());
                        if (tableResource != null) {
                            getModel().add(fieldResource, DWEC.usesDataFrom, tableResource);
                        } else {
                            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "For column " + columnRef.getId() + ", table with id " + parentTable.getId() + " not found in any cataloged database (field " + field.getId() + "). Cannot establish lineage relationship between this field and table."));
                        }
                    }
                    // no warning is logged when the column is not found in any cataloged database
                });
                ret.put(field.getId(), field);
            });
        }
        // do the composite field work - composite fields have the fields used to create them
        Stream.concat(calculatedFields.stream(), Stream.concat(binFields.stream(), groupFields.stream()))
            .forEach(field -> {
                // The same composite pass as catalogFields, and it includes the calculated fields
                // found among the data source fields.
                final Resource fieldResource = compositeFieldResourceMap.get(field.getId());
                field.getFields().forEach(relatedField -> {
                    final Field f = ret.get(relatedField.getId());
                    if (f != null) {
                        getModel().add(fieldResource, DWEC.usesDataFrom, coinTableauObjectUri(f, baseUrl));
                    }
                });
            });
        return ret;
    }

    /**
     * For each data source-to-field relationship whose data source is in the container and of a
     * kind that is not excluded, links the data source to every known field with
     * DWEC.hasTableauField, and also with hasMeasure or hasDimension according to the field's
     * role.
     */
    private void catalogDatasourceFieldRelationships(final List<DataSourceFieldRelationshipsRoot> dataSourceFieldRelationships, final Map<String, Field> fieldMap, final DataSourcesContainer dataSourcesContainer, final URL baseUrl, final Set<Exclusion> exclusions) {
        dataSourceFieldRelationships.forEach(dataSourceRef -> {
            final String dataSourceId = dataSourceRef.getId();
            final DataSource dataSource = dataSourcesContainer.findForId(dataSourceId);
            // Relationships for data sources of another site or project, or of an excluded kind,
            // are skipped with only a debug message.
            if (dataSource != null && !(dataSource instanceof EmbeddedDataSourcesRoot && exclusions.contains(Exclusion.EmbeddedDataSource))
                && !(dataSource instanceof PublishedDataSourcesRoot && exclusions.contains(Exclusion.PublishedDataSource))) {
                dataSourceRef.getFields().forEach(fieldRef -> {
                    final String fieldId = fieldRef.getId();
                    final Field field = fieldMap.get(fieldId);
                    if (field != null) {
                        Property property = null;
                        // A role that is neither measure nor dimension gets no role property but
                        // still gets the general field link.
                        if (TableauFieldRoleType.MEASURE.equals(field.getRole())) {
                            property = DWEC.hasMeasure;
                        } else if (TableauFieldRoleType.DIMENSION.equals(field.getRole())) {
                            property = DWEC.hasDimension;
                        }
                        // URIs are coined from the objects instead of being looked up, which gives
                        // the resources cataloged earlier.
                        final Resource dataSourceResource = coinTableauObjectUri(dataSource, baseUrl);
                        final Resource fieldResource = coinTableauObjectUri(field, baseUrl);
                        if (property != null) {
                            getModel().add(dataSourceResource, property, fieldResource);
                        }
                        getModel().add(dataSourceResource, DWEC.hasTableauField, fieldResource);
                    } else {
                        log.debug("Expected field " + fieldRef.toLogString() + " not found in cataloging datasource-field relationships");
                    }
                });
            } else {
                log.debug("Expected data source with id " + dataSourceId + " not found in cataloging datasource-field relationships (could be because it's in a different site / project than the one being cataloged)");
            }
        });
    }

    /**
     * Writes the common field triples and links every cataloged dashboard and sheet that uses the
     * field; the returned resource is what callers use for lineage and formula triples.
     */
    private Resource catalogField(final Field field, final Map<String, Resource> viewMap, final URL baseUrl) {
        final Resource objectResource = coinTableauObjectUri(field, baseUrl);
        addNullableStringLiteralToModel(objectResource, DCTerms.identifier, field.getId());
        addNullableStringLiteralToModel(objectResource, DCTerms.title, field.getName());
        addNullableStringLiteralToModel(objectResource, DCTerms.description, field.getDescription());
        // A field may carry several DWEC types, and each one becomes an rdf:type.
        field.getDwecTypes().forEach(typeResource -> getModel().add(objectResource, RDF.type, typeResource));

        // link to the dashboards and sheets
        field.getDownstreamDashboards().forEach(dashboardRef -> {
            // References without a luid, or to views not in viewMap (excluded or filtered out),
            // are skipped.
            if (dashboardRef.getLuid() != null) {
                final Resource dashboardResource = viewMap.get(dashboardRef.getLuid());
                if (dashboardResource != null) {
                    getModel().add(dashboardResource, DWEC.usesDataFrom, objectResource);
                }
            }
        });
        field.getDownstreamSheets().forEach(sheetRef -> {
            if (sheetRef.getLuid() != null) {
                final Resource sheetResource = viewMap.get(sheetRef.getLuid());
                if (sheetResource != null) {
                    getModel().add(sheetResource, DWEC.usesDataFrom, objectResource);
                }
            }
        });
        return objectResource;
    }

    private boolean checkMetadataApiAvailability() {
        return api.checkMetadataApiAvailability();
    }

    /**
     * Combined result of catalogDatabases: the fetched databases plus, for each cataloged database
     * luid, its table and column lookup maps.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    private static final class AllDatabasesCatalogingResult {
        /**
         * Defaults to an empty array and an empty map, so an excluded-databases result still
         * answers every lookup with null.
         */
        @Builder.Default
        private final DatabasesRoot[] databases = new DatabasesRoot[] {};
        @Builder.Default
        private final Map<String, SingleDatabaseCatalogingResult> databaseInfoMap = Collections.emptyMap();

        /**
         * Scans every database's table map; when more than one database holds the id, which one
         * wins follows the iteration order of databaseInfoMap.
         */
        public Resource findTableResource(final String tableId) {
            final List<SingleDatabaseCatalogingResult> dbList = databaseInfoMap.values().stream().filter(singleDatabaseCatalogingResult -> singleDatabaseCatalogingResult.getTableResourceMap().containsKey(tableId)).toList();
            return dbList.size() > 0 ? dbList.get(0).getTableResourceMap().get(tableId) : null;
        }

        /**
         * Same scan as findTableResource but over column maps, returning the resource together
         * with the column object.
         */
        public ColumnResourceObjectPair findColumnResourceObjectPair(final String columnId) {
            final List<SingleDatabaseCatalogingResult> dbList = databaseInfoMap.values().stream().filter(singleDatabaseCatalogingResult -> singleDatabaseCatalogingResult.getColumnResourceObjectMap().containsKey(columnId)).toList();
            return dbList.size() > 0 ? dbList.get(0).getColumnResourceObjectMap().get(columnId) : null;
        }
    }

    /**
     * Writes the databases whose luids the cataloged data sources reference and returns their
     * lookup maps; when databases are excluded it returns the empty default.
     */
    private AllDatabasesCatalogingResult catalogDatabases(final Set<String> databaseLuids, final URL baseUrl, final Set<Exclusion> exclusions, final boolean filterProjects) {
        AllDatabasesCatalogingResult ret = AllDatabasesCatalogingResult.builder().build();
        if (!exclusions.contains(Exclusion.Database)) {
            // Keyed by server luid; catalogDatabase looks servers up with the database's own luid,
            // so a database counts as server-backed only when a server shares that luid.
            final Map<String, DatabaseServersRoot> databaseServerMap = api.getDatabaseServers().stream()
                .collect(Collectors.toMap(LegacyIdentifiableObject::getLuid, databaseServer -> databaseServer));
            final Map<String, SingleDatabaseCatalogingResult> databaseInfoMap = new HashMap<>();
            // Filtered runs ask only for the referenced luids; unfiltered runs fetch every
            // database and rely on the filter below.
            final List<DatabasesRoot> databases = filterProjects ? api.getDatabases(databaseLuids) : api.getDatabases();
            databases.stream()
                .filter(database -> databaseLuids.contains(database.getLuid()))
                .forEach(database -> databaseInfoMap.put(database.getLuid(), catalogDatabase(baseUrl, databaseServerMap, database)));
            // The databases array keeps every fetched database, not just the cataloged ones;
            // catalogTableViewRelationships reads its tables to build the id list for its query.
            ret = AllDatabasesCatalogingResult.builder().databases(databases.toArray(new DatabasesRoot[0])).databaseInfoMap(databaseInfoMap).build();
        }
        return ret;
    }

    /**
     * Per-database lookups: tables keyed by Tableau table id, columns keyed by Tableau column id.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    static final class SingleDatabaseCatalogingResult {
        private final Map<String, Resource> tableResourceMap;
        private final Map<String, ColumnResourceObjectPair> columnResourceObjectMap;
    }

    /**
     * Pairs a column's resource with its DatabaseColumn, whose getParent leads field lineage to
     * the table.
     */
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    private static final class ColumnResourceObjectPair {
        private final Resource resource;
        private final DatabaseColumn column;
    }

    /**
     * Writes one database with its tables and columns and returns their lookup maps. Without a
     * matching server, the database, its tables and its columns are written as Tableau objects.
     * With a server, the mint coins database, schema, table and column URIs from a DatabaseAsset,
     * and BigQuery databases are keyed by each table's schema instead.
     */
    private SingleDatabaseCatalogingResult catalogDatabase(final URL baseUrl, final Map<String, DatabaseServersRoot> databaseServerMap, final DatabasesRoot database) {
        // Lets dbMaker return both the resource and the asset; in the no-server branch
        // databaseAsset stays null.
        class DatabaseAssetResourcePair {
            private Resource dbResource;
            private DatabaseAsset databaseAsset;
        }

        final String luid = database.getLuid();
        final DatabaseServersRoot server = databaseServerMap.get(luid);
        final Function<DatabaseTable, Resource> tableResourceMaker;
        final Function<DatabaseColumn, Resource> columnResourceMaker;
        final Function<DatabaseTable, DatabaseAssetResourcePair> dbMaker;

        // Without a server there is no location to build a DatabaseAsset from, so everything is
        // coined as Tableau objects.
        if (server == null) {
            // We don't have a server on this, make something simpler
            final Resource dbResource = catalogTableauObject(database, DWEC.TableauDatabase, baseUrl);
            tableResourceMaker = table -> {
                // we have to make something up for the DB name - if it's null, keep it null
                String name = database.getName();
                // A table title is prefixed with the database name unless they are equal: database
                // "sales" and table "orders" give "sales.orders", a table called "sales" gives
                // "sales", and a null database name leaves the title null.
                if (name != null && !name.equals(table.getName())) {
                    name = name + "." + table.getName();
                }
                return catalogTableauObject(table, name, DWEC.TableauDatabaseTable, baseUrl);
            };
            columnResourceMaker = column -> catalogTableauObject(column, column.getName(), DWEC.TableauDatabaseColumn, baseUrl);
            addNullableStringLiteralToModel(dbResource, DWEC.tableauDatabaseConnectionType, database.getConnectionType());
            addNullableStringLiteralToModel(dbResource, DCTerms.title, database.getName());
            addNullableStringLiteralToModel(dbResource, DCTerms.description, database.getDescription());

            // The database resource was written once above, so this maker returns the same
            // resource for every table.
            dbMaker = table -> {
                final DatabaseAssetResourcePair ret = new DatabaseAssetResourcePair();
                ret.dbResource = dbResource;
                return ret;
            };
        } else {
            // We do have a server, so use normal naming conventions with our mint
            final Resource dwecDbType = server.getDwecDatabaseType(logMessageHandler);
            // Called for each table in the loop, again inside tableResourceMaker, and for each
            // column, so every write in it has to tolerate repeats.
            dbMaker = table -> {
                final String databaseName = database.getName();
                final DatabaseAsset databaseAsset;
                final Resource dbResource;
                if (!DWECDatabaseTypes.bigquery.equals(dwecDbType)) {
                    databaseAsset = makeDatabaseAssetForDatabase(server, databaseName);
                    dbResource = getMint().coinDatabaseUri(databaseAsset);
                    // createResource makes a new blank node on each call; this check gives each
                    // database URI only one connection node however often dbMaker runs.
                    if (!getModel().getGraph().contains(dbResource.asNode(), DWEC.databaseConnection.asNode(), Node.ANY)) {
                        final Resource databaseConnectionResource = getModel().createResource();
                        getModel().add(dbResource, DWEC.databaseConnection, databaseConnectionResource);
                        getModel().add(databaseConnectionResource, RDF.type, DWEC.DatabaseConnectionInfo);
                        // Without a name the connection node is still written, only without the
                        // database name.
                        if (databaseName == null) {
                            logWarnings(log, "Database name for Tableau server-based database with ID " + database.getLuid() + " is missing, possibly because collector is running with a non-admin credential.");
                            logWarnings(log, "No database connection information will be written to the catalog, and database object IRIs will likely not match IRIs generated from the actual database.");
                        }
                        addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseName, databaseName, false);
                        addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseServer, server.getHostName(), false);
                        Integer port = null;
                        try {
                            // no port is resolved for Salesforce connections
                            if (server.getDwecDatabaseType(logMessageHandler) != DWECDatabaseTypes.salesforce) {
                                port = server.getResolvedPort(logMessageHandler);
                            }
                        } catch (final CollectorException ce) {
                            // A failed port lookup only logs a warning; the connection is written
                            // without a port.
                            logWarnings(log, ce.getMessage());
                        }
                        if (port != null) {
                            getModel().add(databaseConnectionResource, DWEC.databasePort, ResourceFactory.createTypedLiteral(port));
                        }
                    }
                    addNullableStringLiteralToModel(dbResource, DCTerms.title, databaseName);
                } else {
                    // For BigQuery the database asset comes from the table's schema, so tables in
                    // different schemas of one Tableau database land in different databases, each
                    // titled with its schema.
                    databaseAsset = DatabaseAsset.from(BigQueryOntologyUtil.makeDatabaseAsset(getAgent(), null, databaseName, table.getSchema()));
                    dbResource = getMint().coinDatabaseUri(databaseAsset);
                    addNullableStringLiteralToModel(dbResource, DCTerms.title, table.getSchema());
                }
                // Written every time dbMaker runs; these calls repeat for each table and column of
                // the database.
                createCatalogRecord(getMint().coinDatabaseRecordUri(getCatalogName(), databaseAsset), dbResource);
                addNullableStringLiteralToModel(dbResource, DWEC.tableauDatabaseConnectionType, database.getConnectionType());
                addNullableStringLiteralToModel(dbResource, DCTerms.description, database.getDescription());
                // Only the first Tableau database mapped to this URI writes its luid as identifier
                // and the type triples.
                if (!getModel().getGraph().contains(dbResource.asNode(), RDF.type.asNode(), DWEC.Database.asNode())) {
                    // need to do this because multiple Tableau databases can map to the same DWEC database
                    addNullableStringLiteralToModel(dbResource, DCTerms.identifier, database.getLuid(), true);
                    getModel().add(dbResource, RDF.type, DWEC.Database);
                    getModel().add(dbResource, DWEC.databaseType, dwecDbType);
                }

                final DatabaseAssetResourcePair ret = new DatabaseAssetResourcePair();
                ret.dbResource = dbResource;
                ret.databaseAsset = databaseAsset;
                return ret;
            };

            // Coins the table URI from the same asset dbMaker returned, and adds its record,
            // title, type, optional schema node and membership in the database.
            tableResourceMaker = table -> {
                final DatabaseAssetResourcePair databaseAssetResourcePair = dbMaker.apply(table);
                // BigQuery tables are coined without a schema because the schema is already used
                // as the database.
                final String tableSchema = DWECDatabaseTypes.bigquery.equals(dwecDbType) ? null : table.getSchema();
                final Resource tableResource = getMint().coinTableUri(databaseAssetResourcePair.databaseAsset, tableSchema, table.getName());
                createCatalogRecord(getMint().coinTableRecordUri(getCatalogName(), databaseAssetResourcePair.databaseAsset, tableSchema, table.getName()), tableResource);
                addNullableStringLiteralToModel(tableResource, DCTerms.title, table.getName());
                getModel().add(tableResource, RDF.type, DWEC.DatabaseTable);
                // A schema node is written only when there is a schema, and it sits between the
                // table and the database through isPartOf.
                if (tableSchema != null) {
                    final Resource schemaResource = getMint().coinDbSchemaUri(databaseAssetResourcePair.databaseAsset, tableSchema);
                    getModel().add(schemaResource, RDF.type, DWEC.DatabaseSchema);
                    getModel().add(schemaResource, DCTerms.identifier, tableSchema);
                    getModel().add(tableResource, DCTerms.isPartOf, schemaResource);
                    getModel().add(schemaResource, DCTerms.isPartOf, databaseAssetResourcePair.dbResource);
                }
                getModel().add(tableResource, DCTerms.isPartOf, databaseAssetResourcePair.dbResource);
                return tableResource;
            };

            // Re-derives the table URI from the column's parent instead of calling
            // tableResourceMaker, so a column gets its own record, type and title and is linked to
            // the table without rewriting the table.
            columnResourceMaker = column -> {
                final DatabaseTable table = column.getParent();
                final DatabaseAssetResourcePair databaseAssetResourcePair = dbMaker.apply(table);
                final String tableSchema = DWECDatabaseTypes.bigquery.equals(dwecDbType) ? null : table.getSchema();
                final Resource tableResource = getMint().coinTableUri(databaseAssetResourcePair.databaseAsset, tableSchema, table.getName());
                final Resource columnResource = getMint().coinColumnUri(databaseAssetResourcePair.databaseAsset, tableSchema, table.getName(), column.getName());
                createCatalogRecord(getMint().coinColumnRecordUri(getCatalogName(), databaseAssetResourcePair.databaseAsset, tableSchema, table.getName(), column.getName()), columnResource);
                getModel().add(columnResource, RDF.type, DWEC.DatabaseColumn);
                addNullableStringLiteralToModel(columnResource, DCTerms.identifier, column.getName());
                addNullableStringLiteralToModel(columnResource, DCTerms.title, column.getName());
                getModel().add(columnResource, DCTerms.isPartOf, tableResource);
                return columnResource;
            };
        }

        final Map<String, Resource> tableResourceMap = new HashMap<>();
        final Map<String, ColumnResourceObjectPair> columnResourceMap = new HashMap<>();
        database.getTables().forEach(table -> {
            // dbMaker is applied here as well to get the database resource for the membership link
            // below.
            final DatabaseAssetResourcePair databaseAssetResourcePair = dbMaker.apply(table);
            final Resource tableResource = tableResourceMaker.apply(table);

            //try adding the table uniqueIdentifier as table identifier where if it is not already there
            if (!getModel().getGraph().contains(tableResource.asNode(), DCTerms.identifier.asNode(), Node.ANY)) {
                addNullableStringLiteralToModel(tableResource, DCTerms.identifier, table.getUniqueIdentifier(), true);
            }
            // In the no-server branch tableResourceMaker writes no database link, so this line is
            // where those tables join their database; in the server branch it repeats an existing
            // triple.
            getModel().add(tableResource, DCTerms.isPartOf, databaseAssetResourcePair.dbResource);
            tableResourceMap.put(table.getId(), tableResource);

            table.getColumns().forEach(column -> {
                final ColumnResourceObjectPair pair = ColumnResourceObjectPair.builder()
                    .column(column)
                    .resource(columnResourceMaker.apply(column))
                    .build();
                // Column ids are assumed unique within a database; a repeated id would keep only
                // the last column.
                columnResourceMap.put(column.getId(), pair);
            });
        });
        return SingleDatabaseCatalogingResult.builder()
            .tableResourceMap(tableResourceMap)
            .columnResourceObjectMap(columnResourceMap)
            .build();
    }

    /**
     * Builds the asset the mint keys database URIs on: the configured database name, the server
     * location (or the host name when resolving the location fails), a null context and the
     * collector's agent.
     */
    private DatabaseAsset makeDatabaseAssetForDatabase(final TableauDatabaseServer databaseServer, final String databaseName) {
        String location = "";
        try {
            location = databaseServer.getServerLocation(logMessageHandler);
        } catch (final CollectorException ce) {
            logWarnings(log, ce.getMessage());
            location = databaseServer.getHostName();
        }
        return DatabaseAsset.builder()
            .name(databaseName)
            .location(location)
            .context(getCollectorContext())
            .organization(getAgent())
            .build();
    }

    /**
     * Writes embedded and published data sources and returns them in a container, which later
     * steps use for referenced database luids, data source ids and lookups. A null project list
     * means the whole site. Derivation lineage between data sources is written only when neither
     * kind is excluded.
     */
    @VisibleForTesting
    DataSourcesContainer catalogDataSources(final Site site, final Map<String, Workbook> workbookMap, final URL baseUrl, final Set<Exclusion> exclusions, final List<Project> selectedProjects) {
        // These empty arrays are what the container holds for an excluded kind, and catalogSite
        // checks their lengths.
        @SuppressWarnings("UnusedAssignment")
        EmbeddedDataSourcesRoot[] embeddedDataSources = new EmbeddedDataSourcesRoot[]{};
        @SuppressWarnings("UnusedAssignment")
        PublishedDataSourcesRoot[] publishedDataSources = new PublishedDataSourcesRoot[]{};

        if (!exclusions.contains(Exclusion.EmbeddedDataSource)) {
            log.debug("Fetching embedded data sources");
            // Filtered runs take the data sources embedded in the cataloged workbooks; unfiltered
            // runs fetch all of them and keep those whose workbook luid is in workbookMap.
            if (selectedProjects != null) {
                embeddedDataSources = api.getEmbeddedDataSourcesFromWorkbooks(workbookMap).toArray(new EmbeddedDataSourcesRoot[] {});
            } else {
                embeddedDataSources = api.getEmbeddedDataSources().stream()
                    .filter(dataSource -> workbookMap.containsKey(dataSource.getWorkbook().getLuid()))
                    .toList().toArray(new EmbeddedDataSourcesRoot[] {});
            }
            log.debug("Found " + embeddedDataSources.length + " embedded data sources from " + workbookMap.size() + " workbooks.");
            catalogEmbeddedDataSources(embeddedDataSources, workbookMap, baseUrl);
        }

        if (!exclusions.contains(Exclusion.PublishedDataSource)) {
            log.debug("Fetching published data sources");
            final List<TableauIdentifiableObject> restDataSources = new ArrayList<>();
            // Each project is queried separately; a data source id already collected for an
            // earlier project is skipped, so one returned for several projects is written once.
            if (selectedProjects != null) {
                final List<PublishedDataSourcesRoot> publishedDataSourcesForProjects = new ArrayList<>();
                final Set<String> existingGraphQLDatasourceIds = new HashSet<>();
                final Set<String> existingRestDatasourceIds = new HashSet<>();
                selectedProjects.forEach(selectedProject -> {
                    final List<PublishedDataSourcesRoot> publishedDataSourcesForProject = api.getPublishedDataSourcesByProject(selectedProject);
                    publishedDataSourcesForProjects.addAll(publishedDataSourcesForProject.stream()
                        .filter(Predicate.not(pds -> existingGraphQLDatasourceIds.contains(pds.getId()))).toList());
                    final List<TableauIdentifiableObject> publishedDataSourcesViaRESTForProject = api.getPublishedDataSourcesViaRESTByProject(site.getId(), selectedProject);
                    restDataSources.addAll(publishedDataSourcesViaRESTForProject.stream()
                        .filter(Predicate.not(pds -> existingRestDatasourceIds.contains(pds.getId()))).toList());
                    // The seen-id sets are updated only after the filtered lists are added, so
                    // deduplication works across projects, not within one project's list.
                    existingGraphQLDatasourceIds.addAll(publishedDataSourcesForProject.stream().map(PublishedDataSourcesRoot::getId).toList());
                    existingRestDatasourceIds.addAll(publishedDataSourcesViaRESTForProject.stream().map(TableauIdentifiableObject::getId).toList());
                });
                publishedDataSources = publishedDataSourcesForProjects.toArray(new PublishedDataSourcesRoot[] {});
            } else {
                // GraphQL data sources are kept only when their site luid equals this site's id;
                // the REST list is already site-scoped.
                publishedDataSources = api.getPublishedDataSources().stream()
                    .filter(dataSource -> site.getId().equals(dataSource.getSite().getLuid()))
                    .toList().toArray(new PublishedDataSourcesRoot[] {});
                restDataSources.addAll(api.getPublishedDataSourcesViaREST(site.getId()));
            }
            log.debug("Found " + publishedDataSources.length + " published data sources.");
            log.debug("Found " + restDataSources.size() + " rest data sources.");
            // The REST list is used only for names; which data sources are written is decided by
            // the GraphQL array alone.
            catalogPublishedDataSources(publishedDataSources, restDataSources, baseUrl);
        }

        // With exactly one kind excluded only a warning is logged, and with both excluded nothing
        // is logged, because the other warning method already covered that case.
        if (exclusions.contains(Exclusion.PublishedDataSource) || exclusions.contains(Exclusion.EmbeddedDataSource)) {
            if (!(exclusions.contains(Exclusion.PublishedDataSource) && exclusions.contains(Exclusion.EmbeddedDataSource))) {
                // one of
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "User requested exclusion of embedded or published data sources, but not both. Lineage relationships between data sources will not be harvested."));
            }
        } else {
            // both were included, harvest lineage
            final Map<String, DataSource> dsMap = Stream.concat(
                    Arrays.stream(embeddedDataSources).collect(Collectors.toMap(TableauIdentifiableObject::getId, Function.identity())).entrySet().stream(),
                    Arrays.stream(publishedDataSources).collect(Collectors.toMap(TableauIdentifiableObject::getId, Function.identity())).entrySet().stream()
            ).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            // Only upstream data sources present in dsMap are linked; an upstream data source on
            // another site gets no triple. The maps above use Collectors.toMap, which throws when
            // an embedded and a published data source share an id.
            dsMap.values().forEach(ds -> ds.getUpstreamDatasources().stream()
                .filter(uds -> dsMap.containsKey(uds.getId()))
                .forEach(uds -> {
                    log.debug("Writing lineage relationship from " + ds.getResourceType() + " " + ds.getName() + " to " + dsMap.get(uds.getId()).getResourceType() + " " + dsMap.get(uds.getId()).getName());
                    getModel().add(coinTableauObjectUri(ds, baseUrl), PROV.wasDerivedFrom, coinTableauObjectUri(dsMap.get(uds.getId()), baseUrl));
                })
            );
        }

        return new DataSourcesContainer(publishedDataSources, embeddedDataSources);
    }

    /**
     * Writes each embedded data source with a title that names its workbook, and links the
     * workbook to it through DWEC.embeds.
     */
    private void catalogEmbeddedDataSources(final EmbeddedDataSourcesRoot[] embeddedDatasources, final Map<String, Workbook> workbookMap, final URL baseUrl) {
        Stream.of(embeddedDatasources).forEach(dataSource -> {
            // look up the embedding workbook by its LUID
            final Workbook embeddor = workbookMap.get(dataSource.getWorkbook().getLuid());
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging embedded data source " + dataSource.toLogString() + " within workbook " + embeddor.toLogString()));
            // A data source without a name uses its id, so "Sales" inside workbook "Q3" is titled
            // "Data Source Sales (embedded in Q3)".
            final String dataSourceTitleLabel = dataSource.getName() == null ? dataSource.getId() : dataSource.getName();
            final Resource dsResource = catalogTableauObject(dataSource, "Data Source " + dataSourceTitleLabel + " (embedded in " + embeddor.getName() + ")", DWEC.TableauEmbeddedDataSource, baseUrl);
            addNullableStringLiteralToModel(dsResource, DCTerms.identifier, dataSource.getId(), true);

            getModel().add(coinTableauObjectUri(embeddor, baseUrl), DWEC.embeds, dsResource);
        });
    }

    /**
     * Writes each GraphQL published data source, titled with its REST name when one exists and
     * otherwise with the GraphQL name, and adds its description.
     */
    @VisibleForTesting
    void catalogPublishedDataSources(final PublishedDataSourcesRoot[] publishedDatasources, final List<TableauIdentifiableObject> restDataSources, final URL baseUrl) {
        // Keyed by REST id; Collectors.toMap throws on a repeated id or a null name.
        final Map<String, String> publishedDataSourceNameLookup = restDataSources.stream().collect(Collectors.toMap(TableauIdentifiableObject::getId, TableauIdentifiableObject::getName));
        Stream.of(publishedDatasources).forEach(dataSource -> {
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging published data source " + dataSource.toLogString()));
            final String nameFromGraphQl = dataSource.getName();
            // REST ids are matched against the GraphQL luid, not the GraphQL id.
            final String nameFromRest = publishedDataSourceNameLookup.get(dataSource.getLuid());
            final Resource dsResource = catalogTableauObject(dataSource, nameFromRest != null ? nameFromRest : nameFromGraphQl, DWEC.TableauPublishedDataSource, baseUrl);
            addNullableStringLiteralToModel(dsResource, DCTerms.description, dataSource.getDescription());
        });
    }

    /**
     * Writes a project through catalogTableauObject and returns its resource for the
     * parent-linking pass in catalogSite.
     */
    private Resource catalogProject(final Project project, final URL baseUrl) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging project " + project.toLogString()));
        final Resource projectResource = catalogTableauObject(project, DWEC.TableauProject, baseUrl);
        final String description = project.getDescription();
        // A description that is only whitespace is not written.
        if (description != null && description.trim().length() > 0) {
            getModel().add(projectResource, DCTerms.description, description);
        }
        return projectResource;
    }

    /**
     * Writes a metric with its owner, creation and update times, and an external resource that
     * points to its web page.
     */
    private void catalogMetric(final Metric metric, final URL baseUrl) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging metric " + metric.toLogString()));
        final Resource metricResource = catalogTableauObject(metric, DWEC.TableauMetric, baseUrl);
        getModel().add(metricResource, DCTerms.creator, catalogTableauUser(metric.getOwner(), baseUrl));
        getModel().add(metricResource, DCTerms.issued, makeDateLiteral(metric.getCreatedAt()));
        getModel().add(metricResource, DCTerms.modified, makeDateLiteral(metric.getUpdatedAt()));
        getModel().add(metricResource, DWEC.source, makeMetricExternalResource(metric, baseUrl));
    }

    /**
     * Writes a view with its owner, times, external link, project, favorites count, optional view
     * count, tags, workbook link and, when images are enabled, its preview image, and returns the
     * resource that catalogSite keeps in viewMap.
     */
    private Resource catalogView(final View view, final Map<String, Workbook> workbookMap, final boolean catalogImages, final URL baseUrl, final Site site) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging view (" + view.getResourceType().getResourcePrefix() + ") " + view.toLogString()));
        final Resource viewResource = catalogTableauObject(view, view.getDwecTypeResource(), baseUrl);
        getModel().add(viewResource, DCTerms.creator, catalogTableauUser(view.getOwner(), baseUrl));
        getModel().add(viewResource, DCTerms.issued, makeDateLiteral(view.getCreatedAt()));
        getModel().add(viewResource, DCTerms.modified, makeDateLiteral(view.getUpdatedAt()));
        getModel().add(viewResource, DWEC.source, makeViewExternalResource(view, baseUrl, site));
        final Project project = view.getProject();
        if (project != null) {
            // Both the project name as a literal and a link to the project's coined URI are
            // written.
            addNullableStringLiteralToModel(viewResource, getLocalProperty("inProject"), project.getName());
            getModel().add(viewResource, DCTerms.isPartOf, coinTableauObjectUri(project, baseUrl));
        }
        // The favorites count is always written as a typed literal; the view count only when usage
        // data is present.
        getModel().add(viewResource, getLocalProperty("numFavorites"), getModel().createTypedLiteral(view.getFavoritesTotal()));
        final Usage usage = view.getUsage();
        if (usage != null) {
            getModel().add(viewResource, getLocalProperty("numViews"), getModel().createTypedLiteral(usage.getTotalViewCount()));
        }
        // Each tag label becomes a DWEC.textTag literal.
        Arrays.stream(view.getTags().getTag()).forEach(tag -> addNullableStringLiteralToModel(viewResource, DWEC.textTag, tag.getLabel()));
        final Workbook workbook = workbookMap.get(view.getWorkbook().getId());
        if (workbook != null) {
            final Resource workbookResource = coinTableauObjectUri(workbook, baseUrl);
            getModel().add(viewResource, DCTerms.isPartOf, workbookResource);
        } else {
            log.info(logMessageHandler.handleInfoMessage("No workbook found for view " + view.getName()));
        }
        // A view whose image request failed has no image, and gets no preview image.
        if (catalogImages && view.getPreviewImage() != null) {
            // The image resource is attached to the view and also to its workbook, so a workbook
            // ends up with the preview images of all its cataloged views.
            final Resource previewImageResource = makeViewPreviewImage(view, baseUrl);
            getModel().add(viewResource, DWEC.previewImage, previewImageResource);
            final byte[] previewImageBits = view.getPreviewImage();
            getModel().add(previewImageResource, DWEC.externalUrl, ResourceFactory.createTypedLiteral(makeDataUrl(previewImageBits), XSDDatatype.XSDanyURI));
            final Workbook parentWorkbook = workbookMap.get(view.getWorkbook().getId());
            if (parentWorkbook != null) {
                final Resource workbookResource = coinTableauObjectUri(parentWorkbook, baseUrl);
                getModel().add(workbookResource, DWEC.previewImage, previewImageResource);
            } else {
                logWarnings(log, "View " + view.getId() + " found no matching workbook");
            }
        }
        return viewResource;
    }

    /**
     * Encodes the raw image bytes as a base64 data URL; for example 3 bytes become 4 base64
     * characters after the "data:image/png;base64," prefix.
     */
    private String makeDataUrl(final byte[] data) {
        // hardcode image type to png
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(data);
    }

    /**
     * The URL resource gets its own URI from the metric's id with the ExternalUrl type; a
     * malformed web page URL leaves it typed but without a URL.
     */
    private Resource makeMetricExternalResource(final Metric metric, final URL baseUrl) {
        final Resource externalUrlResource = coinTableauObjectUri(new ResourceTableauObject(metric, TableauResourceType.ExternalUrl), baseUrl);
        getModel().add(externalUrlResource, RDF.type, DWEC.ExternalResource);
        try {
            getModel().add(externalUrlResource, DWEC.externalUrl, makeAnyUriLiteral(getModel(), metric.getWebpageUrl()));
        } catch (final MalformedURLException mfe) {
            logWarnings(log, "Unable to create external url resource for metric " + metric.getId() + ", attempted url was " + metric.getWebpageUrl());

        }
        return externalUrlResource;
    }

    /**
     * Coins the image URI from the view id with the PreviewImage type, so it is separate from the
     * view's own URI.
     */
    private Resource makeViewPreviewImage(final View view, final URL baseUrl) {
        final Resource previewImageResource = coinTableauObjectUri(new ResourceTableauObject(view, TableauResourceType.PreviewImage), baseUrl);
        getModel().add(previewImageResource, RDF.type, DWEC.Image);
        return previewImageResource;
    }

    /**
     * Builds the browser URL from the configured base URL and the site; a malformed URL leaves the
     * resource without a URL.
     */
    private Resource makeViewExternalResource(final View view, final URL baseUrl, final Site site) {
        final Resource externalUrlResource = coinTableauObjectUri(new ResourceTableauObject(view, TableauResourceType.ExternalUrl), baseUrl);
        getModel().add(externalUrlResource, RDF.type, DWEC.ExternalResource);
        final String url = makeViewTableauUrl(view, site, tableauCatalogCollectorConfiguration.getBaseUrl());
        try {
            getModel().add(externalUrlResource, DWEC.externalUrl, makeAnyUriLiteral(getModel(), url));
        } catch (final MalformedURLException mfe) {
            logWarnings(log, "Unable to create external url resource for view " + view.getId() + ", attempted url was " + url);
        }
        return externalUrlResource;
    }

    @VisibleForTesting
    static String makeViewTableauUrl(final View view, final Site site, final String baseUrl) {
        return makeObjectDisplayUrl(baseUrl) + "#" + getSitePortionOfObjectUrl(site) + "views/" + view.getContentUrl().replaceFirst("/sheets", "");
    }

    /**
     * An empty content URL stands for the default site and gives "/"; content URL "sales" gives
     * "/site/sales/".
     */
    private static String getSitePortionOfObjectUrl(final Site site) {
        String sitePortion = "/";
        if (!"".equals(site.getContentUrl())) {
            sitePortion = "/site/" + site.getContentUrl() + "/";
        }
        return sitePortion;
    }

    /**
     * Takes the path of the workbook's own web page URL and puts it after the configured display
     * root, so the link uses the configured host; a malformed web page URL leaves the resource
     * without a URL.
     */
    private Resource makeWorkbookExternalResource(final Workbook workbook, final URL baseUrl) {
        final Resource externalUrlResource = coinTableauObjectUri(new ResourceTableauObject(workbook, TableauResourceType.ExternalUrl), baseUrl);
        getModel().add(externalUrlResource, RDF.type, DWEC.ExternalResource);
        // keep the path of the webpage url and put it behind the configured display url
        final String rawUrl = workbook.getWebpageUrl();
        try {
            final URL rawUrlObject = new URL(rawUrl);
            final String regex = "^" + rawUrlObject.getProtocol() + "://" + rawUrlObject.getHost() + "[^/]*/(.+)";
            final String url = makeObjectDisplayUrl(tableauCatalogCollectorConfiguration.getBaseUrl()) + rawUrl.replaceFirst(regex, "$1");
            getModel().add(externalUrlResource, DWEC.externalUrl, makeAnyUriLiteral(getModel(), url));
        } catch (final MalformedURLException mfe) {
            logWarnings(log, "Unable to create external url resource for workbook " + workbook.getId() + ", attempted url was " + rawUrl);
        }
        return externalUrlResource;
    }

    @VisibleForTesting
    static String makeObjectDisplayUrl(final String apiBaseUrl) {
        return apiBaseUrl.replaceFirst("(^http.+)/api/.+", "$1") + "/";
    }

    /**
     * Treats the LocalDateTime as UTC and turns it into a GregorianCalendar, which Jena writes as
     * an xsd:dateTime literal.
     */
    private Literal makeDateLiteral(final LocalDateTime d) {
        return getModel().createTypedLiteral(GregorianCalendar.from(d.atZone(ZoneOffset.UTC)));
    }

    /**
     * Writes a workbook with its owner, times, project, external link, description and tags;
     * catalogView later links views to it through workbookMap.
     */
    private void catalogWorkbook(final Workbook workbook, final URL baseUrl) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging workbook " + workbook.toLogString()));
        final Resource workbookResource = catalogTableauObject(workbook, DWEC.TableauWorkbook, baseUrl);
        getModel().add(workbookResource, DCTerms.creator, catalogTableauUser(workbook.getOwner(), baseUrl));
        getModel().add(workbookResource, DCTerms.issued, makeDateLiteral(workbook.getCreatedAt()));
        getModel().add(workbookResource, DCTerms.modified, makeDateLiteral(workbook.getUpdatedAt()));
        final Project project = workbook.getProject();
        if (project != null) {
            addNullableStringLiteralToModel(workbookResource, getLocalProperty("inProject"), project.getName());
            getModel().add(workbookResource, DCTerms.isPartOf, coinTableauObjectUri(project, baseUrl));
        }
        getModel().add(workbookResource, DWEC.source, makeWorkbookExternalResource(workbook, baseUrl));
        addNullableStringLiteralToModel(workbookResource, DCTerms.description, workbook.getDescription());
        Arrays.stream(workbook.getTags().getTag()).forEach(tag -> addNullableStringLiteralToModel(workbookResource, DWEC.textTag, tag.getLabel()));
    }

    /**
     * Returns one agent node per Tableau account name: an existing agent that has this account is
     * reused, otherwise a new blank node is made. The name, mailbox and account triples are added
     * on every call, and because the model holds a set of triples, repeats do not duplicate them.
     */
    private Resource catalogTableauUser(final User user, final URL baseUrl) {
        Resource userResource = findUserBlankNode(user);
        if (userResource == null) {
            log.debug("Creating new resource for user " + user.getName());
            userResource = getModel().createResource();
            getModel().add(userResource, RDF.type, DWEC.Agent);
        }
        addNullableStringLiteralToModel(userResource, FOAF.name, user.getFullName());
        addNullableStringLiteralToModel(userResource, FOAF.mbox, user.getEmail());
        final Resource accountResource = coinTableauObjectUri(user, baseUrl);
        getModel().add(accountResource, RDF.type, FOAF.OnlineAccount);
        addNullableStringLiteralToModel(accountResource, FOAF.accountName, user.getName());
        addNullableStringLiteralToModel(accountResource, FOAF.accountServiceHomepage, getUrlRoot(baseUrl));
        getModel().add(userResource, FOAF.account, accountResource);
        return userResource;
    }

    /**
     * Finds the agent already linked through foaf:account to an account with this user's name; the
     * CONSTRUCT returns every triple from such an agent to such an account, including the
     * foaf:account triple itself.
     */
    private Resource findUserBlankNode(final User user) {
        final String query = "prefix foaf:   <http://xmlns.com/foaf/0.1/> "
            + "prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> "
            + "prefix dwec:  <https://dwec.data.world/v0/> "
            + "CONSTRUCT {?s ?p ?o} "
            + "WHERE { "
            + " ?s a dwec:Agent . "
            + " ?s foaf:account ?o . "
            + " ?o foaf:accountName \"" + escapeSparqlString(user.getName()) + "\" . "
            + " ?s ?p ?o . }";
        final Model resultModel = RdfUtil.executeSparqlQuery(query, getModel());
        final List<Triple> results = resultModel.getGraph().find().toList();
        Resource ret = null;
        // More than one triple is ambiguous, so nothing is reused and the caller creates a new
        // agent node.
        if (results.size() > 1) {
            logWarnings(log, "Multiple nodes exist for Tableau account " + user.getName());
        } else if (results.size() == 1) {
            final Node subject = results.get(0).getSubject();
            // A blank subject is rebuilt from its blank node id so the new Resource refers to the
            // same node in the model; a URI subject is reused with a warning.
            if (subject.isBlank()) {
                final AnonId anonId = new AnonId(subject.getBlankNodeId());
                ret = getModel().createResource(anonId);
                log.debug("Found existing blank node for user " + user.getName());
            } else {
                ret = getModel().createResource(subject.getURI());
                logWarnings(log, "Non-blank existing node found for user " + user.getName());
            }
        }
        return ret;
    }

    // escapes a value for use inside a double-quoted SPARQL string literal
    private static String escapeSparqlString(final String value) {
        // A null name passes through as null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again: a"b becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Uses the object's own name as the title.
     */
    private Resource catalogTableauObject(final TableauObject object, final Resource dwecTypeResource, final URL baseUrl) {
        return catalogTableauObject(object, object.getName(), dwecTypeResource, baseUrl);
    }

    /**
     * Writes the triples every cataloged Tableau object shares: a catalog record from the record
     * URI, the object id as identifier, the title and the given DWEC type.
     */
    private Resource catalogTableauObject(final TableauObject object, final String title, final Resource dwecTypeResource, final URL baseUrl) {
        final String urlRoot = getUrlRoot(baseUrl);
        final Resource objectRecordResource = getMint().coinTableauObjectRecordUri(getCatalogName(), getAgent(), getCollectorContext(), urlRoot, object);
        final Resource objectResource = coinTableauObjectUri(object, baseUrl);
        createCatalogRecord(objectRecordResource, objectResource);
        addNullableStringLiteralToModel(objectResource, DCTerms.identifier, object.getId(), true);
        addNullableStringLiteralToModel(objectResource, DCTerms.title, title);
        getModel().add(objectResource, RDF.type, dwecTypeResource);
        return objectResource;
    }

    /**
     * Every link to a Tableau object goes through this method, with the agent, the null context
     * and the URL root of the base URL.
     */
    private Resource coinTableauObjectUri(final TableauObject object, final URL baseUrl) {
        return getMint().coinTableauObjectUri(getAgent(), getCollectorContext(), getUrlRoot(baseUrl), object);
    }

    /**
     * The context is always null, and it is passed to the mint and to database assets everywhere.
     */
    private String getCollectorContext() {
        return null;
    }

    private String getUrlRoot(final URL url) {
        return url.getProtocol() + "://" + url.getHost() + (url.getPort() != -1 ? (":" + url.getPort()) : "");
    }

    /**
     * An identifier that is not a LUID is treated as a site content URL and tried first, and a
     * failed attempt falls back to the default site; a null or LUID identifier signs into the
     * default site directly, and authenticateTableauServerCatalogSites then picks sites by id or
     * name.
     */
    protected void authenticateBaseSite(final String siteIdentifier, final String username, final String password, final String pat, final String patSecret) {
        if (siteIdentifier != null && !matchesLuidPattern(siteIdentifier)) {
            // Characters outside the allowed set are removed, so "My Site" becomes "MySite".
            final String contentUrl = siteIdentifier.replaceAll("[^A-Za-z0-9-_]", "");
            log.debug("Authenticating to the site " + siteIdentifier + " using contentUrl " + contentUrl);
            api.auth(username, password, pat, patSecret, contentUrl);
            // A null response after the first try triggers the default-site sign-in, whose result
            // is what the caller reads.
            if (api.getCurrentAuthResponse() == null) {
                log.info(logMessageHandler.handleInfoMessage(CollectorExecutionMessageTypeEnum.Authentication, "Authentication was unsuccessful when using site contentUrl=\"" + contentUrl + "\", authenticating to the default site using contentUrl=\"\""));
                api.auth(username, password, pat, patSecret);
            }
        } else {
            api.auth(username, password, pat, patSecret);
        }
    }

    /**
     * The pattern alone allows groups of any length; the 36-character check limits matches to
     * LUID-sized strings such as 8-4-4-4-12 characters joined by four hyphens.
     */
    private boolean matchesLuidPattern(final String siteIdentifier) {
        return (siteIdentifier.length() == 36 && LUID_PATTERN.matcher(siteIdentifier).matches());
    }

    /**
     * Wraps another object to give the mint a different resource type for the same id, so external
     * URL and preview image resources get URIs separate from the object they describe.
     */
    private static class ResourceTableauObject implements TableauObject {
        private final TableauObject sourceObject;
        private final TableauResourceType resourceType;

        public ResourceTableauObject(final TableauObject sourceObject, final TableauResourceType resourceType) {
            this.sourceObject = sourceObject;
            this.resourceType = resourceType;
        }

        @Override
        public String getId() {
            return sourceObject.getId();
        }

        @Override
        public String getName() {
            // The name is null, so the wrapper itself carries no name.
            return null;
        }

        @Override
        public TableauResourceType getResourceType() {
            return resourceType;
        }
    }

    @Override
    protected Set<CollectorType> getCollectorTypes() {
        return TableauCatalogCollector.COLLECTOR_TYPES;
    }

    @Override
    protected final String getCollectorTitle() {
        return TableauCatalogCollector.COLLECTOR_TITLE;
    }
}

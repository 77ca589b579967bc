/*
 * Walks a Power BI tenant through its REST and admin APIs and writes what it finds as RDF
 * statements into the shared catalog model. collectDetail sets up the API clients and resolves the
 * tenant id. It then collects apps and filters the workspace list. Dataflows from every kept
 * workspace are gathered into one map first, then reports, dashboards and datasets are collected
 * per workspace. Lineage comes from parsing each table's source expression and linking Power BI
 * columns to database, file, generic-tabular, dataflow or sibling-table columns. Two maps are
 * passed down through the calls: dataflow summaries keyed "workspaceId/dataflowId", and database
 * resources keyed by host, port and name so a database is built once. Most collect methods re-coin
 * the same IRIs and check the model before adding a record, so repeated calls for one object only
 * link it again.
 */
package org.garvora.collectors.powerbi;

import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.JDBCType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.DefaultCatalogIriMintFactory;
import org.garvora.IdentifiableAsset;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.KosTerms;
import org.garvora.PowerBiKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.FileContainerAsset;
import org.garvora.collectors.GenericIdentifiableAsset;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.JdbcUrl;
import org.garvora.collectors.jdbc.postgres.PostgresUtil;
import org.garvora.collectors.powerbi.api.AbstractPowerBIApi;
import org.garvora.collectors.powerbi.api.MicrosoftGraphApi;
import org.garvora.collectors.powerbi.api.PowerBIAuthenticationApi;
import org.garvora.collectors.powerbi.datasource_file.DatasourceValue;
import org.garvora.collectors.powerbi.model.App;
import org.garvora.collectors.powerbi.model.Apps;
import org.garvora.collectors.powerbi.model.Dashboard;
import org.garvora.collectors.powerbi.model.Dashboards;
import org.garvora.collectors.powerbi.model.Dataflow;
import org.garvora.collectors.powerbi.model.Dataflows;
import org.garvora.collectors.powerbi.model.Dataset;
import org.garvora.collectors.powerbi.model.DatasetDataflowLinks;
import org.garvora.collectors.powerbi.model.Datasets;
import org.garvora.collectors.powerbi.model.Datasource;
import org.garvora.collectors.powerbi.model.Datasources;
import org.garvora.collectors.powerbi.model.Group;
import org.garvora.collectors.powerbi.model.Groups;
import org.garvora.collectors.powerbi.model.Page;
import org.garvora.collectors.powerbi.model.Pages;
import org.garvora.collectors.powerbi.model.PowerBIColumn;
import org.garvora.collectors.powerbi.model.PowerBIIdentifiableObject;
import org.garvora.collectors.powerbi.model.PowerBIObjectType;
import org.garvora.collectors.powerbi.model.PowerBITable;
import org.garvora.collectors.powerbi.model.Report;
import org.garvora.collectors.powerbi.model.Reports;
import org.garvora.collectors.powerbi.model.Tiles;
import org.garvora.collectors.powerbi.model.adminapi.DataSourceTable;
import org.garvora.collectors.powerbi.model.adminapi.DatasourceUsage;
import org.garvora.collectors.powerbi.model.adminapi.DependentDataset;
import org.garvora.collectors.powerbi.model.adminapi.WorkspaceInfo;
import org.garvora.collectors.powerbi.model.adminapi.WorkspaceInfoDataset;
import org.garvora.collectors.powerbi.model.adminapi.WorkspaceInfoGroup;
import org.garvora.collectors.powerbi.model.dataflow.DataflowDefinition;
import org.garvora.collectors.powerbi.model.dataflow.DataflowDependentTable;
import org.garvora.collectors.powerbi.model.dataflow.DataflowInfo;
import org.garvora.collectors.powerbi.model.dataflow.DataflowQueryExpressions;
import org.garvora.collectors.powerbi.parsing.ColumnTransform;
import org.garvora.collectors.powerbi.parsing.DataSourceExpressionInfo;
import org.garvora.collectors.powerbi.parsing.PowerBIExpressionParser;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collector for cataloging resources and metadata in PowerBI.
 */
public class PowerBiCollector extends AbstractCoreKosCollector<PowerBiCollectorConfig> {
    private static final Logger log = LoggerFactory.getLogger(PowerBiCollector.class);
    static final String COLLECTOR_NAME = "PowerBI";
    protected static final int DEFAULT_MAX_EXPRESSION = 32000;
    private static final Pattern URL_FILE_PATTERN = Pattern.compile("^(https?|ftps?|file)://.*");

    /**
     * Regular expressions checked with Pattern.matches, so each must match the whole workspace
     * name and the match is case-sensitive. "My workspace" matches only that exact name, and
     * "PersonalWorkspace.*" matches any name starting with that prefix.
     */
    private static final String[] PERSONAL_WORKSPACE_EXPRESSIONS = {
            "My workspace",
            "PersonalWorkspace.*",
    };

    /**
     * Mint factories are kept for the collector's lifetime. The JDBC one coins database, schema,
     * table and column IRIs. The default catalog one coins IRIs for generic tabular sources, files
     * and directories.
     */
    private final JdbcIriMint.Factory jdbcMintFactory = new DefaultJdbcIriMintFactory();
    private final DefaultCatalogIriMintFactory defaultMintFactory = new DefaultCatalogIriMintFactory();
    /**
     * Both URL bases are set only by the public two-argument constructor and are read only in
     * initializeApis, when no API objects were injected.
     */
    private String powerbiApiEndpointUrlBase;
    private String powerbiApiResourceUrlBase;
    /**
     * Created lazily in initializeApis when still null; the test constructors inject it instead.
     * Every fetch in the collect methods goes through this field, so initializeApis must run
     * first.
     */
    private AbstractPowerBIApi api;
    private PowerBIAuthenticationApi authenticationApi;
    /**
     * Only needed to look up the tenant id when the configuration has none; initializeApis leaves
     * it null when a tenant id is configured.
     */
    private MicrosoftGraphApi graphApi;

    /**
     * Instantiate a new collector instance.
     *
     * @param powerbiApiEndpointUrlBase base URL for PowerBI API
     * @param powerbiApiResource the API resource
     */
    public PowerBiCollector(String powerbiApiEndpointUrlBase, String powerbiApiResource) {
        // No API objects are built here; initializeApis creates them from these bases on the first
        // collect or dry run.
        this.powerbiApiEndpointUrlBase = powerbiApiEndpointUrlBase;
        this.powerbiApiResourceUrlBase = powerbiApiResource;
    }

    @VisibleForTesting
    PowerBiCollector(AbstractPowerBIApi api, PowerBIAuthenticationApi authenticationApi, MicrosoftGraphApi graphApi) {
        // Injected objects are kept, because initializeApis replaces only null ones. With graphApi
        // injected, no Graph client is created even when the configuration has no tenant id.
        this.api = api;
        this.authenticationApi = authenticationApi;
        this.graphApi = graphApi;
    }

    /**
     * Instantiate a new collector instance for testing.
     *
     * @param api the collector API
     */
    @VisibleForTesting
    public PowerBiCollector(AbstractPowerBIApi api) {
        // Only the main API is injected, so initializeApis still creates the authentication API,
        // and also a Graph client when the configuration lacks a tenant id.
        this.api = api;
    }

    /**
     * Builds a fresh Power BI mint over the current catalog model on each call. Many methods coin
     * the IRI for the same id in separate places (tiles and reports pointing at datasets, dataset
     * URLs added after the dataset was collected) and rely on getting the same resource back.
     */
    private PowerBiIriMint getMint(String iriBase) {
        return new PowerBiIriMintFactory().createMint(getCatalogModel(), iriBase);
    }

    /**
     * Entry point for a collection run. It checks authentication, resolves the tenant, optionally
     * collects the caller's own workspace, collects apps, filters workspaces by the include,
     * exclude and personal rules, and then makes two passes over the kept workspaces. A missing
     * PowerBI token or a missing tenant id throws CollectorException. Missing workspaces only log
     * a warning.
     */
    @Override
    protected void collectDetail(PowerBiCollectorConfig config, CatalogIriMint catalogIriMint) {
        // Namespace prefixes are set before any statement is added, so the output uses the
        // canonical Power BI prefixes.
        getCatalogModel().setNsPrefixes(PowerBiKosTerms.CANONICAL_NS_MAP);
        // Must run before the token is read; it creates or authenticates the API objects and runs
        // their health checks.
        initializeApis(config);
        String authTokenHeader = api.getAuthenticationToken();
        if (authTokenHeader != null) {
            // A configured tenant id always wins. The Graph API is asked only when none is
            // configured and a Graph client exists.
            String tenantId = config.getTenantId() == null && graphApi != null ? graphApi.getTenantId() : config.getTenantId();
            if (tenantId != null) {
                // The user's own workspace is collected with a null group, so reports, dashboards
                // and datasets are fetched without a workspace id and no workspace resource is
                // created. With service-principal authentication it is skipped. The warning
                // appears only outside all-workspaces mode; in that mode the option is silently
                // ignored.
                if (config.isIncludeUsersWorkspace()) {
                    if (config.isUseServicePrincipalAuthentication()) {
                        if (!config.isCatalogAllWorkspacesAndApps()) {
                            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, "The 'include-user-workspace' option to collect resources from 'My Workspace' in Power BI is not supported with service principal authentication."));
                        }
                    } else {
                        collectWorkspace(config, tenantId, null, null, null);
                    }
                }

                // Apps are collected before any workspace, independent of the workspace filters.
                collectApps(config, tenantId);
                Groups groups = api.getGroups();

                if (groups != null && groups.getValue() != null) {
                    // Both name arrays from the configuration must be non-null, since
                    // Arrays.stream throws on null. Empty arrays mean no filtering.
                    Set<String> excludedWorkspaceNames = Arrays.stream(config.getExcludedWorkspaceNames()).collect(Collectors.toSet());
                    Set<String> includedWorkspaceNames = Arrays.stream(config.getIncludedWorkspaceNames()).collect(Collectors.toSet());
                    // toList builds the filtered list eagerly. Removing entries from
                    // includedWorkspaceNames further down therefore does not change which
                    // workspaces are kept.
                    List<Group> filteredWorkspaces = Arrays.stream(groups.getValue())
                            .filter(group -> shouldIncludeWorkspace(config, includedWorkspaceNames, excludedWorkspaceNames, group.getName()))
                            .toList();

                    // When inclusion patterns exist they fully decide the result, so any exclusion
                    // patterns are reported as ignored rather than applied.
                    if (!includedWorkspaceNames.isEmpty()) {
                        includeExcludeWarningMessage(excludedWorkspaceNames);
                        log.info(logMessageHandler.handleCollectorStatusMessage("Including PowerBI workspaces matching the following expressions: " + String.join(", ", includedWorkspaceNames)));

                        // Drops every inclusion pattern that matched at least one kept workspace.
                        // What remains is the set of patterns that matched nothing. For example,
                        // with patterns {"Sales.*", "HR"} and kept workspaces ["Sales EU"], only
                        // "HR" is left and reported.
                        filteredWorkspaces.stream().map(Group::getName).forEach(name -> includedWorkspaceNames.removeIf(pattern -> Pattern.matches(pattern, name)));

                        if (!includedWorkspaceNames.isEmpty()) {
                            log.info(logMessageHandler.handleInfoMessage("The following included names or expressions did not have a match for the available workspaces: " + String.join(", ", includedWorkspaceNames)));
                        }
                    } else if (!excludedWorkspaceNames.isEmpty()) {
                        log.info(logMessageHandler.handleCollectorStatusMessage("Excluding PowerBI workspaces matching the following expressions: " + String.join(", ", excludedWorkspaceNames)));
                    }

                    // Informational only; the personal-workspace exclusion itself is applied in
                    // shouldIncludeWorkspace.
                    if (config.isCatalogAllWorkspacesAndApps() && !config.isIncludeUsersWorkspace()) {
                        log.info(logMessageHandler.handleInfoMessage("Automatically excluding workspaces with the name \"My Workspace\" and \"PersonalWorkspace <User>\". To include these, use the --include-user-workspace option."));
                    }

                    //dataflows must be cataloged first so other resources can search for them during the give workspace iterator and do not need their own api call
                    Map<String, DataflowInfo> allDataflows = new HashMap<>();

                    //Databases collected so far, keyed by connection information, so a database shared between sources is only cataloged once
                    Map<DatabaseResourceKey, Resource> collectedDatabases = new HashMap<>();

                    // First pass: every kept workspace's dataflows are collected into one map
                    // before any dataset is read. Dataset expressions and dataflow dependencies
                    // can then find a dataflow from any workspace without another API call.
                    filteredWorkspaces.forEach(group -> {
                        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging dataflows for workspace " + group.getName()));
                        allDataflows.putAll(collectDataflows(config, tenantId, group, collectedDatabases));
                    });
                    // Cross-dataflow table dependencies are resolved only after all dataflows are
                    // known, because a dependency may point at a dataflow in a workspace that
                    // comes later in the list.
                    resolveDependentDataflowColumns(config, tenantId, allDataflows);

                    // Second pass: reports, dashboards and datasets for each kept workspace. It
                    // shares the dataflow map and the database map built or extended in the first
                    // pass.
                    filteredWorkspaces.forEach(group -> {
                        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging workspace " + group.getName() + " (" + group.getId() + ")"));
                        collectWorkspace(config, tenantId, allDataflows, collectedDatabases, group);
                    });
                } else {
                    // A null group list or a null value array ends the run with only this warning;
                    // no exception is thrown here.
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, "No workspaces were found. The credentials used may not have access to workspaces, or an error occurred retrieving the workspaces.", "See the log for more information."));
                }
            } else {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Authentication, "No tenant id was provided and the tenant id could not be retrieved from the Microsoft Graph API. Please provide a tenant id in the configuration or ensure the service principal has access to the Microsoft Graph API.", "Ensure credentials are valid and the correct permissions are assigned to the user to access the Microsoft Graph API."));
                throw new CollectorException("Error authenticating to Microsoft Graph API");
            }
        } else {
            throw new CollectorException("Error authenticating to REST API at PowerBI");
        }
    }

    /**
     * Decides one workspace by full-string regular expression matches. Trace: with
     * include-user-workspace off, all-workspaces on, no include patterns and exclude {"Test.*"}:
     * "My workspace" becomes false at the personal check and stays false; "Test A" passes the
     * personal check but is then excluded; "Sales" is kept. With include {"My workspace"}, that
     * personal workspace is kept, because inclusion replaces the earlier result.
     */
    private boolean shouldIncludeWorkspace(PowerBiCollectorConfig config, Set<String> includedWorkspaceNames, Set<String> excludedWorkspaceNames, String groupName) {
        boolean includeWorkspace = true;
        // The personal-workspace rule applies only in all-workspaces mode when the user's
        // workspace was not requested; otherwise every name starts as included.
        if (!config.isIncludeUsersWorkspace() && config.isCatalogAllWorkspacesAndApps()) {
            includeWorkspace = Arrays.stream(PERSONAL_WORKSPACE_EXPRESSIONS).noneMatch(pattern -> Pattern.matches(pattern, groupName));
        }

        if (!includedWorkspaceNames.isEmpty()) {
            // Inclusion overrides both the personal rule and any exclusion: a name is kept only if
            // some inclusion pattern matches it.
            includeWorkspace = includedWorkspaceNames.stream().anyMatch(pattern -> Pattern.matches(pattern, groupName));
        } else if (!excludedWorkspaceNames.isEmpty() && includeWorkspace) {
            // Exclusion is checked only when there are no inclusion patterns and the name survived
            // the personal rule, so a personal workspace stays excluded whatever the exclusion
            // list says.
            includeWorkspace = excludedWorkspaceNames.stream().noneMatch(pattern -> Pattern.matches(pattern, groupName));
        }

        return includeWorkspace;
    }

    /**
     * Builds whichever clients are still null, in dependency order, then health-checks them. It is
     * called by both collectDetail and dryRun, so it must tolerate objects that are already
     * present.
     */
    private void initializeApis(PowerBiCollectorConfig config) {
        if (authenticationApi == null) {
            // The authentication API must exist before the main API, because the main API's token
            // supplier is built from it.
            authenticationApi = new PowerBIAuthenticationApi(powerbiApiResourceUrlBase, config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);
        }

        if (api == null) {
            api = AbstractPowerBIApi.getPowerBIApiInstance(
                    powerbiApiEndpointUrlBase,
                    PowerBIAuthenticationApi.getDefaultAuthenticationTokenSupplierFor(authenticationApi, config),
                    config,
                    logMessageHandler);
            // Authenticates once, right after creation. An injected API is assumed to be ready and
            // is not authenticated again here.
            api.authenticate();
        }

        // The health check runs only after authentication produced a token; without one, the
        // callers detect the null token themselves.
        if (api.getAuthenticationToken() != null) {
            api.runHealthCheck(api.getApiHealthCheck());
        }

        // A Graph client is built only when the tenant id must be discovered and none was
        // injected.
        if (config.getTenantId() == null && graphApi == null) {
            // The supplier fetches the Graph token lazily on each call. It yields null instead of
            // a bearer header when no token is available.
            Supplier<String> graphApiTokenSupplier = () -> {
                String token = authenticationApi.getGraphAuthenticationToken(config);
                return token != null ? AbstractApi.createBearerAuthHeader(token) : null;
            };
            graphApi = new MicrosoftGraphApi(graphApiTokenSupplier, config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);
            graphApi.authenticate();
            graphApi.runHealthCheck(graphApi.getApiHealthCheck());
        }
    }

    /**
     * Checks connectivity without writing to the catalog. It lists workspace names, then runs the
     * admin metadata scan on the first workspace only and logs its dataset names. Any failure,
     * including the CollectorExceptions thrown inside, is logged and rethrown wrapped with a "Dry
     * Run failed." message.
     */
    @Override
    protected void dryRun(PowerBiCollectorConfig config) {
        try {
            try {
                initializeApis(config);
            } catch (CollectorException e) {
                // Replaces the client's own exception with a generic health-check message. The
                // outer catch then wraps it again.
                throw new CollectorException("Health check failed, one or more of the APIs was not responding properly.");
            }
            if (api.getAuthenticationToken() != null) {
                String tenantId = config.getTenantId() == null && graphApi != null ? graphApi.getTenantId() : config.getTenantId();
                if (tenantId != null) {

                    Groups groups = api.getGroups();

                    // When the group list is null or empty, nothing is logged and no exception is
                    // thrown, so the dry run ends quietly without the success message.
                    if (groups != null && groups.getValue().length > 0) {
                        List<String> workspaceNames = Arrays.stream(groups.getValue()).map(Group::getName).toList();
                        log.info(logMessageHandler.handleInfoMessage("Workspaces in this PowerBI account " + workspaceNames));
                        log.info(logMessageHandler.handleCollectorStatusMessage("Fetching metadata for the workspace  : " + groups.getValue()[0].getName()));
                        // A null scan result is taken to mean the credentials cannot use the
                        // read-only admin APIs, and it fails the dry run.
                        WorkspaceInfo workspaceInfo = api.getMetadataForWorkspace(groups.getValue()[0].getId());
                        if (workspaceInfo != null) {
                            for (WorkspaceInfoGroup infoGroup : workspaceInfo.getWorkspaces()) {
                                if (infoGroup.getDatasets() != null) {
                                    List<String> datasetNames = Arrays.stream(infoGroup.getDatasets()).map(WorkspaceInfoDataset::getName).toList();
                                    log.info(logMessageHandler.handleInfoMessage("Datasets in the workspace " + datasetNames));
                                }
                            }
                        } else {
                            throw new CollectorException("You do not have sufficient permissions to access read-only admin apis");
                        }
                        log.info(logMessageHandler.handleCollectorStatusMessage("Connection to PowerBI was successfully established"));
                    }
                } else {
                    throw new CollectorException("Error authenticating to Microsoft Graph API. Tenant id not found");
                }
            } else {
                throw new CollectorException("Error authenticating to REST API at PowerBI. Authentication token not available");
            }

        } catch (Exception ex) {
            // Every exception ends here, is logged once, and is rethrown. Its message is appended
            // to the new one so the caller sees the root cause.
            log.error(logMessageHandler.handleErrorMessage("Dry Run failed.", ex), ex);
            throw new CollectorException("Dry Run failed. " + ex.getMessage(), ex);
        }
    }

    /**
     * A null group stands for the user's own workspace: no workspace resource is created, and the
     * three collectors fetch without a workspace id. collectDetail passes null maps in that case,
     * and collectDatasets reads the dataflow map only when the group is non-null.
     */
    private void collectWorkspace(PowerBiCollectorConfig config, String tenantId, Map<String, DataflowInfo> allDataflows, Map<DatabaseResourceKey, Resource> collectedDatabases, Group group) {
        if (group != null) {
            collectPowerBIObject(config, tenantId, group, PowerBiKosTerms.PowerBIWorkspace);
        }

        collectReports(config, tenantId, group);
        collectDashboards(config, tenantId, group);
        // Datasets come last and receive both shared maps. Lineage from dataset tables can then
        // reach dataflows and reuse databases cataloged earlier.
        collectDatasets(config, tenantId, group, allDataflows, collectedDatabases);
    }

    private void collectApps(PowerBiCollectorConfig config, String tenantId) {
        // Apps are not fetched with service-principal authentication unless all-workspaces mode is
        // on; only an info message is logged.
        if (config.isUseServicePrincipalAuthentication() && !config.isCatalogAllWorkspacesAndApps()) {
            log.info(logMessageHandler.handleInfoMessage("Attempting to collect metadata from the PowerBI tenant with a Service Principal via --azure-clientid, --azure-secret and --azure-tenantid. "
                    + "To collect metadata about PowerBI Apps use --azure-username and --azure-password."));
        } else {
            Apps apps = api.getApps();
            if (apps != null && apps.getValue() != null) {
                for (App app : apps.getValue()) {
                    // An app without an id yields null and is skipped, so its dashboards and
                    // reports are not fetched.
                    Resource appResource = collectPowerBIObject(config, tenantId, app, PowerBiKosTerms.PowerBIApp);

                    if (appResource != null) {
                        collectAppChildResources(config, tenantId, app, appResource);
                    }
                }
            }
        }
    }

    /**
     * Collects an app's dashboards and reports as members of the app. A null group is passed, so
     * tiles and pages are requested without a workspace id.
     */
    private void collectAppChildResources(PowerBiCollectorConfig config, String tenantId, App app, Resource appResource) {
        Dashboards appDashboards = api.getDashboardsInApp(app);

        if (appDashboards != null && appDashboards.getValue() != null) {
            for (Dashboard dashboard : appDashboards.getValue()) {
                Resource dashboardResource = collectDashboard(config, tenantId, null, dashboard);

                if (dashboardResource != null) {
                    getCatalogModel().add(appResource, KosTerms.hasMemberAnalyticalResource, dashboardResource);
                }
            }
        }

        Reports appReports = api.getReportsInApp(app);

        if (appReports != null && appReports.getValue() != null) {
            for (Report report : appReports.getValue()) {
                Resource reportResource = collectReport(config, tenantId, null, report);

                if (reportResource != null) {
                    getCatalogModel().add(appResource, KosTerms.hasMemberAnalyticalResource, reportResource);
                }
            }
        }
    }

    /**
     * Three phases. If the admin metadata scan has workspace data, datasets, their sources and
     * their lineage come from it, and the dataset list only supplies external URLs. Otherwise each
     * dataset is cataloged from the dataset list with its datasources. Finally,
     * dataset-to-dataflow import links are added when any dataflow is known.
     */
    void collectDatasets(PowerBiCollectorConfig config, String tenantId, Group group, Map<String, DataflowInfo> dataflowInfo, Map<DatabaseResourceKey, Resource> collectedDatabases) {
        // Fetched before either path is chosen, because both the URL step and the fallback use it.
        Datasets datasets = api.getDatasetsInGroup(group);

        boolean collectedDatasets = false;

        // The metadata scan needs a workspace id, so the user's own workspace (null group) always
        // takes the fallback path.
        if (group != null && group.getId() != null) {
            WorkspaceInfo workspaceMetadata = api.getMetadataForWorkspace(group.getId());

            if (workspaceMetadata != null) {
                if (workspaceMetadata.getWorkspaces() != null) {
                    collectDatasourceConnections(config, tenantId, group, dataflowInfo, collectedDatabases, workspaceMetadata);

                    // Only the external URL is added here; the dataset resources themselves were
                    // created by collectDatasourceConnections. The IRI is re-coined from the
                    // dataset id and type so both refer to the same resource.
                    if (datasets != null && datasets.getValue() != null) {
                        //Add the external URL of each dataset
                        Arrays.stream(datasets.getValue())
                                .forEach(dataset -> {
                                    Resource datasetResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, dataset.getId(), dataset.getType());
                                    collectUrlProperty(datasetResource, "dataset", dataset.getId(), KosTerms.externalUrl, dataset.getWebUrl());
                                });
                    }
                    // Set only when the scan had workspace data. A null scan result or a null
                    // workspaces array leaves it false, so the fallback below runs.
                    collectedDatasets = true;
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to collect table data for workspace " + group.getName() + " (" + group.getId() + "), the metadata scan results from PowerBI are missing workspace information. Unable to harvest lineage for this workspace.", "See the log for more information."));
                }
            }
        }

        //Fallback, if no workspace metadata found
        if (!collectedDatasets && datasets != null && datasets.getValue() != null) {
            // Fallback when no usable scan exists. The workspace resource is created here because
            // the metadata path that normally links datasets to it did not run.
            Resource groupResource = group == null ? null : collectPowerBIObject(config, tenantId, group, PowerBiKosTerms.PowerBIWorkspace);

            for (Dataset dataset : datasets.getValue()) {
                Resource datasetResource = collectPowerBIObject(config, tenantId, dataset, PowerBiKosTerms.PowerBIDataset);

                if (datasetResource != null) {
                    if (groupResource != null) {
                        getCatalogModel().add(groupResource, PowerBiKosTerms.hasDataset, datasetResource);
                    }
                    collectUrlProperty(datasetResource, "dataset", dataset.getId(), KosTerms.externalUrl, dataset.getWebUrl());

                    // Per-dataset datasources call. For the user's workspace a null workspace id
                    // is passed.
                    Datasources datasources = api.getDatasources(group != null ? group.getId() : null, dataset.getId());

                    if (datasources != null && datasources.getValue() != null) {
                        for (Datasource datasource : datasources.getValue()) {
                            String datasourceId = datasource.getDatasourceId();

                            // A datasource without an id cannot be given an IRI, so it is logged
                            // and left out instead of linked.
                            if (datasourceId != null) {
                                Resource datasourceResource = collectDataSource(config, tenantId, datasource);
                                getCatalogModel().add(datasetResource, PowerBiKosTerms.hasDataSource, datasourceResource);
                            } else {
                                log.warn(logMessageHandler.handleWarningMessage("A datasource for dataset " + dataset.getId() + " has a null ID. This datasource will not be written to the catalog: " + datasource.getName()));
                            }
                        }
                    }
                }
            }
        }

        //apply datasetDataflowRelationships if workspace dataflow info found
        if (group != null && !dataflowInfo.isEmpty() && datasets != null && datasets.getValue() != null && datasets.getValue().length > 0) {
            // Runs only with a workspace, a non-empty dataflow map and at least one dataset. Links
            // come from the workspace's dataset-to-dataflow API. Both ends are coined from ids, so
            // they are linked even if one end was never cataloged.
            DatasetDataflowLinks datasetDataflowLinks = api.getDatasetDataflowLinks(group.getId());

            if (datasetDataflowLinks != null && datasetDataflowLinks.getValue() != null) {
                Arrays.stream(datasetDataflowLinks.getValue())
                        .forEach(dataflowUsage -> {
                            Resource datasetResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, dataflowUsage.getDatasetObjectId(), PowerBIObjectType.Dataset);
                            Resource dataflowResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, dataflowUsage.getDataflowObjectId(), PowerBIObjectType.Dataflow);
                            getCatalogModel().add(datasetResource, PowerBiKosTerms.importsDataFrom, dataflowResource);
                        });
            }
        }
    }

    private Resource collectDataSource(PowerBiCollectorConfig config, String tenantId,
            Datasource datasource) {

        // Returns the datasource's IRI, adding its record, title, type and connection attributes
        // only the first time. An existing RDF type statement marks it as already cataloged. A
        // datasource shared by many datasets or dataflows therefore gets one set of attribute
        // nodes but one hasDataSource link per user.
        Resource datasourceResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(),
                tenantId, datasource.getDatasourceId(), PowerBIObjectType.Datasource);

        if (!getCatalogModel().contains(datasourceResource, RDF.type)) {
            Resource datasourceRecordResource = getMint(config.getIriBase()).coinPowerBIObjectRecordUri(config.getCatalogName(), config.getContext(), config.getSubContext(),
                    tenantId, datasource.getDatasourceId(), PowerBIObjectType.Datasource);

            createCatalogRecord(datasourceRecordResource, datasourceResource);
            getCatalogModel().add(datasourceResource, KosTerms.localId, datasource.getDatasourceId());
            // The title falls back to the datasource type when there is no name. For example a
            // nameless Sql datasource gets the title "Sql".
            addNullableStringLiteralToModel(datasourceResource, KosTerms.title, datasource.getName() != null ? datasource.getName() : datasource.getDatasourceType());
            getCatalogModel().add(datasourceResource, RDF.type, PowerBiKosTerms.PowerBIDataSource);
            addNullableStringLiteralToModel(datasourceResource, PowerBiKosTerms.dataSourceType, datasource.getDatasourceType());

            if (datasource.getConnectionDetails() != null) {
                // Each connection-detail entry becomes its own blank node with a name and value,
                // so keys such as server and database stay paired with their values.
                datasource.getConnectionDetails().forEach((key, value) -> {
                    Resource connectionAttributeResource = getCatalogModel().createResource();
                    getCatalogModel().add(datasourceResource, PowerBiKosTerms.hasDataSourceConnectionAttribute, connectionAttributeResource);
                    addNullableStringLiteralToModel(connectionAttributeResource, PowerBiKosTerms.attributeName, key);
                    addNullableStringLiteralToModel(connectionAttributeResource, PowerBiKosTerms.attributeValue, value);
                    getCatalogModel().add(connectionAttributeResource, RDF.type, PowerBiKosTerms.PowerBIDataSourceConnectionAttribute);});
            }
        }
        return datasourceResource;
    }

    private Map<String, DataflowInfo> collectDataflows(PowerBiCollectorConfig config, String tenantId, Group group, Map<DatabaseResourceKey, Resource> collectedDatabases) {
        // Returns this workspace's dataflow summaries keyed "workspaceId/dataflowId", for example
        // "g1/d7". Lookups elsewhere must build keys in the same form.
        Map<String, DataflowInfo> dataflowSummaries = new HashMap<>();

        if (group != null) {
            Dataflows dataflows = api.getDataflowsInGroup(group.getId());
            if (dataflows != null && dataflows.getValue() != null) {
                Arrays.stream(dataflows.getValue()).forEach(dataflow -> {
                    DataflowInfo dataflowInfo = collectDataflow(config, tenantId, group, collectedDatabases, dataflow);

                    // A dataflow whose definition could not be fetched yields null and is left out
                    // of the map. Lineage to it cannot be resolved later, although its resource
                    // may still exist.
                    if (dataflowInfo != null) {
                        dataflowSummaries.put(group.getId() + "/" + dataflow.getId(), dataflowInfo);
                    }
                });
            } else {
                // The hint is logged at debug level only when the API returned null, not when it
                // returned an object with no value array.
                if (dataflows == null) {
                    String type = config.isUseServicePrincipalAuthentication() ? "Service Principal" : "User";
                    String message = "No dataflows were found for workspace {}. If this is unexpected, note that the dataflows API requires the {} to be added to the workspace with at least Contributer access, unless the --all-workspaces-and-apps option is used.";
                    if (!config.isUseServicePrincipalAuthentication()) {
                        message += " Also ensure the App registration has at least Dataflow.Read.All permissions assigned in API permissions.";
                    }
                    log.debug(message, group.getName(), type);
                }
            }
        }

        return dataflowSummaries;
    }

    private DataflowInfo collectDataflow(PowerBiCollectorConfig config, String tenantId, Group group, Map<DatabaseResourceKey, Resource> collectedDatabases, Dataflow dataflow) {
        // Catalogs one dataflow, links it to its workspace and adds its description. It then
        // builds a summary from the fetched definition, catalogs its tables and columns, and links
        // its datasources. It returns the summary, or null when the dataflow has no id or its
        // definition could not be fetched.
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging dataflow " + dataflow.getName()));
        DataflowInfo dataflowInfo = null;
        Resource dataflowResource = collectPowerBIObject(config, tenantId, dataflow, PowerBiKosTerms.PowerBIDataflow);

        if (dataflowResource != null) {
            Resource groupResource = collectPowerBIObject(config, tenantId, group, PowerBiKosTerms.PowerBIWorkspace);
            if (groupResource != null) {
                getCatalogModel().add(groupResource, PowerBiKosTerms.hasDataflow, dataflowResource);
            }
            addNullableStringLiteralToModel(dataflowResource, KosTerms.description, dataflow.getDescription());

            DataflowDefinition definition = api.getDataflow(group.getId(), dataflow.getId());

            if (definition != null) {
                // The dataflow id is stamped onto the definition before the summary is built from
                // it.
                definition.setDataflowId(dataflow.getId());
                addNullableZonedDateTimeLiteralToModel(dataflowResource, KosTerms.lastModified, definition.getModifiedTime());
                dataflowInfo = definition.getDataflowSummaryInfo(config);
                // Tables are collected only when a definition exists; without one the dataflow
                // appears with datasources but no tables.
                collectDataflowTables(config, tenantId, collectedDatabases, dataflow.getId(), dataflowResource, dataflowInfo);
            }

            // Datasources are fetched whether or not the definition was found. Entries without an
            // id are silently skipped here, unlike the dataset path, which logs them.
            Datasources dataflowDatasources = api.getDataflowDatasources(group.getId(), dataflow.getId());

            if (dataflowDatasources != null && dataflowDatasources.getValue() != null) {

                Arrays.stream(dataflowDatasources.getValue()).forEach(datasource -> {
                    String datasourceId = datasource.getDatasourceId();

                    if (datasourceId != null) {
                        Resource datasourceResource = collectDataSource(config, tenantId, datasource);
                        getCatalogModel().add(dataflowResource, PowerBiKosTerms.hasDataSource, datasourceResource);
                    }
                });
            }
        }
        return dataflowInfo;
    }

    /**
     * For each table in the summary, catalogs the table and its columns under the dataflow id. Its
     * lineage comes from the table's parsed source expression, either to an external source or to
     * another table in the same dataflow. Custom, merged and join columns are then linked. Every
     * table is attached to the dataflow even when its lineage is unknown.
     */
    @VisibleForTesting
    void collectDataflowTables(PowerBiCollectorConfig config, String tenantId, Map<DatabaseResourceKey, Resource> collectedDatabases, String dataflowId, Resource dataflowResource, DataflowInfo dataflowInfo) {
        dataflowInfo.getDataflowTables().values().forEach(table -> {

            Resource tableResource = collectPowerBITable(config, tenantId, dataflowId, table.getName());
            addNullableStringLiteralToModel(tableResource, KosTerms.description, table.getDescription());

            if (table.getColumns() != null) {
                // Column resources are keyed by the Power BI column name. The lineage helpers
                // below use these names to find the downstream column to link.
                Map<String, Resource> tableColumnResources = new HashMap<>();

                Arrays.stream(table.getColumns()).forEach(attributeColumn -> {
                    Resource columnResource = collectPowerBIColumn(config, tenantId, dataflowId, table.getName(), attributeColumn.getName(), attributeColumn.getDataType());
                    tableColumnResources.put(attributeColumn.getName(), columnResource);
                    getCatalogModel().add(tableResource, KosTerms.hasColumn, columnResource);
                });

                DataflowQueryExpressions dataflowExpressions = dataflowInfo.getQueryExpressions();
                // Source expressions are looked up by table name. A table with no parsed
                // expression falls through to the warning branch.
                DataSourceExpressionInfo tableQueryExpression = dataflowExpressions != null ? dataflowExpressions.getTableSources().get(table.getName()) : null;

                if (tableQueryExpression != null) {
                    if (dataflowInfo.getQueryExpressions() != null) {
                        // Parameter names used as server, database, schema or table are replaced
                        // by the dataflow's parameter values before the source is resolved.
                        replaceParameterValues(tableQueryExpression, dataflowInfo.getQueryExpressions().getParameters());
                    }
                    // A placeholder datasource carrying only the parsed type. It is enough for
                    // collectSourceAndTable to choose database, file, DSN or generic handling.
                    Datasource datasource = new Datasource();
                    datasource.setDatasourceType(tableQueryExpression.getDataSourceType());

                    if (!tableQueryExpression.isNewTableFromJoin()) {
                        // Tables built from a join are not resolved to a single source here; their
                        // column links are added by addSourceColumnsFromMergeOrCustom.
                        Resource tabularResource = collectSourceAndTable(config, collectedDatabases, datasource, tableColumnResources, tableQueryExpression, table);
                        if (tabularResource == null) {
                            //maybe source is another table? Then get the other table for sources info
                            PowerBITable sourceTable = null;

                            if (tableQueryExpression.getOtherSourceToken() != null) {
                                // A null result from the source lookup may mean the expression
                                // reads another table in this dataflow. That table is found by
                                // name, and the columns are linked under the same dataflow id.
                                sourceTable = dataflowInfo.getDataflowTables().get(tableQueryExpression.getOtherSourceToken());
                                if (sourceTable != null) {
                                    assignTargetColumnsFromSourceColumns(config, tenantId, dataflowId, tableColumnResources, sourceTable, tableQueryExpression, table);
                                }
                            }

                            if (sourceTable == null) {
                                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine source information for table " + table.getName() + " in Dataflow " + dataflowId + ", tables and columns in this source will not be collected. This may occur if the source expression could not be parsed or was in a currently unsupported format."));
                                log.debug(tableQueryExpression.toString());
                            }
                        }
                    }

                    // Runs for joined and non-joined tables alike, after any source linking.
                    // Custom, merged and join-derived columns get their extra lineage edges here.
                    addSourceColumnsFromMergeOrCustom(config, tenantId, dataflowId, tableColumnResources, tableQueryExpression, table);
                } else if ((dataflowInfo.getDataflowTableDependencies() == null || !dataflowInfo.getDataflowTableDependencies().containsKey(table.getName()))
                        && !dataflowInfo.isExpressionExceededMaximum()) {
                    // The warning is suppressed when the table is fed by another dataflow, which
                    // resolveDependentDataflowColumns handles, or when the expression was too long
                    // to parse.
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine source table and column information for table " + table.getName() + " in dataflow " + dataflowId));
                }
            }

            // Added after all lineage so the table is attached to the dataflow even when no source
            // could be found.
            getCatalogModel().add(dataflowResource, KosTerms.hasTable, tableResource);
        });
    }

    /**
     * Visits every dependency of every collected dataflow. The resolved flag on each dependency
     * makes sure it is processed once, even when it is also reached recursively from a downstream
     * dataflow.
     */
    private void resolveDependentDataflowColumns(PowerBiCollectorConfig config, String tenantId, Map<String, DataflowInfo> dataflowInfo) {
        //get dataflows that have tables which depend on another workspace and dataflow
        dataflowInfo.forEach((id, childDataflow) ->
                childDataflow.getDataflowTableDependencies().values().forEach(dataflowDependency -> resolveDataflowTableDependency(config, tenantId, dataflowInfo, childDataflow, dataflowDependency)));
    }

    /**
     * Links a downstream dataflow to its upstream one and gives the downstream table the upstream
     * table's columns, each column sourced from its upstream twin. Upstream dependencies are
     * resolved first. For chain A→B→C, resolving C's table first resolves B's, so B's table
     * already holds A's columns when they are copied to C.
     */
    private void resolveDataflowTableDependency(PowerBiCollectorConfig config, String tenantId, Map<String, DataflowInfo> dataflowInfo, DataflowInfo dataflow, DataflowDependentTable dataflowDependency) {
        if (!dataflowDependency.isResolved()) {
            // Marked before any recursion. A cycle of dependencies therefore stops at the first
            // revisit instead of recursing forever.
            dataflowDependency.setResolved(true);
            // The source model id must have the same "workspaceId/dataflowId" form as the keys
            // built in collectDataflows, or the upstream dataflow is reported as missing.
            DataflowInfo parentInfo = dataflowInfo.get(dataflowDependency.getSourceModelId());

            if (parentInfo != null) {
                Resource parentDataflowResource = getMint(config.getIriBase())
                        .coinPowerBIObjectUri(
                                config.getContext(),
                                config.getSubContext(),
                                tenantId,
                                dataflowDependency.getSourceDataflowId(),
                                PowerBIObjectType.Dataflow);

                Resource childDataflowResource = getMint(config.getIriBase())
                        .coinPowerBIObjectUri(
                                config.getContext(),
                                config.getSubContext(),
                                tenantId,
                                dataflow.getDataflowId(),
                                PowerBIObjectType.Dataflow);
                // The dataflow-level dependency edge is added even when the upstream table turns
                // out to be missing below.
                getCatalogModel().add(childDataflowResource, PowerBiKosTerms.isDependentOn, parentDataflowResource);

                //get parent (dependency) table columns and assign as source (with pbi dependent add'l info)
                if (parentInfo.getDataflowTables().containsKey(dataflowDependency.getSourceTableName())) {

                    //need to resolve the dependency's dependencies before we can proceed with the columns. Recurse up "calling tree"
                    //so dealing fully resolved dependent table columns
                    if (parentInfo.getDataflowTableDependencies().containsKey(dataflowDependency.getSourceTableName())) {
                        DataflowDependentTable parentDependency = parentInfo.getDataflowTableDependencies().get(dataflowDependency.getSourceTableName());
                        // Resolves the upstream table's own dependency first, so its column list
                        // is complete before it is copied.
                        resolveDataflowTableDependency(config, tenantId, dataflowInfo, parentInfo, parentDependency);
                    }

                    PowerBITable parentTable = parentInfo.getDataflowTables().get(dataflowDependency.getSourceTableName());
                    PowerBITable childTable = dataflow.getDataflowTables().get(dataflowDependency.getTableName());

                    // Skipped when the upstream table has no columns. Otherwise, after the loop,
                    // the downstream table's columns are replaced with the upstream ones so later
                    // dependents see the full list. Downstream column IRIs use the upstream column
                    // names, and repeating identical statements adds nothing new to the model.
                    if (parentTable.getColumns() != null) {
                        Arrays.stream(parentTable.getColumns()).forEach(attributeColumn -> {
                            Resource parentColumnResource = collectPowerBIColumn(config, tenantId, dataflowDependency.getSourceDataflowId(), dataflowDependency.getSourceTableName(), attributeColumn.getName(), attributeColumn.getDataType());
                            Resource childColumnResource = collectPowerBIColumn(config, tenantId, dataflow.getDataflowId(), dataflowDependency.getTableName(), attributeColumn.getName(), attributeColumn.getDataType());
                            getCatalogModel().add(childColumnResource, KosTerms.sourcedDataFrom, parentColumnResource);
                            Resource tableResource = collectPowerBITable(config, tenantId, dataflow.getDataflowId(), dataflowDependency.getTableName());
                            getCatalogModel().add(tableResource, KosTerms.hasColumn, childColumnResource);
                        });

                        //now we have fully qualified columns, we can set the dataflow as complete by setting table columns
                        childTable.setColumns(parentTable.getColumns());
                    }
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage,
                            "Unable to find table in upstream dataflow with workspace/dataflow id " + dataflowDependency.getSourceModelId() +
                                    " and table name " + dataflowDependency.getSourceTableName() + ", for downstream workspace/dataflow id" +
                                    dataflow.getDataflowId() + " and table name " + dataflowDependency.getTableName()));
                }
            } else {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage,
                        "Unable to find upstream dataflow with workspace/dataflow id " + dataflowDependency.getSourceModelId() +
                                ", for downstream workspace/dataflow id" + dataflow.getDataflowId()));
            }
        }
    }

    /**
     * Adds lineage that depends on how each target column was produced, looking it up by its Power
     * BI name in the parsed expression. Custom columns calculate their values from named columns
     * of the same table. Merged columns come from a column in another table of the same parent.
     * Plain columns with listed sources come from those columns. For joined tables, unmerged
     * columns also come from the joined source table.
     */
    private void addSourceColumnsFromMergeOrCustom(PowerBiCollectorConfig config, String tenantId, String dataflowId, Map<String, Resource> tableColumnResources, DataSourceExpressionInfo tableQueryExpression, PowerBITable table) {
        if (table.getColumns() != null) {
            Arrays.stream(table.getColumns()).forEach(attributeColumn -> {
                ColumnTransform column = tableQueryExpression.findColumn(attributeColumn.getName());
                Resource columnResource = tableColumnResources.get(attributeColumn.getName());

                // Both the parsed column and its catalog resource must exist; otherwise only the
                // join rule at the bottom can still apply.
                if (column != null && columnResource != null) {
                    if (column.isCustom()) {
                        // A custom column without an expression gets no lineage edges and no
                        // expression type.
                        if (column.getExpression() != null) {
                            if (column.getSourceColumns() != null) {
                                column.getSourceColumns().forEach(col -> {
                                    // Source columns of a custom column are coined under the same
                                    // parent id and table, so they name sibling columns in this
                                    // table.
                                    Resource sourceColumnResource = getMint(config.getIriBase()).coinPowerBIColumnUri(
                                            config.getContext(),
                                            config.getSubContext(),
                                            tenantId,
                                            dataflowId,
                                            table.getName(),
                                            col);
                                    getCatalogModel().add(columnResource, KosTerms.calculatesValueFrom, sourceColumnResource);
                                });
                            }

                            getCatalogModel().add(columnResource, RDF.type, KosTerms.ExpressionColumn);
                            getCatalogModel().add(columnResource, KosTerms.expressionFormula, column.getExpression());
                        }
                    } else if (column.isMerged()) {
                        // A merged column is traced by its original name to the table it was
                        // merged from, under the same parent id.
                        Resource sourceColumnResource = getMint(config.getIriBase()).coinPowerBIColumnUri(
                                config.getContext(),
                                config.getSubContext(),
                                tenantId,
                                dataflowId,
                                column.getSourceTable(),
                                column.getOriginalName());
                        getCatalogModel().add(columnResource, KosTerms.sourcedDataFrom, sourceColumnResource);
                    } else if (column.getSourceColumns() != null) {
                        column.getSourceColumns().forEach(col -> {
                            Resource sourceColumnResource = getMint(config.getIriBase()).coinPowerBIColumnUri(
                                    config.getContext(),
                                    config.getSubContext(),
                                    tenantId,
                                    dataflowId,
                                    table.getName(),
                                    col);
                            getCatalogModel().add(columnResource, KosTerms.sourcedDataFrom, sourceColumnResource);
                        });
                    }
                }

                // Join case: columns not produced by a merge or custom step are traced to the
                // expression's table name under the same parent id. A column missing from the
                // parsed expression falls back to its own name.
                if (tableQueryExpression.isNewTableFromJoin() && (column == null || (!column.isMerged() && !column.isCustom()))) {
                    // The source column is actually the expression converted to the db table/schema name, and each target column is
                    // derived from the source column, not a different column on the same table.
                    String columnName = column != null ? column.getOriginalName() : attributeColumn.getName();
                    Resource sourceColumnResource = getMint(config.getIriBase()).coinPowerBIColumnUri(
                            config.getContext(),
                            config.getSubContext(),
                            tenantId,
                            dataflowId,
                            tableQueryExpression.getTableName(),
                            columnName);
                    getCatalogModel().add(columnResource, KosTerms.sourcedDataFrom, sourceColumnResource);
                }
            });
        }
    }

    @VisibleForTesting
    void collectDatasourceConnections(PowerBiCollectorConfig config, String tenantId, Group group, Map<String, DataflowInfo> dataflowInfo, Map<DatabaseResourceKey, Resource> collectedDatabases, WorkspaceInfo workspaceMetadata) {
        // Used when the admin metadata scan is available. Every datasource instance, misconfigured
        // ones included, is cataloged and indexed. Each dataset in the scan is then collected with
        // its lineage and dependencies and linked to the workspace. Nothing happens when the
        // workspace has no id.
        Resource groupResource = collectPowerBIObject(config, tenantId, group, PowerBiKosTerms.PowerBIWorkspace);

        if (groupResource != null) {
            Map<String, DataSourceInfo> datasourceInfoByKey = new HashMap<>();
            Map<String, Resource> datasourceById = new HashMap<>();

            Arrays.stream(workspaceMetadata.getWorkspaces()).forEach(workspace -> {
                // The list is rebuilt from the scan's top-level instances for each workspace
                // entry, so every entry sees the same datasources.
                List<Datasource> datasources = new ArrayList<>();

                if (workspaceMetadata.getDatasourceInstances() != null) {
                    datasources.addAll(Arrays.asList(workspaceMetadata.getDatasourceInstances()));
                }

                if (workspaceMetadata.getMisconfiguredDatasourceInstances() != null) {
                    datasources.addAll(Arrays.asList(workspaceMetadata.getMisconfiguredDatasourceInstances()));
                }

                datasources.forEach(dataSource -> {
                    if (dataSource.getDatasourceId() == null) {
                        log.warn(logMessageHandler.handleWarningMessage("A datasource for workspace " + workspace.getId() + " has a null ID. This datasource will not be written to the catalog: " + dataSource.getName()));
                    } else {
                        // Keyed by datasource id, so an instance seen again in a later workspace
                        // entry is not cataloged twice.
                        datasourceById.computeIfAbsent(dataSource.getDatasourceId(), k -> {
                            String key = dataSource.getDataSourceIdentifyingInfo();
                            Resource dataSourceResource = collectDataSource(config, tenantId, dataSource);
                            DataSourceInfo info = DataSourceInfo.builder()
                                    .datasource(dataSource)
                                    .dataSourceResource(dataSourceResource)
                                    .build();
                            log.debug("Found datasource with key " + key + " for workspace " + workspace.getName() + " (" + workspace.getId() + ") and datasource id " + dataSource.getDatasourceId());
                            // The lookup map is keyed by identifying info rather than id. Two
                            // instances with different ids but the same identifying info leave
                            // only the later one under that key.
                            datasourceInfoByKey.put(key, info);
                            return dataSourceResource;
                        });
                    }
                });

                if (workspace.getDatasets() != null) {
                    Arrays.stream(workspace.getDatasets()).forEach(dataset -> {
                        // Only datasets that got a resource, meaning they have an id, are linked
                        // to the workspace and have their upstream datasets recorded.
                        Resource datasetResource = collectDatasetWithUpstreamSources(config, tenantId, datasourceInfoByKey, dataflowInfo, collectedDatabases, dataset);
                        if (datasetResource != null) {
                            getCatalogModel().add(groupResource, PowerBiKosTerms.hasDataset, datasetResource);
                            collectDependentDatasets(config, tenantId, dataset);
                        }
                    });
                }
            });
        }
    }

    private Resource collectDatasetWithUpstreamSources(PowerBiCollectorConfig config, String tenantId, Map<String, DataSourceInfo> datasourceInfoByKey, Map<String, DataflowInfo> dataflowInfo, Map<DatabaseResourceKey, Resource> collectedDatabases, WorkspaceInfoDataset dataset) {
        // Catalogs a dataset from scan data. It links its datasources and upstream dataflows, then
        // catalogs each table's columns and traces them to their sources. It returns null, doing
        // nothing further, when the dataset has no id.
        Resource datasetResource = collectPowerBIObject(config, tenantId, dataset, PowerBiKosTerms.PowerBIDataset);

        if (datasetResource != null) {
            Map<String, String> parameterValues = new HashMap<>();

            if (dataset.getExpressions() != null) {
                // Dataset parameters are parsed once and reused for every table's expression.
                parameterValues = PowerBIExpressionParser.parseDatasetParameters(dataset.getExpressions());
            }

            if (dataset.getDatasourceUsages() != null) {
                for (DatasourceUsage datasourceUsage : dataset.getDatasourceUsages()) {
                    // Matched by instance id with a linear scan over the indexed datasources. A
                    // datasource left out because of a null id or a key collision is reported as
                    // not found.
                    Optional<DataSourceInfo> datasource = datasourceInfoByKey.values().stream().filter(dataSource -> datasourceUsage.getDatasourceInstanceId().equals(dataSource.datasource.getDatasourceId())).findAny();

                    if (datasource.isPresent()) {
                        getCatalogModel().add(datasetResource, PowerBiKosTerms.hasDataSource, datasource.get().dataSourceResource);
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to find data source with id " + datasourceUsage.getDatasourceInstanceId() + " referenced by dataset id " + dataset.getId() + " and name " + dataset.getName() + ". Check the dataset in PowerBI and ensure it is synced and refreshed with the sources."));
                    }
                }
            }

            if (dataset.getUpstreamDataflows() != null) {
                Arrays.stream(dataset.getUpstreamDataflows()).forEach(dataflowUsage -> {
                    // Upstream dataflows are linked by id alone, whether or not they were
                    // collected in this run.
                    Resource dataflowResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, dataflowUsage.getTargetDataflowId(), PowerBIObjectType.Dataflow);
                    getCatalogModel().add(datasetResource, PowerBiKosTerms.importsDataFrom, dataflowResource);
                });
            }

            if (dataset.getTables() != null) {
                for (DataSourceTable table : dataset.getTables()) {
                    Map<String, Resource> datasetColumnResources = collectDatasetTableColumns(config, tenantId, dataset.getId(), datasetResource, table);

                    // The column map returned for this table is what the source tracing uses to
                    // find downstream columns by name.
                    collectSourceForDatasetTable(config, tenantId, dataset, collectedDatabases, datasourceInfoByKey, dataflowInfo, datasetColumnResources, table, parameterValues);
                }
            }
        }

        return datasetResource;
    }

    /**
     * Parses the first source expression of a dataset table and traces its columns. First choice
     * is a datasource matched by the expression's key. Next is a collected dataflow matched by the
     * same key. Last is a sibling table in the dataset when the expression points at another
     * query. Each failure is logged as a lineage warning; nothing is thrown.
     */
    private void collectSourceForDatasetTable(PowerBiCollectorConfig config, String tenantId, WorkspaceInfoDataset dataset, Map<DatabaseResourceKey, Resource> collectedDatabases, Map<String, DataSourceInfo> datasourceInfoByKey, Map<String, DataflowInfo> dataflowInfo, Map<String, Resource> datasetColumnResources, DataSourceTable datasetTable, Map<String, String> parameterValues) {
        // A configuration switch turns off all expression-based lineage for dataset tables.
        if (!config.isDisableLineageFromExpressions()) {
            if (datasetTable.getSource() != null && datasetTable.getSource().length > 0) {
                // Only the first source entry is parsed; any further entries are ignored.
                String expression = datasetTable.getSource()[0].getExpression();
                // Long expressions are skipped to bound parsing time. For example, with a maximum
                // of 5000 a 6000-character expression is only logged.
                if (expression.length() > config.getMaxExpressionLength()) {
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Expression for table \"" + datasetTable.getName() + "\" exceeds the maximum expression length. Source lineage for this table won't be cataloged. To catalog this expression, increase the maximum using the --max-parseable-expression-length option, but note that it may take the collector a long time to process this expression."));
                    log.debug("Expression: " + expression);
                } else {
                    log.debug("Parsing lineage information for table " + datasetTable.getName() + " in dataset " + dataset.getId());
                    DataSourceExpressionInfo sourceInfoForExpression = PowerBIExpressionParser.parseSourceExpression(expression);
                    // Parameter substitution happens before the data source key is read below.
                    replaceParameterValues(sourceInfoForExpression, parameterValues);

                    String sourceKeyId = sourceInfoForExpression.getDataSourceKey();

                    if (sourceKeyId != null) {
                        //Find the source
                        log.debug("Using data source key " + sourceKeyId + " to find data source information for table " + datasetTable.getName());

                        // The key is compared with the identifying-info keys built in
                        // collectDatasourceConnections.
                        if (datasourceInfoByKey.containsKey(sourceKeyId)) {
                            DataSourceInfo sourceInfo = datasourceInfoByKey.get(sourceKeyId);
                            Resource sourceResource = collectSourceAndTable(config, collectedDatabases, sourceInfo.datasource, datasetColumnResources, sourceInfoForExpression, datasetTable);

                            if (sourceResource != null) {
                                // The datasource is linked to the tabular source that
                                // collectSourceAndTable returned.
                                getCatalogModel().add(sourceInfo.dataSourceResource, PowerBiKosTerms.hasTabularDataSource, sourceResource);
                            } else {
                                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine data source information for table " + datasetTable.getName() + " in Data Source " + sourceKeyId + ", tables and columns in this source will not be cataloged."));
                                log.debug("Table details: " + datasetTable);
                            }
                        } else if (dataflowInfo != null && dataflowInfo.containsKey(sourceKeyId) && sourceInfoForExpression.isCompleteDataflowSource()) {
                            // Here the key equals a dataflow map key, that is a
                            // "workspaceId/dataflowId" string, and the expression names a complete
                            // dataflow source. The dataflow table is found by the expression's
                            // query name.
                            DataflowInfo dataflow = dataflowInfo.get(sourceKeyId);
                            String dataflowTableName = sourceInfoForExpression.getQueryName();
                            PowerBITable matchingDataflowTable = dataflow.getDataflowTables().get(dataflowTableName);
                            if (matchingDataflowTable != null) {
                                // Source columns are coined under the dataflow id from the
                                // expression, so they match the columns collectDataflowTables
                                // created.
                                assignTargetColumnsFromSourceColumns(config, tenantId, sourceInfoForExpression.getDataflowId(), datasetColumnResources, matchingDataflowTable, sourceInfoForExpression, datasetTable);
                            } else {
                                // Join expressions have no single dataflow table, so the missing
                                // match is expected and not warned about.
                                if (!sourceInfoForExpression.isNewTableFromJoin()) {
                                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to find dataflow source table for dataset table " + datasetTable.getName() + " in dataflow with id " + dataflow.getDataflowId() + ". This may occur if the dataset is out of date with the dataflow. The source table cannot be cataloged."));
                                    log.debug("Expression: " + expression);
                                }
                            }
                            // Runs whether or not the dataflow table was found; merge, custom and
                            // join edges here are coined under the dataset id.
                            addSourceColumnsFromMergeOrCustom(config, tenantId, dataset.getId(), datasetColumnResources, sourceInfoForExpression, datasetTable);
                        } else {
                            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to find matching source info for table " + datasetTable.getName() + " in dataset " + dataset.getId() + ". This may occur if a dataflow has been deleted, or the dataflow or data source exists in a workspace that is not being cataloged. The source table cannot be cataloged."));
                            log.debug("Table details: " + datasetTable);
                            log.debug("Expression: " + expression);
                        }
                    } else if (sourceInfoForExpression.getOtherSourceToken() != null) {
                        // The expression reads another table of the same dataset, found by exact
                        // name.
                        PowerBITable sourceTable = Arrays.stream(dataset.getTables()).filter(t -> t.getName().equals(sourceInfoForExpression.getOtherSourceToken())).findFirst().orElse(null);

                        if (sourceTable != null) {
                            assignTargetColumnsFromSourceColumns(config, tenantId, dataset.getId(), datasetColumnResources, sourceTable, sourceInfoForExpression, datasetTable);
                        } else {
                            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to find matching source dataset table for table " + datasetTable.getName() + " in dataset " + dataset.getId()));
                            log.debug("Table details: " + datasetTable);
                            log.debug("Expression: " + expression);
                        }
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine source table data source for table " + datasetTable.getName() + "  so also unable to determine the source. The source table cannot be cataloged."));
                        log.debug("Table details: " + datasetTable);
                        log.debug("Expression: " + expression);
                    }
                }
            } else {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to parse expression for table " + datasetTable.getName() + " because it has no expression, so also unable to determine the source. The source table cannot be cataloged."));
            }
        }
    }

    /**
     * Links each target column to the source column with its original name, both under the given
     * parent id. Columns the expression added are skipped, and a column with no match in the
     * source table gets no edge. Nothing happens when either table has no columns.
     */
    private void assignTargetColumnsFromSourceColumns(PowerBiCollectorConfig config, String tenantId, String sourceParentId, Map<String, Resource> targetTableColumns, PowerBITable sourceTable, DataSourceExpressionInfo sourceInfoForExpression, PowerBITable targetTable) {
        if (targetTable.getColumns() != null && sourceTable.getColumns() != null) {
            targetTableColumns.forEach((targetColumnName, targetColumn) -> {
                // Maps a renamed column back to its name before the rename. For example, a target
                // "Total" renamed from "amount" looks for "amount" in the source table.
                String originalColumnName = sourceInfoForExpression.getOriginalColumnName(targetColumnName);

                if (!sourceInfoForExpression.columnWasAdded(targetColumnName)) {
                    Optional<PowerBIColumn> sourceColumn = Arrays.stream(sourceTable.getColumns()).filter(col -> col.getName().equals(originalColumnName)).findAny();

                    if (sourceColumn.isPresent()) {
                        Resource sourceColumnResource = getMint(config.getIriBase()).coinPowerBIColumnUri(
                                config.getContext(),
                                config.getSubContext(),
                                tenantId,
                                sourceParentId,
                                sourceTable.getName(),
                                sourceColumn.get().getName());
                        getCatalogModel().add(targetColumn, KosTerms.sourcedDataFrom, sourceColumnResource);
                    }
                }
            });
        }
    }

    /**
     * Replaces server, warehouse, database, schema and table names that equal a parameter name
     * with that parameter's value. For example, a server "SqlHost" with parameters
     * {SqlHost→"sql01"} becomes "sql01". Matching is exact, and one pass is made, so a value
     * naming another parameter is not resolved further. A null or empty map changes nothing.
     */
    private void replaceParameterValues(DataSourceExpressionInfo sourceInfoForExpression, Map<String, String> datasetParameters) {
        if (datasetParameters != null && !datasetParameters.isEmpty()) {
            String server = sourceInfoForExpression.getServer();
            if (server != null && datasetParameters.containsKey(server)) {
                log.debug("The server/hostname value for the table is a parameter, using the parameter value " + datasetParameters.get(server) + " as the server.");
                sourceInfoForExpression.setServer(datasetParameters.get(server));
            }

            String warehouse = sourceInfoForExpression.getWarehouseName();
            if (warehouse != null && datasetParameters.containsKey(warehouse)) {
                log.debug("The warehouse value for the table is a parameter, using the parameter value " + datasetParameters.get(warehouse) + " as the warehouse.");
                sourceInfoForExpression.setWarehouseName(datasetParameters.get(warehouse));
            }

            String database = sourceInfoForExpression.getDatabaseName();
            if (database != null && datasetParameters.containsKey(database)) {
                log.debug("The database value for the table is a parameter, using the parameter value " + datasetParameters.get(database) + " as the database.");
                sourceInfoForExpression.setDatabaseName(datasetParameters.get(database));
            }

            String schema = sourceInfoForExpression.getSchemaName();
            if (schema != null && datasetParameters.containsKey(schema)) {
                log.debug("The schema value for the table is a parameter, using the parameter value " + datasetParameters.get(schema) + " as the schema.");
                sourceInfoForExpression.setSchemaName(datasetParameters.get(schema));
            }

            String table = sourceInfoForExpression.getTableName();
            if (table != null && datasetParameters.containsKey(table)) {
                log.debug("The source table name value for the table is a parameter, using the parameter value " + datasetParameters.get(table) + " as the source table name.");
                sourceInfoForExpression.setTableName(datasetParameters.get(table));
            }
        }
    }

    /**
     * Chooses how to catalog the source of one table: database, file, DSN-mapped database or
     * generic tabular source, based on the datasource type. It returns the catalog resource for
     * that source (for databases, the database itself), or null when there is no key, the table
     * comes from a join, or database details are incomplete.
     */
    private Resource collectSourceAndTable(PowerBiCollectorConfig config, Map<DatabaseResourceKey, Resource> collectedDatabases, Datasource datasource, Map<String, Resource> datasetColumnResources, DataSourceExpressionInfo sourceInfoForExpression, PowerBITable table) {
        Resource sourceResource = null;
        String sourceId = sourceInfoForExpression.getDataSourceKey();
        if (sourceId != null && !sourceInfoForExpression.isNewTableFromJoin()) {
            if (datasource.isDatabaseType()) {
                // Database sources need a complete set of connection parts; partial ones get a
                // warning and no resource, rather than an IRI built from missing values.
                if (!sourceInfoForExpression.isCompleteDatabaseSource()) {
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine all database information source expression for table " + table.getName() + ", unable to collect the source table."));
                } else {
                    sourceResource = collectDatabaseAndTable(config, collectedDatabases, datasetColumnResources, sourceInfoForExpression, table);
                }
            } else if (datasource.isFileSourceType()) {
                sourceResource = collectTabularFile(config, datasetColumnResources, sourceId, sourceInfoForExpression, table);
            } else {
                // Sources with a DSN are resolved through the datasource mapping file, anything else is cataloged as a generic tabular source
                String dsn = datasource.getDsnValue();
                // A DSN is resolved through the configured datasource mappings; without one, the
                // key alone identifies a generic source.
                if (dsn != null) {
                    sourceResource = collectDsnMappedDatabaseTable(config, collectedDatabases, datasetColumnResources, sourceInfoForExpression, table, dsn);
                } else {
                    sourceResource = collectGenericTableSource(config, datasetColumnResources, sourceId, sourceInfoForExpression, table);
                }
            }
        }

        return sourceResource;
    }

    /**
     * Turns a DSN-based connection into a database source using the configured mappings. The
     * matched host and database type are written into the parsed expression before the
     * completeness check. It returns null when no mappings exist, the mapping is invalid, or the
     * expression is still incomplete.
     */
    private Resource collectDsnMappedDatabaseTable(PowerBiCollectorConfig config, Map<DatabaseResourceKey, Resource> collectedDatabases, Map<String, Resource> datasetColumnResources, DataSourceExpressionInfo sourceInfoForExpression, PowerBITable table, String dsn) {
        Resource tableResource = null;
        if (config.getDatasources() != null && !config.getDatasources().isEmpty()) {
            // Names are compared case-insensitively and the first match wins, so duplicate DSN
            // names in the mapping use the earlier entry.
            DatasourceValue datasourceValue = config.getDatasources().stream().filter(d -> d.getName() != null && d.getName().equalsIgnoreCase(dsn)).findFirst().orElse(null);
            if (validateDatasource(table, dsn, datasourceValue)) {
                // Overwrites the parsed server and source type, so this later step sees the mapped
                // values.
                sourceInfoForExpression.setServer(datasourceValue.getHost());
                sourceInfoForExpression.setSourceTypeMethod(datasourceValue.getDatabaseType());
                if (!sourceInfoForExpression.isCompleteDatabaseSource()) {
                    log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to determine all database information source expression for table " + table.getName() + ", unable to collect the source table."));
                } else {
                    log.debug("Cataloging database using mapping file for DSN " + dsn + " for table " + table.getName() + " on server " + sourceInfoForExpression.getServer());
                    tableResource = collectDatabaseAndTable(config, collectedDatabases, datasetColumnResources, sourceInfoForExpression, table);
                }
            }
        } else {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "No datasource value map provided, unable to collect the source table " + table.getName() + " because Power BI doesn't provide source info for ODBC connections.", "Add a datasource value map for DSN: \"" + dsn + "\" and run again with the --datasource-mapping-file option."));
        }
        return tableResource;
    }

    /**
     * Checks, in order, that a mapping was found and has a database type and a host, then that the
     * type is supported. A type is supported if it case-insensitively names a Power BI source
     * type, or if its lowercase form is known to DatabaseTypeUtil. Each failure logs one specific
     * warning and returns false.
     */
    private boolean validateDatasource(PowerBITable table, String dsn, DatasourceValue datasourceValue) {
        boolean valid = false;
        if (datasourceValue == null) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Unable to find DSN value \"" + dsn + "\" in the datasource value mapping file provided, unable to collect the source table " + table.getName() + ".", "Add an entry to the datasource value map for this DSN and run again."));
        } else if (datasourceValue.getDatabaseType() == null) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Database type for the DSN \"" + dsn + "\" is missing from the datasource mapping file, unable to collect the source table which uses this dsn: " + table.getName()));
        } else if (datasourceValue.getHost() == null) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Host for the DSN \"" + dsn + "\" is missing from the datasource mapping file, unable to collect the source table which uses this dsn: " + table.getName()));
        } else if (Datasource.currentSupportedDbSources.keySet().stream().anyMatch(k -> k.equalsIgnoreCase(datasourceValue.getDatabaseType()))) {
            valid = true;
        } else {
            DatabaseTypeUtil.DatabaseTypeInfo dbType = DatabaseTypeUtil.getDatabaseTypeInfo(datasourceValue.getDatabaseType().toLowerCase());
            if (dbType != null) {
                valid = true;
            } else {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "Database type \"" + datasourceValue.getDatabaseType() + "\" for the DSN \"" + dsn + "\" is not currently supported, unable to collect the source table which uses this dsn: " + table.getName()));
            }
        }
        return valid;
    }

    /**
     * Adds a dependsOnDataFrom edge from this dataset to each upstream dataset by id. Both IRIs
     * are coined from ids, so the target need not be cataloged in this run.
     */
    private void collectDependentDatasets(PowerBiCollectorConfig config, String tenantId, WorkspaceInfoDataset dataset) {
        if (dataset.getUpstreamDatasets() != null) {
            for (DependentDataset dependentDataset : dataset.getUpstreamDatasets()) {
                String dependentDatasetId = dependentDataset.getTargetDatasetId();
                Resource datasetResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, dataset.getId(), PowerBIObjectType.Dataset);
                Resource depResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, dependentDatasetId, PowerBIObjectType.Dataset);
                getCatalogModel().add(datasetResource, PowerBiKosTerms.dependsOnDataFrom, depResource);
            }
        }
    }

    /**
     * Catalogs a dataset table, its hidden flag and its columns with their display properties
     * under the dataset id. It returns the column resources keyed by Power BI column name for the
     * lineage tracing that follows.
     */
    private Map<String, Resource> collectDatasetTableColumns(PowerBiCollectorConfig config, String tenantId, String datasetId, Resource datasetResource, DataSourceTable table) {
        Map<String, Resource> datasetTableColumns = new HashMap<>();

        Resource tableResource = collectPowerBITable(config, tenantId, datasetId, table.getName());
        addNullableBooleanLiteralToModel(tableResource, PowerBiKosTerms.tableIsHidden, table.isHidden());
        getCatalogModel().add(datasetResource, KosTerms.hasTable, tableResource);

        if (table.getColumns() != null) {
            Arrays.stream(table.getColumns()).forEach(column -> {
                Resource columnResource = collectPowerBIColumn(config, tenantId, datasetId, table.getName(), column.getName(), column.getDataType());

                getCatalogModel().add(tableResource, KosTerms.hasColumn, columnResource);
                addNullableStringLiteralToModel(columnResource, PowerBiKosTerms.dataCategory, column.getDataCategory());
                addNullableStringLiteralToModel(columnResource, PowerBiKosTerms.formatString, column.getFormatString());
                addNullableBooleanLiteralToModel(columnResource, PowerBiKosTerms.columnIsHidden, column.getIsHidden());
                addNullableStringLiteralToModel(columnResource, PowerBiKosTerms.summarizedBy, column.getSummarizedBy());
                addNullableStringLiteralToModel(columnResource, PowerBiKosTerms.columnType, column.getColumnType());

                datasetTableColumns.put(column.getName(), columnResource);

            });
        }

        return datasetTableColumns;
    }

    /**
     * Catalogs the source database, reusing an earlier one when host, port and name match. It then
     * catalogs the table and its columns and links each dataset or dataflow column to its database
     * column. It returns the database resource, not the table.
     */
    private Resource collectDatabaseAndTable(PowerBiCollectorConfig config, Map<DatabaseResourceKey, Resource> collectedDatabases, Map<String, Resource> downstreamColumnResources, DataSourceExpressionInfo dbInfo, PowerBITable table) {
        String server = dbInfo.getServer();
        String dbName = dbInfo.getDatabaseName();
        String schemaName = dbInfo.getSchemaName();
        String tableName = dbInfo.getTableName();

        log.debug("Cataloging database " + dbName + " and table " + tableName + " in schema " + schemaName + " with host " + server);

        String databaseType = dbInfo.getDataSourceType();
        // Locale.ROOT keeps the lowercasing independent of the machine's locale, so type names
        // match the switch cases everywhere.
        String dbTypeAdjusted = databaseType.toLowerCase(Locale.ROOT);

        // Maps Power BI type names to the names the JDBC helpers use. For example "AmazonRedshift"
        // becomes "redshift", "Sql" becomes "sqlserver", and anything else passes through
        // lowercased.
        dbTypeAdjusted = switch (dbTypeAdjusted) {
            case "amazonredshift" -> "redshift";
            case "sql" -> "sqlserver";
            case "amazonathena" -> "athena";
            default -> dbTypeAdjusted;
        };

        //set the host and port to match the "type", rather than arbitrary value in connection document
        JdbcUrl url = AbstractJdbcCollector.getJdbcUrl(server, dbTypeAdjusted);
        // When the server string cannot be parsed as a URL for this type, the raw server string is
        // used as the host.
        String host = url.getHost() != null ? url.getHost() : server;
        Integer port = url.getPort();

        if (port == null) {
            // With no port in the server string, the type's default port is used. The database
            // location then reads "host:port".
            port = DatabaseTypeUtil.getDatabaseTypeDefaultPort(dbTypeAdjusted);
        }

        DatabaseAsset databaseAsset = DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .location(host + ":" + port)
                .id(dbName)
                .name(dbName)
                .build();
        // Equality covers host, port and name, so the same database reached from different
        // datasets or dataflows maps to one entry.
        DatabaseResourceKey key = new DatabaseResourceKey();
        key.setDbName(dbName);
        key.setPort(port);
        key.setHost(host);

        String finalType = dbTypeAdjusted;
        // The database record is built only the first time this key is seen; later tables reuse
        // the stored resource.
        Resource db = collectedDatabases.computeIfAbsent(key, k -> collectDatabase(config, key, databaseType, finalType, databaseAsset, dbInfo));

        // The table is collected on every call. Repeated identical statements add nothing new, so
        // a table read by several datasets is safe to re-add.
        Resource tableResource = collectDatabaseTable(config, db, schemaName, tableName, databaseAsset);

        if (table.getColumns() != null) {
            Arrays.stream(table.getColumns()).forEach(column -> {
                // Columns added inside the Power BI expression do not exist in the database and
                // are skipped. Renamed ones are cataloged under their original database name.
                if (!dbInfo.columnWasAdded(column.getName())) {
                    String originalColumnName = dbInfo.getOriginalColumnName(column.getName());
                    Resource columnResource = collectDatabaseColumn(config, tableName, schemaName, column, databaseAsset, originalColumnName);

                    getCatalogModel().add(tableResource, KosTerms.hasColumn, columnResource);

                    Resource datasetColumnResource = downstreamColumnResources.get(column.getName());
                    if (datasetColumnResource != null) {
                        getCatalogModel().add(datasetColumnResource, KosTerms.sourcedDataFrom, columnResource);
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Lineage, "No matching dataset column found for column " + column.getName() + ", the expression for the source may contain a currently unsupported transformation type."));
                    }
                }
            });
        }

        return db;
    }

    /**
     * Creates the database record, its type, and a connection-info node with name, server, port
     * and a JDBC URL. The type resource is looked up first among Power BI source types by the
     * original type name, and then by the adjusted name in DatabaseTypeUtil. An unknown type only
     * logs a warning; the database is still cataloged.
     */
    private Resource collectDatabase(PowerBiCollectorConfig config, DatabaseResourceKey databaseInfo, String originalDbType, String dbTypeAdjusted, DatabaseAsset databaseAsset, DataSourceExpressionInfo dataSourceExpressionInfo) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database " + databaseInfo.getDbName()));

        Resource dbTypeResource = Datasource.currentSupportedDbSources.entrySet().stream()
                .filter(entry -> entry.getKey().equalsIgnoreCase(originalDbType)).map(Map.Entry::getValue).findFirst().orElse(null);

        if (dbTypeResource == null) {
            DatabaseTypeUtil.DatabaseTypeInfo info = DatabaseTypeUtil.getDatabaseTypeInfo(dbTypeAdjusted);

            if (info != null) {
                dbTypeResource = info.getDatabaseTypeResource();
            }
        }

        JdbcIriMint mint = jdbcMintFactory.createMint(getCatalogModel(), config.getIriBase());
        org.apache.jena.rdf.model.Resource dbRec = mint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);
        Resource db = mint.coinDatabaseIri(databaseAsset);

        createCatalogRecord(dbRec, db);
        getCatalogModel().add(db, RDF.type, KosTerms.Database);

        if (dbTypeResource != null) {
            getCatalogModel().add(db, KosTerms.hasDatabaseType, dbTypeResource);
        } else {
            log.warn(logMessageHandler.handleWarningMessage("Unknown or currently unsupported database type encountered " + originalDbType));
        }

        getCatalogModel().add(db, KosTerms.localId, databaseInfo.getDbName());

        Resource databaseConnectionResource = getCatalogModel().createResource();
        getCatalogModel().add(db, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
        getCatalogModel().add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
        getCatalogModel().add(databaseConnectionResource, KosTerms.databaseName, databaseInfo.getDbName());
        getCatalogModel().add(databaseConnectionResource, KosTerms.databaseServer, databaseInfo.getHost());
        // The port is stored as a typed integer literal.
        getCatalogModel().add(databaseConnectionResource, KosTerms.databasePort, ResourceFactory.createTypedLiteral(Integer.valueOf(databaseInfo.getPort())));

        String jdbcUrl;
        if (originalDbType.equals("PostgreSql")) {
            jdbcUrl = PostgresUtil.makeJdbcUrl(databaseInfo.getHost(), databaseInfo.getPort(), databaseInfo.getDbName());
        } else if (originalDbType.equals("Snowflake")) {
            jdbcUrl = "jdbc:snowflake://" + databaseInfo.getHost() + "/";
        } else if (originalDbType.equals("Databricks")) {
            // The HttpPath is taken from the warehouse name found in the source expression
            jdbcUrl = "jdbc:databricks://" + databaseInfo.getHost() + ";HttpPath=" + dataSourceExpressionInfo.getWarehouseName();
        } else {
            jdbcUrl = "jdbc:" + dbTypeAdjusted + "://" + databaseInfo.getHost() + ":" + databaseInfo.getPort();
        }

        // The JDBC URL is stored as a resource IRI rather than as a string literal.
        Resource jdbcUrlResource = ResourceFactory.createResource(jdbcUrl);

        getCatalogModel().add(databaseConnectionResource, KosTerms.jdbcUrl, jdbcUrlResource);

        return db;
    }

    /**
     * Catalogs a non-database, non-file source as a generic tabular source identified only by its
     * key, which is used as its local id and title. When a table is given, that table and its
     * columns are cataloged under it.
     */
    private Resource collectGenericTableSource(PowerBiCollectorConfig config, Map<String, Resource> datasetColumnResources, String id, DataSourceExpressionInfo sourceInfoForExpression, PowerBITable table) {
        CatalogIriMint mint = defaultMintFactory.createMint(getCatalogModel(), config.getIriBase());

        GenericIdentifiableAsset tableSourceAsset = GenericIdentifiableAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .parentIdentifier(id)
                .build();

        Resource recResource = mint.coinGenericDataResourceRecordIri(config.getCatalogName(), tableSourceAsset);
        Resource resource = mint.coinGenericDataResourceIri(tableSourceAsset);

        createCatalogRecord(recResource, resource);
        getCatalogModel().add(resource, KosTerms.localId, id);
        getCatalogModel().add(resource, KosTerms.title, id);
        getCatalogModel().add(resource, RDF.type, KosTerms.TabularDataSource);

        if (table != null) {
            Resource tableResource = collectGenericTable(config, id, datasetColumnResources, sourceInfoForExpression, table, tableSourceAsset);
            getCatalogModel().add(resource, KosTerms.hasTable, tableResource);
        }

        return resource;
    }

    /**
     * Catalogs one column of a generic table or file under its original name and links the
     * matching downstream column to it. It returns null without adding anything for columns that
     * the expression added.
     */
    private Resource collectGenericColumn(PowerBiCollectorConfig config, Map<String, Resource> datasetColumnResources, String tableName, IdentifiableAsset parentAsset,
            Resource parentResource, DataSourceExpressionInfo sourceInfoForExpression, PowerBIColumn column) {
        Resource columnResource = null;

        if (!sourceInfoForExpression.columnWasAdded(column.getName())) {
            CatalogIriMint mint = defaultMintFactory.createMint(getCatalogModel(), config.getIriBase());
            String originalColumnName = sourceInfoForExpression.getOriginalColumnName(column.getName());
            String columnType = column.getDataType();

            // The IRI comes from the parent asset, the table name and the original column name, so
            // renamed Power BI columns still map to the source's real column.
            columnResource = mint.coinGenericTableColumnIri(parentAsset, tableName, originalColumnName);
            org.apache.jena.rdf.model.Resource columnRec = mint.coinGenericTableColumnRecordIri(config.getCatalogName(), parentAsset, tableName,
                    originalColumnName);

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging column " + tableName + '.' + originalColumnName + ": " + columnResource.getURI()));
            createCatalogRecord(columnRec, columnResource);
            getCatalogModel().add(columnResource, RDF.type, KosTerms.Column);
            getCatalogModel().add(columnResource, KosTerms.localId, ResourceFactory.createStringLiteral(originalColumnName));
            getCatalogModel().add(columnResource, KosTerms.title, ResourceFactory.createStringLiteral(originalColumnName));
            getCatalogModel().add(columnResource, KosTerms.columnTypeName, ResourceFactory.createStringLiteral(columnType));
            getCatalogModel().add(parentResource, KosTerms.hasColumn, columnResource);

            Resource datasetColumnResource = datasetColumnResources.get(column.getName());
            if (datasetColumnResource != null) {
                getCatalogModel().add(datasetColumnResource, KosTerms.sourcedDataFrom, columnResource);
            }
        }

        return columnResource;
    }

    /**
     * Catalogs a database column under its original name, with its JDBC type and raw type name.
     * The Power BI data type string is first converted to a JDBC type and then looked up in the
     * shared JDBC type map.
     */
    private Resource collectDatabaseColumn(PowerBiCollectorConfig config, String tableName, String schema, PowerBIColumn column, DatabaseAsset databaseAsset,
            String originalColumnName) {
        JdbcIriMint mint = jdbcMintFactory.createMint(getCatalogModel(), config.getIriBase());
        String columnType = column.getDataType();
        JDBCType dataType = AbstractJdbcCollector.getJDBCType(columnType, -1);
        Resource columnResource = mint.coinColumnUri(databaseAsset, schema, tableName, originalColumnName);

        Resource columnRec = mint.coinColumnRecordUri(config.getCatalogName(), databaseAsset, schema, tableName, originalColumnName);

        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging column " + schema + "." + tableName + '.' + originalColumnName + ": " + columnResource.getURI()));
        createCatalogRecord(columnRec, columnResource);
        getCatalogModel().add(columnResource, RDF.type, KosTerms.DatabaseColumn);
        getCatalogModel().add(columnResource, KosTerms.localId, ResourceFactory.createStringLiteral(originalColumnName));
        getCatalogModel().add(columnResource, KosTerms.hasJdbcType, AbstractJdbcCollector.JDBC_TYPE_MAP.get(dataType));
        getCatalogModel().add(columnResource, KosTerms.columnTypeName, ResourceFactory.createStringLiteral(columnType));
        return columnResource;
    }

    /**
     * Catalogs a file source with its columns. When the path has a parent part, it also catalogs
     * the containing directory with its server name. The directory names come from each element of
     * the parent path, and the file IRI is minted within that directory chain.
     */
    @VisibleForTesting
    protected Resource collectTabularFile(PowerBiCollectorConfig config, Map<String, Resource> datasetColumnResources, String filePath, DataSourceExpressionInfo sourceInfoForExpression, PowerBITable table) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging tabular file " + filePath));
        CatalogIriMint mint = defaultMintFactory.createMint(getCatalogModel(), config.getIriBase());
        SplitFileInfo fileInfo = splitFilePath(filePath);

        List<String> directoryNames = new ArrayList<>();

        // Without a parent path the file is minted with no directory components, so files with the
        // same name on the same host share one IRI.
        if (fileInfo.getParentPath() != null) {
            fileInfo.getParentPath().forEach(eachPath -> directoryNames.add(eachPath.getFileName().toString()));
        } else {
            log.warn(logMessageHandler.handleWarningMessage("Unable to determine parent directory path for file " + filePath));
        }

        //Note: this won't resolve to unique URIs if the file paths are relative
        FileContainerAsset fileContainerAsset = FileContainerAsset.builder()
                .location(fileInfo.getHost())
                .context(config.getContext())
                .subContext(config.getSubContext())
                .orderedPathComponents(directoryNames.toArray(new String[0]))
                .build();

        Resource fileResource = mint.coinGenericTableIri(fileContainerAsset, fileInfo.getFileName());
        Resource fileRecordResource = mint.coinGenericTableRecordIri(config.getCatalogName(), fileContainerAsset, fileInfo.getFileName());

        createCatalogRecord(fileRecordResource, fileResource);
        getCatalogModel().add(fileResource, RDF.type, KosTerms.TabularFile);
        getCatalogModel().add(fileResource, KosTerms.localId, ResourceFactory.createStringLiteral(filePath));
        getCatalogModel().add(fileResource, KosTerms.title, ResourceFactory.createStringLiteral(fileInfo.getFileName()));

        // The directory is cataloged only when a non-empty parent name was derived; a bare file
        // name gets no directory resource.
        if (!StringUtils.isEmpty(fileInfo.getParentName())) {
            Resource directoryResource = mint.coinFileContainerIri(fileContainerAsset);
            Resource directoryRecResource = mint.coinFileContainerRecordIri(config.getCatalogName(), fileContainerAsset);
            createCatalogRecord(directoryRecResource, directoryResource);
            getCatalogModel().add(directoryResource, RDF.type, KosTerms.FileContainer);
            getCatalogModel().add(directoryResource, KosTerms.title, fileInfo.getParentName());
            getCatalogModel().add(directoryResource, KosTerms.localId, fileInfo.getParentName());
            getCatalogModel().add(directoryResource, KosTerms.hasFile, fileResource);

            if (fileInfo.getHost() != null) {
                getCatalogModel().add(directoryResource, KosTerms.serverName, fileInfo.getHost());
            }
        }

        if (table.getColumns() != null) {
            // Each column goes through collectGenericColumn with the file name as its table name,
            // so added columns are skipped and downstream columns are linked.
            Arrays.stream(table.getColumns()).forEach(column -> collectGenericColumn(config, datasetColumnResources, fileInfo.getFileName(), fileContainerAsset, fileResource, sourceInfoForExpression, column));
        }

        return fileResource;
    }

    private SplitFileInfo splitFilePath(String filePath) {
        String server = null;
        String parentName = null;
        Path parentPath = null;
        String fileName;

        try {
            // URL forms are parsed to get the host and path; any other string is treated as a file
            // system path as is.
            if (URL_FILE_PATTERN.matcher(filePath).matches()) {
                URI test = URI.create(filePath);
                server = test.getHost();
                filePath = test.getPath();
            }

            String modifiedPath;

            // Both slash styles are converted to the running system's separator so Paths.get
            // splits the components correctly on either system.
            if (System.getProperty("os.name").startsWith("Windows")) {
                modifiedPath = filePath.replace('/', File.separatorChar);
            } else {
                modifiedPath = filePath.replace('\\', File.separatorChar);
            }

            Path path = Paths.get(modifiedPath);
            fileName = path.getFileName().toString();
            parentPath = path.getParent();

            // The parent name is cut from the unconverted path, so it keeps the original slashes
            // and its trailing separator.
            if (filePath.contains(fileName)) {
                parentName = filePath.substring(0, filePath.lastIndexOf(fileName));
            } else if (parentPath != null) {
                parentName = parentPath.toString();
            }
        } catch (IllegalArgumentException e) {
            // Thrown by URI.create or Paths.get on a malformed path. The whole string is then used
            // as the file name, and host and parent stay as they were when the error hit.
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, "An error occurred while trying to determine the parent for the file " + filePath, "See the log for more information.", e), e);
            fileName = filePath;
        }

        return new SplitFileInfo(server, parentPath, parentName, fileName);
    }

    /**
     * Catalogs a table under a generic source asset, with its description when present, and
     * catalogs each column through collectGenericColumn. It returns the table resource for the
     * caller to attach.
     */
    private Resource collectGenericTable(PowerBiCollectorConfig config, String parentName, Map<String, Resource> datasetColumnResources, DataSourceExpressionInfo sourceInfoForExpression, PowerBITable table, IdentifiableAsset parentAsset) {
        CatalogIriMint mint = defaultMintFactory.createMint(getCatalogModel(), config.getIriBase());
        String tableName = table.getName();
        Resource tableResource = mint.coinGenericTableIri(parentAsset, tableName);
        org.apache.jena.rdf.model.Resource tableRecordResource = mint.coinGenericTableRecordIri(config.getCatalogName(), parentAsset, tableName);

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging table %s in %s: %s", tableName, parentName, tableResource.getURI())));
        createCatalogRecord(tableRecordResource, tableResource);
        getCatalogModel().add(tableResource, RDF.type, KosTerms.Table);
        getCatalogModel().add(tableResource, KosTerms.localId, ResourceFactory.createStringLiteral(tableName));

        if (table.getDescription() != null) {
            getCatalogModel().add(tableResource, KosTerms.description, table.getDescription());
        }

        if (table.getColumns() != null && table.getColumns().length != 0) {
            Arrays.stream(table.getColumns()).forEach(column -> collectGenericColumn(config, datasetColumnResources, tableName, parentAsset, tableResource, sourceInfoForExpression, column));
        }

        return tableResource;
    }

    /**
     * Catalogs a database table and links it to the database directly. When a schema name exists
     * it is also linked through a schema resource. Schema statements are added on every call;
     * repeats add nothing new.
     */
    private Resource collectDatabaseTable(PowerBiCollectorConfig config, Resource db, String schemaName, String tableName, DatabaseAsset databaseAsset) {
        JdbcIriMint mint = jdbcMintFactory.createMint(getCatalogModel(), config.getIriBase());
        org.apache.jena.rdf.model.Resource tableRecordResource = mint.coinTableRecordUri(config.getCatalogName(), databaseAsset, schemaName, tableName);
        Resource tableResource = mint.coinTableUri(databaseAsset, schemaName, tableName);
        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging %s %s in schema %s: %s", "table", tableName, schemaName, tableResource.getURI())));
        createCatalogRecord(tableRecordResource, tableResource);
        getCatalogModel().add(tableResource, RDF.type, KosTerms.DatabaseTable);
        getCatalogModel().add(tableResource, KosTerms.localId, ResourceFactory.createStringLiteral(tableName));

        if (schemaName != null) {
            Resource tableParentSchemaResource = mint.coinDbSchemaUri(databaseAsset, schemaName);
            getCatalogModel().add(tableParentSchemaResource, RDF.type, KosTerms.DatabaseSchema);
            getCatalogModel().add(tableParentSchemaResource, KosTerms.localId, schemaName);
            getCatalogModel().add(db, KosTerms.hasSchema, tableParentSchemaResource);
            getCatalogModel().add(tableParentSchemaResource, KosTerms.hasTable, tableResource);
        }

        getCatalogModel().add(db, KosTerms.hasTable, tableResource);
        return tableResource;
    }

    /**
     * Returns the IRI for a Power BI dataset or dataflow table, built from the tenant, the parent
     * id and the table name. The record, local id, title and type are added only on the first
     * call, detected by an existing catalogsResource statement for the table.
     */
    private Resource collectPowerBITable(PowerBiCollectorConfig config, String tenantId, String parentId, String tableName) {
        Resource tableResource = getMint(config.getIriBase())
                .coinPowerBITableUri(config.getContext(), config.getSubContext(), tenantId, parentId, tableName);
        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging PowerBI Data Source/Dataflow table %s with parent resource %s: %s", tableName, parentId, tableResource.getURI())));

        if (!getCatalogModel().contains(null, KosTerms.catalogsResource, tableResource)) {
            Resource tableRecordResource = getMint(config.getIriBase())
                    .coinPowerBITableRecordUri(config.getCatalogName(), config.getContext(), config.getSubContext(),
                            tenantId, parentId, tableName);
            createCatalogRecord(tableRecordResource, tableResource);

            getCatalogModel().add(tableResource, KosTerms.localId, tableName);
            addNullableStringLiteralToModel(tableResource, KosTerms.title, tableName);
            getCatalogModel().add(tableResource, RDF.type, PowerBiKosTerms.PowerBITable);
        }

        return tableResource;
    }

    /**
     * Catalogs a Power BI column under its table's parent id and table name. Unlike the table and
     * object helpers, it does not check for an existing record, so a repeat call adds the same
     * statements again.
     */
    private Resource collectPowerBIColumn(PowerBiCollectorConfig config, String tenantId, String tableParentId, String tableName, String columnName, String dataType) {
        Resource columnResource = getMint(config.getIriBase()).coinPowerBIColumnUri(config.getContext(), config.getSubContext(), tenantId, tableParentId, tableName, columnName);
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging PowerBI Data Source/Dataflow column " + tableName + '.' + columnName + ": " + columnResource.getURI()));
        Resource columnRecordResource = getMint(config.getIriBase()).coinPowerBIColumnRecordUri(config.getCatalogName(), config.getContext(), config.getSubContext(), tenantId, tableParentId, tableName, columnName);
        createCatalogRecord(columnRecordResource, columnResource);
        getCatalogModel().add(columnResource, KosTerms.localId, columnName);
        addNullableStringLiteralToModel(columnResource, KosTerms.title, columnName);
        getCatalogModel().add(columnResource, RDF.type, PowerBiKosTerms.PowerBIColumn);
        addNullableStringLiteralToModel(columnResource, PowerBiKosTerms.dataType, dataType);
        return columnResource;
    }

    /**
     * Collects a workspace's dashboards. A null group fetches the user's own dashboards, and they
     * are not linked to any workspace resource.
     */
    private void collectDashboards(PowerBiCollectorConfig config, String tenantId, Group group) {
        Dashboards dashboards = api.getDashboardsInGroup(group);

        if (dashboards != null && dashboards.getValue() != null) {
            Resource groupResource = group == null ? null : collectPowerBIObject(config, tenantId, group, PowerBiKosTerms.PowerBIWorkspace);

            Arrays.stream(dashboards.getValue()).forEach(dashboard -> {
                Resource dashboardResource = collectDashboard(config, tenantId, group, dashboard);

                if (groupResource != null && dashboardResource != null) {
                    getCatalogModel().add(groupResource, KosTerms.hasMemberAnalyticalResource, dashboardResource);
                }
            });
        }
    }

    /**
     * Catalogs a dashboard with its URLs, then its tiles. Each tile is linked to the dataset it
     * uses and, when it has one, to its report. A dashboard without an id yields null, and its
     * tiles are not fetched.
     */
    private Resource collectDashboard(PowerBiCollectorConfig config, String tenantId, Group group, Dashboard dashboard) {
        Resource dashboardResource = collectPowerBIObject(config, tenantId, dashboard, PowerBiKosTerms.PowerBIDashboard);

        if (dashboardResource != null) {
            collectUrlProperty(dashboardResource, "dashboard", dashboard.getId(), KosTerms.externalUrl, dashboard.getWebUrl());
            collectUrlProperty(dashboardResource, "dashboard", dashboard.getId(), PowerBiKosTerms.embedUrl, dashboard.getEmbedUrl());

            // Tiles of app or personal dashboards are fetched with a null workspace id.
            Tiles tiles = api.getTiles(group != null ? group.getId() : null, dashboard.getId());

            if (tiles != null && tiles.getValue() != null) {
                Arrays.stream(tiles.getValue()).forEach(tile -> {
                    Resource tileResource = collectPowerBIObject(config, tenantId, tile, PowerBiKosTerms.PowerBIDashboardTile);

                    if (tileResource != null) {
                        getCatalogModel().add(dashboardResource, KosTerms.hasDashboardTile, tileResource);

                        collectUrlProperty(tileResource, "dashboard tile", tile.getId(), PowerBiKosTerms.embedUrl, tile.getEmbedUrl());

                        // The report link is coined from the tile's report id alone, so the report
                        // need not have been collected yet.
                        if (tile.getReportId() != null) {
                            Resource referencedReportResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, tile.getReportId(), PowerBIObjectType.Report);
                            getCatalogModel().add(tileResource, KosTerms.isDashboardTileFor, referencedReportResource);
                        }

                        // The dataset link is added for every tile, coined from the tile's dataset
                        // id.
                        Resource datasetResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, tile.getDatasetId(), PowerBIObjectType.Dataset);
                        getCatalogModel().add(tileResource, KosTerms.usesDataFrom, datasetResource);
                    }
                });
            }
        }

        return dashboardResource;
    }

    /**
     * Collects a workspace's reports and links them to the workspace. A null group fetches the
     * user's own reports without any workspace link.
     */
    private void collectReports(PowerBiCollectorConfig config, String tenantId, Group group) {
        Reports reports = api.getReportsInGroup(group);

        if (reports != null && reports.getValue() != null) {
            Resource groupResource = group == null ? null : collectPowerBIObject(config, tenantId, group, PowerBiKosTerms.PowerBIWorkspace);
            Arrays.stream(reports.getValue()).forEach(report -> {
                Resource reportResource = collectReport(config, tenantId, group, report);

                if (groupResource != null && reportResource != null) {
                    getCatalogModel().add(groupResource, KosTerms.hasMemberAnalyticalResource, reportResource);
                }
            });
        }
    }

    /**
     * Catalogs a report with its external and embed URLs, links it to its dataset when a non-empty
     * dataset id is present, and catalogs its pages. It returns null, skipping everything else,
     * when the report has no id.
     */
    Resource collectReport(PowerBiCollectorConfig config, String tenantId, Group group, Report report) {
        Resource reportResource = collectPowerBIObject(config, tenantId, report, PowerBiKosTerms.PowerBIReport);

        if (reportResource != null) {
            collectUrlProperty(reportResource, "report", report.getId(), KosTerms.externalUrl, report.getWebUrl());
            collectUrlProperty(reportResource, "report", report.getId(), PowerBiKosTerms.embedUrl, report.getEmbedUrl());

            String datasetId = report.getDatasetId();

            if (datasetId != null && !datasetId.isEmpty()) {
                Resource datasetResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, report.getDatasetId(), PowerBIObjectType.Dataset);
                getCatalogModel().add(reportResource, KosTerms.usesDataFrom, datasetResource);
            }

            // Pages of app or personal reports are fetched with a null workspace id.
            Pages pages = api.getPages(group != null ? group.getId() : null, report.getId());

            if (pages != null && pages.getValue() != null) {
                Arrays.stream(pages.getValue()).forEach(page -> collectPage(config, tenantId, page, report, reportResource));
            }
        }

        return reportResource;
    }

    /**
     * Shared path for workspaces, apps, datasets, dataflows, dashboards, tiles and reports. It
     * returns the object's IRI, coined from its id and type, adding the record, local id, title
     * and type only on the first call. It returns null for objects without an id, and every caller
     * checks for that.
     */
    private Resource collectPowerBIObject(PowerBiCollectorConfig config, String tenantId, PowerBIIdentifiableObject object, Resource kosTypeResource) {
        Resource objectResource = null;

        if (object.getId() != null) {
            objectResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, object.getId(), object.getType());

            // An existing catalogsResource statement means the object was already cataloged.
            // Workspaces are passed here from several places, so this keeps them from being added
            // twice.
            if (!getCatalogModel().contains(null, KosTerms.catalogsResource, objectResource)) {
                Resource objectRecordResource = getMint(config.getIriBase()).coinPowerBIObjectRecordUri(config.getCatalogName(), config.getContext(), config.getSubContext(), tenantId, object.getId(), object.getType());
                createCatalogRecord(objectRecordResource, objectResource);
                getCatalogModel().add(objectResource, KosTerms.localId, object.getId());
                addNullableStringLiteralToModel(objectResource, KosTerms.title, object.getName());
                getCatalogModel().add(objectResource, RDF.type, kosTypeResource);
            }
        } else {
            log.debug("An object of type " + kosTypeResource + " was found with no ID. This object will not be written to the catalog.");
        }

        return objectResource;
    }

    private void collectPage(PowerBiCollectorConfig config, String tenantId, Page page, Report parentReport, Resource parentReportResource) {
        // Pages are identified by their report and position, for example report "r1" and order 2
        // give "r1-page-2". Two pages with the same order in one report share an IRI.
        String pageId = parentReport.getId() + "-page-" + page.getOrder();
        Resource pageResource = getMint(config.getIriBase()).coinPowerBIObjectUri(config.getContext(), config.getSubContext(), tenantId, pageId, PowerBIObjectType.Page);

        if (!getCatalogModel().contains(null, KosTerms.catalogsResource, pageResource)) {
            Resource pageRecordResource = getMint(config.getIriBase()).coinPowerBIObjectRecordUri(config.getCatalogName(), config.getContext(), config.getSubContext(), tenantId, pageId, PowerBIObjectType.Page);
            createCatalogRecord(pageRecordResource, pageResource);

            getCatalogModel().add(pageResource, KosTerms.localId, pageId);

            // The display name is preferred as the title, with the internal name as the fallback.
            String title = page.getDisplayName() != null ? page.getDisplayName() : page.getName();
            getCatalogModel().add(pageResource, KosTerms.title, ResourceFactory.createStringLiteral(title));

            getCatalogModel().add(pageResource, RDF.type, PowerBiKosTerms.PowerBIReportPage);
        }

        // The report-to-page link is added even when the page was already cataloged.
        getCatalogModel().add(parentReportResource, PowerBiKosTerms.hasReportPage, pageResource);
    }

    /**
     * Adds a URL as a literal. A malformed URL is logged as a warning and skipped so the rest of
     * the object is still collected.
     */
    private void collectUrlProperty(Resource parent, String resourceTypeName, String resourceId, Property urlPredicate, String url) {
        try {
            getCatalogModel().add(parent, urlPredicate, RdfUtil.makeAnyUriLiteral(getCatalogModel(), url));
        } catch (MalformedURLException mfe) {
            log.warn(logMessageHandler.handleWarningMessage("Unable to create url resource for " + resourceTypeName + " " + resourceId + ", attempted url was " + url));
        }
    }

    /**
     * Called only when inclusion patterns exist; it warns about exclusion patterns that will
     * therefore be ignored.
     */
    private void includeExcludeWarningMessage(Set<String> workspaceNames) {
        if (!workspaceNames.isEmpty()) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration, "Workspace(s) will be ignored from exclusion because inclusion is defined: " + String.join(", ", workspaceNames)));
        }
    }

    @Data
    private static final class DatabaseResourceKey {
        private String host;
        private int port;
        private String dbName;
    }

    /**
     * Pairs a scanned datasource with its catalog resource. Its fields are read directly within
     * this class.
     */
    @Builder
    private static final class DataSourceInfo {
        Datasource datasource;
        Resource dataSourceResource;
    }

    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected final String getCollectorCategory() {
        return "PowerBI";
    }

    /**
     * Result of splitFilePath. Host and parent path may be null, and the file name falls back to
     * the whole input when the path could not be parsed.
     */
    @VisibleForTesting
    @Data
    @AllArgsConstructor
    static final class SplitFileInfo {
        private String host;
        private Path parentPath;
        private String parentName;
        private String fileName;
    }
}

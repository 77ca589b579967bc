/*
 * Collects Tableau server content for a catalog through two channels: paginated REST listings
 * built on baseUrl (sites, projects, views, workbooks, metrics, published data sources and preview
 * images), and GraphQL queries loaded from .gql classpath resources and run through a
 * TableauGraphQueryEndpoint. One of the auth methods must run first, because every REST request
 * reads its X-Tableau-Auth token from currentAuthResponse through getCurrentAuthToken.
 * currentAuthRequest is kept so that invokeApiWithReauth can sign in again and repeat a call that
 * answers 401. REST data flows through getPaginatedObjects and getPage, and GraphQL data flows
 * through getPaginatedRootObject or its list-filter twin, whose null results most public getters
 * turn into empty lists. Views are then post-processed to attach images and to link each dashboard
 * with the sheet ids it contains.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.tableau.graph.ApiGraphQueryExecutor;
import world.data.catalog.collector.tableau.graph.BinFieldsResponse;
import world.data.catalog.collector.tableau.graph.BinFieldsRoot;
import world.data.catalog.collector.tableau.graph.CalculatedFieldsResponse;
import world.data.catalog.collector.tableau.graph.CalculatedFieldsRoot;
import world.data.catalog.collector.tableau.graph.ColumnFieldsResponse;
import world.data.catalog.collector.tableau.graph.ColumnFieldsRoot;
import world.data.catalog.collector.tableau.graph.CustomSQLTablesResponse;
import world.data.catalog.collector.tableau.graph.CustomSQLTablesResponseRoot;
import world.data.catalog.collector.tableau.graph.DataSourceFieldRelationshipsResponse;
import world.data.catalog.collector.tableau.graph.DataSourceFieldRelationshipsRoot;
import world.data.catalog.collector.tableau.graph.DatabaseServersResponse;
import world.data.catalog.collector.tableau.graph.DatabaseServersRoot;
import world.data.catalog.collector.tableau.graph.DatabasesResponse;
import world.data.catalog.collector.tableau.graph.DatabasesRoot;
import world.data.catalog.collector.tableau.graph.DatasourceFieldsResponse;
import world.data.catalog.collector.tableau.graph.DatasourceFieldsRoot;
import world.data.catalog.collector.tableau.graph.EmbeddedDataSourcesResponse;
import world.data.catalog.collector.tableau.graph.EmbeddedDataSourcesRoot;
import world.data.catalog.collector.tableau.graph.GroupFieldsResponse;
import world.data.catalog.collector.tableau.graph.GroupFieldsRoot;
import world.data.catalog.collector.tableau.graph.PublishedDataSourcesResponse;
import world.data.catalog.collector.tableau.graph.PublishedDataSourcesRoot;
import world.data.catalog.collector.tableau.graph.SheetDashboardAssociationResponse;
import world.data.catalog.collector.tableau.graph.SheetDashboardAssociationResponseRoot;
import world.data.catalog.collector.tableau.graph.SheetFieldsResponse;
import world.data.catalog.collector.tableau.graph.SheetFieldsRoot;
import world.data.catalog.collector.tableau.graph.SingleDataSourceFieldRelationshipsResponse;
import world.data.catalog.collector.tableau.graph.SitesResponse;
import world.data.catalog.collector.tableau.graph.TableViewRelationshipsResponse;
import world.data.catalog.collector.tableau.graph.TableViewRelationshipsRoot;
import world.data.catalog.collector.tableau.graph.TableauGraphQLQuery;
import world.data.catalog.collector.tableau.graph.TableauGraphQueryEndpoint;
import world.data.catalog.collector.tableau.graph.WorkbookEmbeddedDataSourcesResponse;
import world.data.catalog.collector.tableau.graph.WorkbookSheetDashboardAssociationResponse;
import world.data.catalog.graph.GraphQLError;
import world.data.catalog.util.JsonUtil;

/**
 * Holds mutable sign-in state in currentAuthResponse and currentAuthRequest, so one instance
 * serves one signed-in session. Each completed sign-in request replaces both fields together, and
 * every later REST call and re-authentication reads them.
 */
@Slf4j
public class TableauApi extends AbstractApi {
    /**
     * Header that carries the session token on every authenticated REST request made here: page
     * listings, view images and workbook images.
     */
    public static final String TABLEAU_AUTH_HEADER = "X-Tableau-Auth";
    static final String TABLEAU_PAGE_SIZE_QUERY_PARAM = "pageSize";
    static final String TABLEAU_PAGE_NUMBER_QUERY_PARAM = "pageNumber";
    static final String TABLEAU_FIELDS_QUERY_PARAM = "fields";
    /**
     * Sent as fields=_all_ by the default REST overloads, so listings ask for the full field set;
     * the workbook listings pass an empty parameter map and so never send it.
     */
    static final String TABLEAU_FIELDS_ALL_VALUE = "_all_";
    /**
     * Every REST page request asks for 999 objects, and getPaginatedObjects then advances by the
     * pageSize that the server reports back.
     */
    static final int TABLEAU_MAX_PAGE_SIZE_VALUE = 999;
    /**
     * Caps the re-authentication loop, so a call runs at most four times: once at first and once
     * after each of up to three sign-ins.
     */
    static final int MAX_REAUTHENTICATION_ATTEMPTS = 3;
    /**
     * invokeApiWithRetry counts attempts from 1 up to this value inclusive, so at most three
     * attempts are made.
     */
    static final int MAX_RETRY_ATTEMPTS = 3;
    /**
     * isSupportedAPIVersion accepts 3.10 and above: 3.10, 3.15 and 4.0 pass, while 3.9 and 2.20
     * fail.
     */
    static final int TABLEAU_MIN_API_VERSION_MAJOR = 3;
    static final int TABLEAU_MIN_API_VERSION_MINOR = 10;
    /**
     * Shared error reporter for most GraphQL queries. It writes one summary warning and then the
     * messages of the first five errors at most, so a query returning 12 errors yields 6 warnings
     * in total.
     */
    private static final TableauGraphQueryEndpoint.ErrorLogger DEFAULT_GRAPHQL_ERROR_LOGGER =
            new TableauGraphQueryEndpoint.ErrorLogger() {
                @Override
                public void logErrors(GraphQLError[] errors, DwccLogMessageHandler logMessageHandler) {
                    String queryName = getClass().getSimpleName().replaceAll("(.+)Response", "$1");
                    log.warn(logMessageHandler.handleWarningMessage("Errors encountered running graphql query " + queryName +
                            ", related catalog information will be incomplete. Information about the first five errors follows:"));
                    // Math.min keeps the index in bounds when fewer than five errors arrive; an
                    // empty array logs only the summary line.
                    for (int i = 0; i < Math.min(errors.length, 5); i++) {
                        log.warn(logMessageHandler.handleWarningMessage(errors[i].getMessage()));
                    }
                }
            };
    /**
     * Root of every REST URL. Paths are appended without a separator (for example baseUrl +
     * "auth/signin"), so the value must end with a slash, and isSupportedAPIVersion looks in it
     * for the api/major.minor segment.
     */
    private final String baseUrl;
    @VisibleForTesting
    @Getter
    private final TableauGraphQueryEndpoint graphQueryEndpoint;
    @VisibleForTesting
    @Getter(AccessLevel.PACKAGE)
    private final Client client;
    @VisibleForTesting
    @Getter(AccessLevel.PACKAGE)
    private AuthResponse currentAuthResponse;
    /**
     * The last request passed to auth, which invokeApiWithReauth replays. It is null until the
     * first auth call.
     */
    private AuthRequest currentAuthRequest;

    /**
     * No network call happens here; auth must be called before any endpoint is used. The shared
     * DEFAULT_BASIC_CLIENT from AbstractApi serves both REST and GraphQL traffic, and
     * graphqlQueryPageSize goes only to the executor.
     */
    public TableauApi(String baseUrl, int graphqlQueryPageSize, DwccLogMessageHandler logMessageHandler) {
        super(logMessageHandler);
        this.client = DEFAULT_BASIC_CLIENT;
        this.baseUrl = baseUrl;
        this.graphQueryEndpoint = new TableauGraphQueryEndpoint(new ApiGraphQueryExecutor(this, client, baseUrl, graphqlQueryPageSize));
    }

    /**
     * Lets tests supply both the HTTP client and the GraphQL endpoint, so no real executor is
     * built and no request leaves the test.
     */
    @VisibleForTesting
    TableauApi(Client client, String baseUrl, TableauGraphQueryEndpoint graphQueryEndpoint, DwccLogMessageHandler logMessageHandler) {
        super(logMessageHandler);
        this.client = client;
        this.baseUrl = baseUrl;
        this.graphQueryEndpoint = graphQueryEndpoint;
    }

    /**
     * Builds the real executor, but routes each raw GraphQL JSON response through
     * graphqlResponseObjectEditor before TableauGraphQueryEndpoint receives it, so a test can
     * alter responses while keeping real request handling.
     */
    @VisibleForTesting
    TableauApi(String baseUrl,
               int graphqlQueryPageSize,
               Function<JsonNode, JsonNode> graphqlResponseObjectEditor,
               DwccLogMessageHandler logMessageHandler) {
        super(logMessageHandler);
        this.client = DEFAULT_BASIC_CLIENT;
        this.baseUrl = baseUrl;
        ApiGraphQueryExecutor apiExecutor = new ApiGraphQueryExecutor(this, client, baseUrl, graphqlQueryPageSize);
        this.graphQueryEndpoint =
                new TableauGraphQueryEndpoint(queryRequest ->
                        graphqlResponseObjectEditor.apply(apiExecutor.executeGraphQLRequest(queryRequest)));
    }

    /**
     * Delegates with an empty baseUrl, so REST paths become relative, such as "auth/signin", and
     * both isTableauOnline and isSupportedAPIVersion return false.
     */
    @VisibleForTesting
    TableauApi(Client client, TableauGraphQueryEndpoint graphQueryEndpoint, DwccLogMessageHandler logMessageHandler) {
        this(client, "", graphQueryEndpoint, logMessageHandler);
    }

    public boolean isTableauOnline() {
        log.debug("baseUrl=" + baseUrl);

        return baseUrl.matches("^https://.+\\.online\\.tableau\\.com/.+");
    }

    /**
     * Finds the first api/digits.digits run anywhere in baseUrl. For a path containing api/3.12,
     * the groups are 3 and 12; the major equals 3 and 12 is at least 10, so the result is true.
     * With api/4.0, the major is above 3, which passes whatever the minor is.
     */
    public boolean isSupportedAPIVersion() {
        Pattern pattern = Pattern.compile("api/(\\d+)[.](\\d+)");
        Matcher matcher = pattern.matcher(baseUrl);

        if (matcher.find()) {
            int apiVersionMajor = Integer.parseInt(matcher.group(1));
            int apiVersionMinor = Integer.parseInt(matcher.group(2));
            return (((apiVersionMajor == TABLEAU_MIN_API_VERSION_MAJOR) &&
                    (apiVersionMinor >= TABLEAU_MIN_API_VERSION_MINOR)) || (apiVersionMajor > TABLEAU_MIN_API_VERSION_MAJOR));
        } else {
            // A baseUrl with no version segment, including the empty one from the test
            // constructor, counts as unsupported.
            return false;
        }

    }

    /**
     * Authenticates to Tableau.
     *
     * @param username     username
     * @param password     password
     * @param pat          Personal Access Token name
     * @param patSecret    Personal Access Token secret
     */
    public void auth(String username, String password, String pat, String patSecret) {

        auth(new AuthRequest(username, password, pat, patSecret));
    }

    /**
     * Authenticates to Tableau for the site identified by the given site content url.
     *
     * @param username        username
     * @param password        password
     * @param pat             Personal Access Token name
     * @param patSecret       Personal Access Token secret
     * @param siteContentUrl  site identifier, via site content url
     */
    public void auth(String username, String password, String pat, String patSecret, String siteContentUrl) {
        auth(new AuthRequest(username, password, pat, patSecret, siteContentUrl));
    }

    /**
     * Every REST request reads the token here, inside its supplier. A missing or failed sign-in
     * therefore surfaces as a CollectorException thrown out of that request, not as an HTTP error
     * status.
     */
    public String getCurrentAuthToken() {
        if (currentAuthResponse != null && currentAuthResponse.getCredentials() != null &&
                currentAuthResponse.getCredentials().getToken() != null) {
            return currentAuthResponse.getCredentials().getToken();
        } else {
            throw new CollectorException("Tableau API is not authenticated, unable to access API endpoints");
        }
    }

    /**
     * Resolves the include and exclude lists against a single fetch of all projects on the site.
     * Each entry may match a project by id or by name, and the descendants of a listed project
     * come along with it. Exclusion wins over inclusion, and an include entry that matches nothing
     * contributes nothing.
     */
    public List<Project> getSelectedProjects(String siteId,
                                             List<String> includedProjects,
                                             List<String> excludedProjects) {
        final List<Project> allProjects = getProjects(siteId);
        final Set<Project> excludedProjectSet = getProjectsAndDescendants(excludedProjects, allProjects);

        List<Project> baseProjects;

        // An empty include list means every project on the site. A non-empty list whose entries
        // all fail to match gives an empty result.
        if (includedProjects.isEmpty())
            baseProjects = allProjects;
        else
            baseProjects = new ArrayList<>(getProjectsAndDescendants(includedProjects, allProjects));

        // Example: include ["Sales"] and exclude ["Archive"], where Archive is a child of Sales.
        // The result is Sales and its other descendants, without Archive or anything under it.
        return baseProjects.stream()
                .filter(p -> !excludedProjectSet.contains(p))
                .toList();
    }

    /**
     * Given a list of project identifiers and a list of all projects, returns a Set of all projects with the specified
     * IDs or names, plus all child projects, recursively.
     *
     * @param projectIdsAndNames projects identifiers
     * @param allProjects        all projects
     * @return Set of all projects with the specified IDs or names
     */
    private Set<Project> getProjectsAndDescendants(List<String> projectIdsAndNames, List<Project> allProjects) {
        // The HashSet makes each membership test constant time, and one string can match a project
        // either by its id or by its name.
        final Set<String> explicitProjectIdsAndNames = new HashSet<>(projectIdsAndNames);
        final List<Project> explicitProjects = allProjects.stream()
                .filter(project -> explicitProjectIdsAndNames.contains(project.getId()) ||
                        explicitProjectIdsAndNames.contains(project.getName()))
                .toList();

        // Descendants go into the same set, and every entry is the same object taken from
        // allProjects. A project reached both directly and as a child of another listed project
        // therefore appears once.
        final Set<Project> ret = new HashSet<>(explicitProjects);
        explicitProjects.forEach(p -> ret.addAll(getDescendantProjects(p, allProjects)));

        return ret;
    }

    /**
     * Depth-first walk over parentProjectId links that rescans allProjects at each level. For A
     * above B above C, the call for A returns [B, C]. Because equals is called on p's id, a
     * project whose parentProjectId is null never counts as a child.
     */
    private List<Project> getDescendantProjects(Project p, List<Project> allProjects) {
        final List<Project> children = allProjects.stream()
                .filter(project -> p.getId().equals(project.getParentProjectId()))
                .toList();

        final List<Project> descendants = new ArrayList<>(children);
        children.forEach(child -> descendants.addAll(getDescendantProjects(child, allProjects)));

        return descendants;
    }

    public List<Project> getProjects(String siteId) {
        // Site-scoped REST listing; this overload sends fields=_all_ and no filter.
        return getPaginatedObjects("project", siteId, Project.class);
    }

    public List<Site> getSites() {
        // A null siteId makes getPaginatedObjects list baseUrl + "sites" rather than a path under
        // one site.
        return getPaginatedObjects("site", null, Site.class);
    }

    /**
     * Issues one filtered view listing per project, so views come back grouped in project order.
     * Each project name becomes a URL-encoded projectName:eq filter. Images and dashboard links
     * are then added to the combined list, and the sheet-dashboard associations come from one
     * GraphQL query per given workbook, not from a site-wide query.
     */
    public List<View> getViewsByProjects(Site site, boolean fetchImages, List<Project> projects, List<Workbook> workbooks) {

        List<View> views = projects.stream()
                .flatMap(project ->
                        getPaginatedObjects("view",
                                site.getId(),
                                View.class,
                                getViewQueryParametersMap(),
                                makeProjectNameFilter(project.getName())).stream())
                .toList();

        // addImagesToViews also stamps each view with the site id, but only when fetchImages is
        // true.
        addImagesToViews(site, fetchImages, views);

        final Map<String, List<String>> embeddedViewsMap = getDashboardViewMapFromWorkbooks(workbooks);
        linkDashboardsAndSheets(views, embeddedViewsMap);

        return views;
    }

    /**
     * Site-wide variant: one paginated listing with usage statistics, followed by a single GraphQL
     * query for all sheet-dashboard associations rather than one query per workbook.
     */
    public List<View> getViews(Site site, boolean fetchImages) {
        List<View> views = getPaginatedObjects("view",
                site.getId(),
                View.class,
                getViewQueryParametersMap());

        addImagesToViews(site, fetchImages, views);

        final Map<String, List<String>> embeddedViewsMap = getDashboardViewMap();
        linkDashboardsAndSheets(views, embeddedViewsMap);

        return views;
    }

    private static Map<String, String> getViewQueryParametersMap() {
        // Views request all fields plus includeUsageStatistics=true. Map.of gives an immutable
        // map, which getPage only reads.
        return Map.of(TABLEAU_FIELDS_QUERY_PARAM, TABLEAU_FIELDS_ALL_VALUE, "includeUsageStatistics", "true");
    }

    /**
     * Filters per project like getViewsByProjects, but passes an empty parameter map, so no
     * fields=_all_ is sent. parseWorkbooks then makes one more request per workbook for its
     * preview image.
     */
    public List<Workbook> getWorkbooksByProjects(Site site, List<Project> projects) {
        List<Workbook> workbooks = projects.stream()
                .flatMap(project ->
                        getPaginatedObjects("workbook",
                                site.getId(),
                                Workbook.class,
                                Collections.emptyMap(),
                                makeProjectNameFilter(project.getName())).stream())
                .toList();

        return parseWorkbooks(site, workbooks);
    }

    public List<Workbook> getWorkbooks(Site site) {
        // Lists with no extra parameters. parseWorkbooks then sets siteId on each workbook and
        // fetches its image, one request per workbook.
        List<Workbook> workbooks = getPaginatedObjects("workbook",
                site.getId(),
                Workbook.class,
                Collections.emptyMap());

        return parseWorkbooks(site, workbooks);
    }

    public List<Metric> getMetricsByProjects(String siteId, List<Project> projects) {
        // Uses the String-filter overload, which adds fields=_all_, and runs one filtered listing
        // per project.
        return projects.stream()
                .flatMap(project ->
                        getPaginatedObjects("metric",
                                siteId,
                                Metric.class,
                                makeProjectNameFilter(project.getName())).stream())
                .toList();
    }

    public List<Metric> getMetrics(String siteId) {
        return getPaginatedObjects("metric", siteId, Metric.class);
    }

    public List<TableauIdentifiableObject> getPublishedDataSourcesViaREST(String siteId) {
        // Maps each REST datasource entry onto TableauIdentifiableObject; this is a REST listing,
        // separate from the GraphQL getPublishedDataSources.
        return getPaginatedObjects("datasource", siteId, TableauIdentifiableObject.class);
    }

    public List<TableauIdentifiableObject> getPublishedDataSourcesViaRESTByProject(String siteId, Project project) {
        // Same REST listing, narrowed by the project's name through a projectName:eq filter.
        return getPaginatedObjects("datasource",
                siteId,
                TableauIdentifiableObject.class, makeProjectNameFilter(project.getName()));
    }

    /**
     * Like the other GraphQL getters, runs the named .gql resource without a filter. It returns an
     * empty list whenever getPaginatedRootObject yields null, as it does after a caught exception
     * or a read failure.
     */
    public List<DatabaseServersRoot> getDatabaseServers() {
        DatabaseServersResponse response = getPaginatedRootObject("DatabaseServers",
                DatabaseServersResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        return response == null ? Collections.emptyList() : response.getDatabaseServers();
    }

    public List<DatabasesRoot> getDatabases() {
        DatabasesResponse response = getPaginatedRootObject("Databases",
                DatabasesResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        // Unlike the other responses, this one needs logMessageHandler to build its list.
        return response == null ? Collections.emptyList() : response.getDatabases(logMessageHandler);
    }

    /**
     * Runs one Databases query per luid, filtered on luid. A luid with no match, or whose query
     * fails, adds nothing, so the result can be shorter than the input set.
     */
    public List<DatabasesRoot> getDatabases(Set<String> databaseLuids) {
        List<DatabasesRoot> databasesRoots = new ArrayList<>();
        for (String luid : databaseLuids) {
            Map<String, String> filter = Map.of("luid", luid);
            DatabasesResponse response = getPaginatedRootObject("Databases",
                    DatabasesResponse.class,
                    DEFAULT_GRAPHQL_ERROR_LOGGER,
                    filter);
            if (response != null && response.getDatabases(logMessageHandler).size() > 0) {
                databasesRoots.addAll(response.getDatabases(logMessageHandler));
            }
        }
        return databasesRoots;
    }

    public List<EmbeddedDataSourcesRoot> getEmbeddedDataSources() {
        EmbeddedDataSourcesResponse response = getPaginatedRootObject("EmbeddedDataSources",
                EmbeddedDataSourcesResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        return response == null ? Collections.emptyList() : response.getEmbeddedDatasources();
    }

    /**
     * Runs WorkbookEmbeddedDataSources once per workbook, filtered on the workbook id as luid, and
     * keeps the embedded data sources of the first returned workbook only. Only the map's values
     * are read, so its keys play no part.
     */
    public List<EmbeddedDataSourcesRoot> getEmbeddedDataSourcesFromWorkbooks(Map<String, Workbook> workbookMap) {
        List<EmbeddedDataSourcesRoot> embeddedDataSources = new ArrayList<>();
        for (Workbook workbook : workbookMap.values()) {
            Map<String, String> filter = Map.of("luid", workbook.getId());
            log.info(logMessageHandler.handleCollectorStatusMessage("Fetching Embedded Data Sources for workbook " + workbook.toLogString()));
            WorkbookEmbeddedDataSourcesResponse response = getPaginatedRootObject("WorkbookEmbeddedDataSources",
                    WorkbookEmbeddedDataSourcesResponse.class,
                    DEFAULT_GRAPHQL_ERROR_LOGGER,
                    filter);
            if (response != null && response.getWorkbooks().size() > 0) {
                embeddedDataSources.addAll(response.getWorkbooks().get(0).getEmbeddedDatasources());
            } else {
                log.debug("The workbook " + workbook.toLogString() + "was not found in the metadata api");
            }
        }
        log.debug("Found " + embeddedDataSources.size() + " Embedded Data Sources for workbooks");
        return embeddedDataSources;
    }

    public List<PublishedDataSourcesRoot> getPublishedDataSources() {
        PublishedDataSourcesResponse response = getPaginatedRootObject("PublishedDataSources",
                PublishedDataSourcesResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        return response == null ? Collections.emptyList() : response.getPublishedDatasources();
    }

    /**
     * Filters the GraphQL query by project name. If the query fails, the empty list created up
     * front is returned and the debug count reads 0.
     */
    public List<PublishedDataSourcesRoot> getPublishedDataSourcesByProject(Project project) {
        List<PublishedDataSourcesRoot> publishedDataSourcesRoots = new ArrayList<>();
        log.info(logMessageHandler.handleCollectorStatusMessage("Fetching Published Data Sources for project " + project.toLogString()));
        Map<String, String> filter = Map.of("projectName", project.getName());
        PublishedDataSourcesResponse response = getPaginatedRootObject("PublishedDataSources",
                PublishedDataSourcesResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER, filter);
        if (response != null) {
            publishedDataSourcesRoots = response.getPublishedDatasources();
        }

        log.debug("Found " + publishedDataSourcesRoots.size() + " Published Data Sources for project " + project.toLogString());
        return publishedDataSourcesRoots;
    }

    /**
     * Queries SheetFields only for views whose resourceType is GenericView, one request each,
     * keyed by the view id as luid. Views of any other resource type are skipped, and empty
     * responses add nothing.
     */
    public List<SheetFieldsRoot> getFieldsForViews(List<View> views) {
        List<SheetFieldsRoot> fields = new ArrayList<>();
        for (View view : views) {
            if (TableauResourceType.GenericView.equals(view.getResourceType())) {
                Map<String, String> filter = Map.of("luid", view.getId());
                log.trace("Fetching fields for view " + view.toLogString());
                SheetFieldsResponse response = getPaginatedRootObject("SheetFields",
                        SheetFieldsResponse.class,
                        DEFAULT_GRAPHQL_ERROR_LOGGER,
                        filter);
                if (response != null && response.getSheets().size() > 0) {
                    fields.addAll(response.getSheets());
                }
            }
        }
        return fields;
    }

    public List<BinFieldsRoot> getBinFields() {
        // Field getters go through getPaginatedFieldRootObject. Its error reporter turns a
        // "Missing field argument filter" error into a single configuration warning.
        BinFieldsResponse response = getPaginatedFieldRootObject("BinFields", BinFieldsResponse.class);

        return response == null ? Collections.emptyList() : response.getBinFields();
    }

    public List<GroupFieldsRoot> getGroupFields() {
        GroupFieldsResponse response = getPaginatedFieldRootObject("GroupFields", GroupFieldsResponse.class);

        return response == null ? Collections.emptyList() : response.getGroupFields();
    }

    public List<ColumnFieldsRoot> getColumnFields() {
        ColumnFieldsResponse response = getPaginatedFieldRootObject("ColumnFields", ColumnFieldsResponse.class);

        return response == null ? Collections.emptyList() : response.getColumnFields();
    }

    /**
     * Builds an idWithin filter from all field ids of each data source and runs one ColumnFields
     * query per data source. For example, a source with fields f1 and f2 sends idWithin [f1, f2].
     * A source with no fields still sends an empty idWithin list.
     */
    public List<ColumnFieldsRoot> getColumnFields(List<DataSourceFieldRelationshipsRoot> datasourceFields) {
        List<ColumnFieldsRoot> fields = new ArrayList<>();
        for (DataSourceFieldRelationshipsRoot datasourceField : datasourceFields) {
            Map<String, List<String>> filter = Map.of("idWithin", datasourceField.getFields()
                    .stream()
                    .map(DataSourceFieldRelationshipsRoot.Field::getId)
                    .collect(Collectors.toList()));
            log.trace("Fetching details for Column Fields in datasource with id " + datasourceField.getId());
            ColumnFieldsResponse response = getPaginatedFieldRootObject("ColumnFields",
                    ColumnFieldsResponse.class,
                    filter);
            if (response != null && response.getColumnFields().size() > 0) {
                fields.addAll(response.getColumnFields());
            }
        }
        return fields;
    }

    public List<CalculatedFieldsRoot> getCalculatedFields() {
        CalculatedFieldsResponse response = getPaginatedFieldRootObject("CalculatedFields", CalculatedFieldsResponse.class);

        return response == null ? Collections.emptyList() : response.getCalculatedFields();
    }

    /**
     * Puts every id into one idWithin list and runs a single query; an empty fieldIds list is sent
     * as an empty array filter.
     */
    public List<CalculatedFieldsRoot> getCalculatedFields(List<String> fieldIds) {
        List<CalculatedFieldsRoot> fields = new ArrayList<>();
        Map<String, List<String>> filter = Map.of("idWithin", fieldIds);
        CalculatedFieldsResponse response = getPaginatedFieldRootObject("CalculatedFields",
                CalculatedFieldsResponse.class,
                filter);
        if (response != null && response.getCalculatedFields().size() > 0) {
            fields.addAll(response.getCalculatedFields());
        }
        return fields;
    }

    public List<DatasourceFieldsRoot> getDatasourceFields() {
        DatasourceFieldsResponse response = getPaginatedFieldRootObject("DatasourceFields", DatasourceFieldsResponse.class);

        return response == null ? Collections.emptyList() : response.getDatasourceFields();

    }

    /**
     * Same single-query idWithin pattern as getCalculatedFields(List), against the
     * DatasourceFields query.
     */
    public List<DatasourceFieldsRoot> getDatasourceFields(List<String> fieldIds) {
        List<DatasourceFieldsRoot> fields = new ArrayList<>();
        Map<String, List<String>> filter = Map.of("idWithin", fieldIds);
        DatasourceFieldsResponse response = getPaginatedFieldRootObject("DatasourceFields",
                DatasourceFieldsResponse.class,
                filter);
        if (response != null && response.getDatasourceFields().size() > 0) {
            fields.addAll(response.getDatasourceFields());
        }
        return fields;
    }

    public List<DataSourceFieldRelationshipsRoot> getDataSourceFieldRelationships() {
        DataSourceFieldRelationshipsResponse response = getPaginatedRootObject("DataSourceFieldRelationships",
                DataSourceFieldRelationshipsResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        return response == null ? Collections.emptyList() : response.getDataSourceFieldRelationships();
    }

    /**
     * Runs one SingleDataSourceFieldRelationships query per id, filtered on id rather than luid.
     * Empty or failed results are dropped without a log line.
     */
    public List<DataSourceFieldRelationshipsRoot> getDataSourceFieldRelationships(Set<String> datasourceids) {
        List<DataSourceFieldRelationshipsRoot> dataSourceFieldRelationshipsRoots = new ArrayList<>();
        for (String id : datasourceids) {
            Map<String, String> filter = Map.of("id", id);
            SingleDataSourceFieldRelationshipsResponse response = getPaginatedRootObject("SingleDataSourceFieldRelationships",
                    SingleDataSourceFieldRelationshipsResponse.class,
                    DEFAULT_GRAPHQL_ERROR_LOGGER,
                    filter);
            if (response != null && response.getDatasources().size() > 0) {
                dataSourceFieldRelationshipsRoots.addAll(response.getDatasources());
            }
        }
        return dataSourceFieldRelationshipsRoots;
    }

    public List<CustomSQLTablesResponseRoot> getCustomSQLTables() {
        CustomSQLTablesResponse response = getPaginatedRootObject(
                "CustomSQLTables",
                CustomSQLTablesResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        return response == null ? Collections.emptyList() : response.getCustomSQLTables();
    }

    /**
     * Treats any non-null Sites result as proof that the Metadata API answers. A caught exception
     * or a read failure in getPaginatedRootObject gives false.
     */
    public boolean checkMetadataApiAvailability() {
        SitesResponse response = getPaginatedRootObject("Sites", SitesResponse.class, DEFAULT_GRAPHQL_ERROR_LOGGER);
        return response != null;
    }

    public List<TableViewRelationshipsRoot> getTableViewRelationships() {
        TableViewRelationshipsResponse response = getPaginatedRootObject("TableViewRelationships",
                TableViewRelationshipsResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        return response == null ? Collections.emptyList() : response.getTableViewRelationships();
    }

    /**
     * Runs one TableViewRelationships query per table id. Ids that return nothing are noted only
     * at debug level.
     */
    public List<TableViewRelationshipsRoot> getTableViewRelationships(List<String> tableIds) {
        List<TableViewRelationshipsRoot> tableViewRelationshipsRoots = new ArrayList<>();
        for (String tableId : tableIds) {
            Map<String, String> filter = Map.of("id", tableId);
            log.debug("Fetching Table-View associations for table " + tableId);
            TableViewRelationshipsResponse response = getPaginatedRootObject("TableViewRelationships",
                    TableViewRelationshipsResponse.class,
                    DEFAULT_GRAPHQL_ERROR_LOGGER,
                    filter);
            if (response != null && response.getTableViewRelationships().size() > 0) {
                tableViewRelationshipsRoots.addAll(response.getTableViewRelationships());
            } else {
                log.debug("The table " + tableId + "was not found in the metadata api");
            }
        }
        return tableViewRelationshipsRoots;
    }

    /**
     * URL-encodes the name with the platform default charset, because the filter is pasted
     * straight after "?filter=" in the path. For example, "Sales & Ops" becomes
     * projectName:eq:Sales+%26+Ops, with spaces turned into plus signs.
     */
    @VisibleForTesting
    static String makeProjectNameFilter(String value) {
        return "projectName:eq:" + URLEncoder.encode(value, Charset.defaultCharset());
    }

    /**
     * Posts the credentials as JSON to baseUrl + "auth/signin". A response that passes
     * checkAndReportResponseError is read into AuthResponse; any other response leaves
     * currentAuthResponse null, so later calls fail in getCurrentAuthToken. The request is stored
     * either way, so invokeApiWithReauth can replay it. A ProcessingException leaves both fields
     * unchanged and goes to handleProcessingException.
     */
    private void auth(AuthRequest authRequest) {

        try {
            Response response = client.target(baseUrl + "auth/signin")
                    .request()
                    .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                    .post(Entity.entity(authRequest, MediaType.APPLICATION_JSON_TYPE));

            // Built before the check so the warning can show the site content url (empty when the
            // request names no site) next to the status code.
            String warnMessage = "Error invoking tableau server API to authenticate when using contentUrl " +
                    "\"" + (authRequest.getCredentials().getSite() != null ?
                    authRequest.getCredentials().getSite().getContentUrl() : "") + "\", HTTP status: " +
                    response.getStatus();

            AuthResponse auth = null;
            if (checkAndReportResponseError(response, warnMessage, false)) {
                auth = response.readEntity(AuthResponse.class);
            }
            currentAuthResponse = auth;
            currentAuthRequest = authRequest;
        } catch (ProcessingException ex) {
            handleProcessingException(ex);
        }
    }

    /**
     * Requests one preview image per view, and only when fetchImages is true. Each request goes
     * through invokeApiWithReauth, so a token that expires partway through the loop is renewed.
     * Views are changed in place, and nothing is returned.
     */
    private void addImagesToViews(Site site, boolean fetchImages, List<View> views) {
        String siteId = site.getId();

        if (fetchImages) {
            log.trace("Fetching images for site " + siteId);
            views.forEach(view -> {
                view.setSiteId(siteId);

                Response response = invokeApiWithReauth(() -> {
                    // The token is read inside the supplier, so a repeat after re-authentication
                    // sends the new token rather than the expired one.
                    String token = getCurrentAuthToken();
                    try {
                        // The image URL needs the view's workbook id as well as the view id:
                        // sites/siteId/workbooks/workbookId/views/viewId/previewImage.
                        return client.target(
                                        baseUrl +
                                        "sites/" + siteId +
                                        "/workbooks/" + view.getWorkbook().getId() +
                                        "/views/" + view.getId() +
                                        "/previewImage")
                                .request()
                                .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                                .header(TABLEAU_AUTH_HEADER, token)
                                .get();
                    } catch (ProcessingException ex) {
                        this.handleProcessingException(ex);
                        return null;
                    }
                });

                if (response != null) {
                    // The preview image is set only when the response passes the check.
                    int responseStatus = response.getStatus();
                    if (responseStatus == 400) {
                        // A 400 response likely indicates a missing image
                        log.info(logMessageHandler.handleInfoMessage(
                                "No view image is available for view " + view.getId() + " (" + view.getName() + ")"));
                    } else {
                        // Every status other than 400 reaches the shared check with a message
                        // naming the view id and status. The content type stored with the bytes is
                        // fixed to image/png rather than read from the response headers.
                        String warnMessage = "Error getting view image from Tableau API, for view " + view.getId() +
                                ". HTTP status: " + responseStatus;
                        // Passes true as the last argument; the image is stored only when the
                        // check passes.
                        if (checkAndReportResponseError(response, warnMessage, true)) {
                            byte[] bytes = response.readEntity(byte[].class);
                            view.setPreviewImage(bytes);
                            view.setPreviewImageContentType("image/png");
                        }
                    }
                }
            });
        }
    }

    /**
     * Changes each workbook in place: it sets siteId and tries to attach a preview image from
     * sites/siteId/workbooks/id/previewImage, then returns the same list. Unlike views, no status
     * gets special handling, so every failing status, 400 included, goes through
     * checkAndReportResponseError.
     */
    private List<Workbook> parseWorkbooks(Site site, List<Workbook> workbooks) {
        String siteId = site.getId();

        workbooks.forEach(workbook -> {
            workbook.setSiteId(siteId);

            log.debug("Retrieved workbook " + workbook.getId() + " [" + workbook.getName() + "] from Tableau API");

            Response response = invokeApiWithReauth(() -> {
                // The token is read inside the supplier for the same reason as in
                // addImagesToViews: a repeated call must pick up a renewed token.
                String token = getCurrentAuthToken();
                try {
                    return client.target(baseUrl +
                                    "sites/" + siteId +
                                    "/workbooks/" + workbook.getId() +
                                    "/previewImage")
                            .request()
                            .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                            .header(TABLEAU_AUTH_HEADER, token)
                            .get();
                } catch (ProcessingException ex) {
                    this.handleProcessingException(ex);
                    return null;
                }
            });

            if (response != null) {
                String warnMessage = "API error encountered getting workbook image from Tableau API, for workbook " +
                        workbook.getId() + ". HTTP status: " + response.getStatus();

                if (checkAndReportResponseError(response, warnMessage, true)) {
                    byte[] bytes = response.readEntity(byte[].class);
                    workbook.setPreviewImage(bytes);
                    workbook.setPreviewImageContentType("image/png");
                }
            }
        });

        return workbooks;
    }

    /**
     * Gathers sheet-dashboard associations with one WorkbookSheetDashboardAssociation query per
     * workbook, taking the first returned workbook of each response, and then indexes them by
     * dashboard. Workbooks that the Metadata API does not return are only noted at debug level.
     */
    private Map<String, List<String>> getDashboardViewMapFromWorkbooks(List<Workbook> workbooks) {
        List<SheetDashboardAssociationResponseRoot> sheetDashboardAssociations = new ArrayList<>();

        for (Workbook workbook : workbooks) {
            Map<String, String> filter = Map.of("luid", workbook.getId());
            log.info(logMessageHandler.handleCollectorStatusMessage("Fetching Site-Dashboard associations for workbook " + workbook.toLogString()));
            WorkbookSheetDashboardAssociationResponse workbookResponse = getPaginatedRootObject("WorkbookSheetDashboardAssociation",
                    WorkbookSheetDashboardAssociationResponse.class,
                    DEFAULT_GRAPHQL_ERROR_LOGGER, filter);

            if (workbookResponse != null && workbookResponse.getWorkbooks().size() > 0) {
                sheetDashboardAssociations.addAll(workbookResponse.getWorkbooks().get(0).getSheetDashboardAssociations());
            } else {
                log.debug("The workbook " + workbook.toLogString() + " was not found in the metadata api");
            }
        }

        return getDashboardViewMap(sheetDashboardAssociations);
    }

    /**
     * Site-wide variant with a single query. If that query fails, the result is an empty map, so
     * linkDashboardsAndSheets clears every view's embedded ids.
     */
    private Map<String, List<String>> getDashboardViewMap() {
        log.info(logMessageHandler.handleCollectorStatusMessage("Fetching all Site-Dashboard associations"));
        SheetDashboardAssociationResponse response = getPaginatedRootObject("SheetDashboardAssociation",
                SheetDashboardAssociationResponse.class,
                DEFAULT_GRAPHQL_ERROR_LOGGER);

        if (response != null) {
            return getDashboardViewMap(response.getSheetDashboardAssociations());
        }

        return new HashMap<>();
    }

    /**
     * Inverts sheet-to-dashboard links into a map from dashboard luid to sheet luids. Example:
     * sheet S1 in dashboards D1 and D2, plus sheet S2 in D1, gives {D1: [S1, S2], D2: [S1]}.
     * Sheets with a null or empty luid are skipped, as are dashboard references with an empty
     * luid.
     */
    private Map<String, List<String>> getDashboardViewMap(List<SheetDashboardAssociationResponseRoot> sheetDashboardAssociations) {
        final Map<String, List<String>> ret = new HashMap<>();

        sheetDashboardAssociations.stream()
                .filter(sheet -> sheet.getLuid() != null && !"".equals(sheet.getLuid()))
                .forEach(sheet -> sheet.getContainedInDashboards().stream()
                        .filter(dashboardRef -> !"".equals(dashboardRef.getLuid()))
                        .forEach(dashboardRef -> ret.computeIfAbsent(dashboardRef.getLuid(),
                                        key -> new ArrayList<>())
                                .add(sheet.getLuid())));

        log.debug("Found " + ret.size() + " Site-Dashboard Associations");
        return ret;
    }

    private void linkDashboardsAndSheets(List<View> views, Map<String, List<String>> embeddedViewsMap) {
        // Modifies the views in place; the caller builds the embeddedViewsMap first.
        // Each view's embedded view ids are reset before being filled from the map.
        views.forEach(view -> {
            // Clearing first makes the method repeatable: calling it twice with the same map gives
            // the same ids, and a view missing from the map ends up with none.
            view.getEmbeddedViewIds().clear();
            // The keys are dashboard luids, so a view's REST id must equal its Metadata API luid
            // to find its sheets; sheets and other non-dashboard views find no entry.
            List<String> embeddedViews = embeddedViewsMap.get(view.getId());
            if (embeddedViews != null) {
                log.debug("Associating sheets " + embeddedViews + " with dashboard " + view.toLogString());
                view.getEmbeddedViewIds().addAll(embeddedViews);
            } else {
                log.debug("No sheets found to associate with dashboard " + view.toLogString());
            }
        });
    }

    private void handleMissingGraphQLQueryFile(String queryName, IOException ioe) {
        // This indicates a problem with the collector itself, not just an error encountered executing
        // the query.
        log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other,
                "No query file found for query " + queryName, null, ioe), ioe);
    }

    private <T> T getPaginatedFieldRootObject(String queryName, Class<T> rootObjectClass) {
        // Field queries use the list-filter path; with no filter, an empty map is passed.
        return getPaginatedFieldRootObject(queryName, rootObjectClass, Collections.emptyMap());
    }

    /**
     * Runs the query with an error reporter that scans for a "Missing field argument filter"
     * message. If any error carries it, one Configuration warning takes the place of the detailed
     * list; otherwise the default reporter prints the first five errors at most.
     */
    private <T> T getPaginatedFieldRootObject(String queryName, Class<T> rootObjectClass, Map<String, List<String>> filter) {
        return getPaginatedRootObjectMultiFilter(queryName, rootObjectClass, (errors, logMessageHandler) -> {
            boolean missingFieldFilterError = false;
            for (GraphQLError error : errors) {
                if (error.getMessage().contains("Missing field argument filter")) {
                    missingFieldFilterError = true;
                    break;
                }
            }
            if (missingFieldFilterError) {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Configuration,
                        "GraphQL field query missing a filter. " +
                                "Generally this occurs when the collector is run with a non-admin credential. " +
                                "No Tableau fields will be included in catalog."));
            } else {
                DEFAULT_GRAPHQL_ERROR_LOGGER.logErrors(errors, logMessageHandler);
            }
        }, filter);
    }

    private <T> T getPaginatedRootObject(String queryName, Class<T> rootObjectClass, TableauGraphQueryEndpoint.ErrorLogger errorLogger) {
        return getPaginatedRootObject(queryName, rootObjectClass, errorLogger, Collections.emptyMap());
    }

    /**
     * Loads queryName + ".gql" from the classpath beside TableauGraphQLQuery, reads it as UTF-8,
     * sets single-valued filters and runs it. An IOException goes to
     * handleMissingGraphQLQueryFile, and any other exception is logged as a warning with the
     * exception attached. Either way null is returned, which callers treat as no data.
     */
    private <T> T getPaginatedRootObject(String queryName,
                                         Class<T> rootObjectClass,
                                         TableauGraphQueryEndpoint.ErrorLogger errorLogger,
                                         Map<String, String> filterMap) {
        log.trace("Fetching " + queryName);
        T ret = null;
        try {
            TableauGraphQLQuery queryRequest = new TableauGraphQLQuery(
                    IOUtils.toString(Objects.requireNonNull(
                            TableauGraphQLQuery.class.getResourceAsStream(
                                    queryName + ".gql")),
                            StandardCharsets.UTF_8));
            queryRequest.setFilter(filterMap);
            ret = graphQueryEndpoint.executeQuery(queryRequest, rootObjectClass, errorLogger, logMessageHandler);
        } catch (IOException ioe) {
            handleMissingGraphQLQueryFile(queryName, ioe);
        } catch (Exception e) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other,
                    "Unexpected exception occurred during graphql query execution",
                    "See the log for more information.", e),
                    e);
        }
        return ret;
    }

    /**
     * Same flow as getPaginatedRootObject, except that each filter key maps to a list of values,
     * passed through setArrayFilter, as the idWithin filters need.
     */
    private <T> T getPaginatedRootObjectMultiFilter(String queryName,
                                         Class<T> rootObjectClass,
                                         TableauGraphQueryEndpoint.ErrorLogger errorLogger,
                                         Map<String, List<String>> filterMap) {
        log.trace("Fetching " + queryName);
        T ret = null;
        try {
            TableauGraphQLQuery queryRequest = new TableauGraphQLQuery(
                    IOUtils.toString(Objects.requireNonNull(
                            TableauGraphQLQuery.class.getResourceAsStream(
                                    queryName + ".gql")),
                            StandardCharsets.UTF_8));
            queryRequest.setArrayFilter(filterMap);
            ret = graphQueryEndpoint.executeQuery(queryRequest, rootObjectClass, errorLogger, logMessageHandler);
        } catch (IOException ioe) {
            handleMissingGraphQLQueryFile(queryName, ioe);
        } catch (Exception e) {
            log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other,
                    "Unexpected exception occurred during graphql query execution",
                    "See the log for more information.", e));
        }
        return ret;
    }

    private <T> List<T> getPaginatedObjects(String objectNoun, String siteId, Class<T> objectClass) {
        // REST overloads default to fields=_all_ and no filter, and they all end in the
        // five-argument method.
        return getPaginatedObjects(objectNoun, siteId, objectClass, Map.of(TABLEAU_FIELDS_QUERY_PARAM, TABLEAU_FIELDS_ALL_VALUE));
    }

    private <T> List<T> getPaginatedObjects(String objectNoun,
                                            String siteId,
                                            Class<T> objectClass,
                                            Map<String, String> extraQueryParameters) {
        return getPaginatedObjects(objectNoun, siteId, objectClass, extraQueryParameters, null);
    }

    private <T> List<T> getPaginatedObjects(String objectNoun, String siteId, Class<T> objectClass, String filter) {
        return getPaginatedObjects(objectNoun, siteId, objectClass, Map.of(TABLEAU_FIELDS_QUERY_PARAM, TABLEAU_FIELDS_ALL_VALUE), filter);
    }

    /**
     * Pages through a REST collection whose items come wrapped as {plural: {noun: [...]}}; for
     * objectNoun "project" it reads page.projects.project. Each pass adds one page and advances
     * objectsProcessed by the reported pageSize. With totalAvailable 2500 and pageSize 999, pages
     * 1, 2 and 3 are fetched, and the loop stops at 2997. A null page ends the loop and keeps what
     * was gathered; a JSON conversion error logs and stops.
     */
    private <T> List<T> getPaginatedObjects(String objectNoun,
                                            String siteId,
                                            Class<T> objectClass,
                                            Map<String, String> extraQueryParameters,
                                            String filter) {
        String plural = objectNoun + "s";
        log.trace("Fetching paginated " + objectNoun + " objects");

        // A null siteId gives a server-level path such as baseUrl + "sites"; otherwise the path is
        // sites/siteId/plural.
        String path = siteId == null ? baseUrl + plural : baseUrl + "sites/" + siteId + "/" + plural;

        // The filter goes into the path string itself, while getPage adds the other parameters
        // through queryParam. The filter must therefore already be URL-encoded, as
        // makeProjectNameFilter does.
        if (filter != null) path += "?filter=" + filter;

        int pageNumber = 1;
        JsonNode page = getPage(path, pageNumber, extraQueryParameters);
        List<T> ret = new ArrayList<>();

        // If the first page fails, the result is an empty list and no further page is requested.
        if (page != null) {
            final JsonNode pagination = page.get("pagination");
            // Reading the value with asText and then parseInt accepts the count whether the JSON
            // holds it as a string or as a number.
            int totalObjects = Integer.parseInt(pagination.get("totalAvailable").asText());
            int objectsProcessed = 0;

            while (objectsProcessed < totalObjects && page != null) {
                JsonNode node = page.get(plural);
                JsonNode list = node.get(objectNoun);
                try {
                    List<T> pageList = JsonUtil.convertArrayBodyToList(list, objectClass);
                    ret.addAll(pageList);
                    objectsProcessed += Integer.parseInt(pagination.get("pageSize").asText());

                    if (objectsProcessed < totalObjects) {
                        pageNumber++;
                        page = getPage(path, pageNumber, extraQueryParameters);
                        totalObjects = Integer.parseInt(pagination.get("totalAvailable").asText());
                    }
                } catch (JsonProcessingException e) {
                    log.warn(logMessageHandler.handleWarningMessage("Error parsing returned JSON object for paginated object " + objectNoun));
                    break;
                }
            }
        }

        log.debug("Harvested " + ret.size() + " paginated " + objectNoun + " objects");
        return ret;
    }

    /**
     * Fetches one page with pageSize 999 and the given pageNumber, plus each extra parameter. It
     * returns the parsed JSON, or null when there is no response or the response fails the check.
     */
    private JsonNode getPage(String path, int pageNumber, Map<String, String> extraQueryParameters) {
        JsonNode ret = null;
        Response response = invokeApiWithReauth(() -> {
            // The token is read inside the supplier, so after invokeApiWithReauth signs in again,
            // the repeated call carries the new token; a token captured outside would stay
            // expired.
            String token = getCurrentAuthToken();
            WebTarget webTarget = client.target(path);
            // WebTarget instances are immutable, so each queryParam result has to be reassigned
            // for the parameter to stick.
            for (String key : extraQueryParameters.keySet()) {
                webTarget = webTarget.queryParam(key, extraQueryParameters.get(key));
            }
            return webTarget.queryParam(TABLEAU_PAGE_SIZE_QUERY_PARAM, TABLEAU_MAX_PAGE_SIZE_VALUE)
                    .queryParam(TABLEAU_PAGE_NUMBER_QUERY_PARAM, pageNumber)
                    .request()
                    .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                    .header(TABLEAU_AUTH_HEADER, token)
                    .get();
        });

        if (response != null) {
            String warnMessage = "API error encountered getting paginated object path " + path + ". " +
                    "HTTP status: " + response.getStatus();

            if (checkAndReportResponseError(response, warnMessage, true)) {
                ret = response.readEntity(JsonNode.class);
            }
        }

        return ret;
    }

    // Invokes an API call, re-authenticating and repeating the call while it answers 401 (expired token),
    // up to MAX_REAUTHENTICATION_ATTEMPTS times
    public Response invokeApiWithReauth(Supplier<Response> apiInvocation) {

        // The supplier runs once up front and once after each re-authentication. With a token the
        // server keeps rejecting, the order is call, auth, call, auth, call, auth, call, and the
        // fourth 401 response is returned to the caller.
        Response response = apiInvocation.get();
        int attempts = 0;
        while ((response.getStatus() == 401) && (attempts < MAX_REAUTHENTICATION_ATTEMPTS)) {
            // Replays the stored request. If the server rejects it, currentAuthResponse becomes
            // null and the next supplier call throws a CollectorException from
            // getCurrentAuthToken, which ends the loop.
            auth(currentAuthRequest);
            // The info message is written only when the sign-in produced an AuthResponse.
            if (currentAuthResponse != null) {
                String message = "Re-authenticated to Tableau API. The token expired and the collector " +
                        "automatically retrieved a new token.";
                log.info(logMessageHandler.handleInfoMessage(CollectorExecutionMessageTypeEnum.Authentication, message));
            }
            response = apiInvocation.get();
            attempts++;
        }
        return response;
    }

    /**
     * <p>
     * Invokes the passed API call, retrying up to {@link #MAX_RETRY_ATTEMPTS} times
     * if it throws, with a pause between attempts.
     * </p>
     * 
     * @param apiInvocation
     *            a lambda encapsulating the API call
     * @return the response to the API call, or null if every attempt failed
     */
    public Response invokeApiWithRetry(Supplier<Response> apiInvocation) {
        // Any exception from the supplier counts as a failed attempt and is followed by a 5-second
        // pause. A supplier that returns null without throwing is also tried again, but with no
        // pause.
        Response response = null;
        int retries = 1;

        while (response == null && retries <= MAX_RETRY_ATTEMPTS) {
            try {
                response = apiInvocation.get();
            } catch (Exception e) {
                log.warn(logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Other, 
                        "A request to the TableauAPI failed due to error: " + e.getMessage()));
                log.info(logMessageHandler.handleInfoMessage(CollectorExecutionMessageTypeEnum.Other,
                        "Retrying a TableauAPI request after an error occurred, attempt " + retries));
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                    // An interrupt during the pause ends the retries at once, rethrown wrapped in
                    // a RuntimeException.
                    throw new RuntimeException(ex);
                }
            }
            // Attempts are counted from 1, so values 1, 2 and 3 run and the loop ends when retries
            // reaches 4.
            retries++;
        }
        return response;
    }

}

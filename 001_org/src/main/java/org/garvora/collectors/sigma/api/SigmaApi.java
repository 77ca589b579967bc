/*
 * Client for Sigma's v2 REST API that gets a bearer token by OAuth client credentials, lists
 * organization objects and fills in their child data with further per-item calls, checks
 * connection paths with a lookup POST, and defines the health checks run before collection. The
 * base URL is fixed once in the constructor, and the caller's custom headers go on every request,
 * including the token request. Most list calls go through getPaginatedResults, which follows page
 * cursors, and then extractOrganizationObject, which keeps only entries of the wanted subtype.
 * Workspaces, members and teams are read instead as one plain JSON array each. The "AndTheir"
 * methods first fetch a list and then make one more request for each item, so their cost grows
 * with the size of that list.
 */
package org.garvora.collectors.sigma.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.AbstractOauthApi;
import org.garvora.collectors.sigma.SigmaCloudProvider;
import org.garvora.collectors.sigma.model.AbstractOrganizationObject;
import org.garvora.collectors.sigma.model.Connection;
import org.garvora.collectors.sigma.model.Dataset;
import org.garvora.collectors.sigma.model.ElementQuery;
import org.garvora.collectors.sigma.model.File;
import org.garvora.collectors.sigma.model.Grant;
import org.garvora.collectors.sigma.model.Lineage;
import org.garvora.collectors.sigma.model.Member;
import org.garvora.collectors.sigma.model.OrganizationObjectCatalog;
import org.garvora.collectors.sigma.model.Tag;
import org.garvora.collectors.sigma.model.Team;
import org.garvora.collectors.sigma.model.TokenResponse;
import org.garvora.collectors.sigma.model.Workbook;
import org.garvora.collectors.sigma.model.WorkbookElement;
import org.garvora.collectors.sigma.model.WorkbookPage;
import org.garvora.collectors.sigma.model.Workspace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SigmaApi extends AbstractOauthApi {

    private static final Logger log = LoggerFactory.getLogger(SigmaApi.class);

    /**
     * Key shared by getApiHealthCheck and the handler below; the handler spells it as a literal,
     * so both places must change together.
     */
    private static final String LINEAGE_API_HEALTH_CHECK_KEY = "lineage";

    /**
     * Key shared by getApiHealthCheck and the handler below; the handler spells it as a literal,
     * so both places must change together.
     */
    private static final String FILE_API_HEALTH_CHECK_KEY = "files-healthcheck";

    /**
     * Checks the responses of the checks registered in getApiHealthCheck, looked up by key. An
     * error status on "primary" or on the files check stops collection with a CollectorException.
     * An error on the lineage check only logs a warning. A check that has no response is skipped.
     */
    private static final Consumer<AbstractApi.ApiHealthCheck> SIGMA_HEALTH_CHECK_HANDLER = healthChecks -> {
        Response response = healthChecks.getResponseForHealthCheck("primary");
        if (response != null && httpErrorStatus(response)) {
            throw new CollectorException("API health check failed the APIs may not be available at the moment, unable to continue. Please try again later. "+(response.getStatusInfo() != null ? response.getStatusInfo().getReasonPhrase() : " ")+"at " + response.getLocation() + ". HTTP error code " + response.getStatus());
        }

        Response listFilesResponse = healthChecks.getResponseForHealthCheck("files-healthcheck");
        if (listFilesResponse != null && httpErrorStatus(listFilesResponse)) {
            throw new CollectorException("API health check failed the APIs may not be available at the moment, unable to continue. Please try again later. "+(listFilesResponse.getStatusInfo() != null ? listFilesResponse.getStatusInfo().getReasonPhrase() : " ")+"at " + listFilesResponse.getLocation() + ". HTTP error code " + listFilesResponse.getStatus());
        }

        // Lineage API failures only degrade lineage details, so they are logged rather than fatal
        Response lineageResponse = healthChecks.getResponseForHealthCheck("lineage");
        if (lineageResponse != null && httpErrorStatus(lineageResponse)) {
            log.warn("API health check failed for the APIs used in lineage collection, the APIs may not be available at the moment. Lineage details may be incomplete. "+(lineageResponse.getStatusInfo() != null ? lineageResponse.getStatusInfo().getReasonPhrase() : " ")+"at " + lineageResponse.getLocation() + ". HTTP error code " + lineageResponse.getStatus());
        }
    };

    /**
     * Every path constant starts with "/", so makeUrl joins this value to a path by plain
     * concatenation.
     */
    protected final String baseUrl;

    private final String clientId;

    private final String apiToken;

    /**
     * Used with entrySet in getAccessToken and passed to every request, so it must not be null;
     * the constructor does not check this.
     */
    private final Map<String, String> customHeaders;

    public static final String SIGMA_PARTNER_HEADER_KEY = "X-Sigma-Partner-Id";

    private static final String API_VERSION_PATH = "/v2/";

    private static final String ACCESS_TOKEN_GET_PATH = "/v2/auth/token";

    private static final String WORKBOOK_LIST_PATH = "/v2/workbooks";

    private static final String WORKSPACE_LIST_PATH = "/v2/workspaces";

    private static final String CONNECTION_LIST_PATH = "/v2/connections";

    private static final String CONNECTION_PATHS_LIST_PATH = "/v2/connections/paths";

    /**
     * The %s is filled with the connection id in getConnectionLookupResponse.
     */
    private static final String CONNECTION_LOOKUP_PATH = "/v2/connection/%s/lookup";

    private static final String FILE_LIST_PATH = "/v2/files";

    private static final String DATASET_LIST_PATH = "/v2/datasets";

    /**
     * Used only by the primary health check; getMembers builds its own path with a query string.
     */
    private static final String MEMBER_LIST_PATH = "/v2/members";

    private static final String TEAM_LIST_PATH = "/v2/teams";

    private static final String TAG_LIST_PATH = "/v2/tags";

    /**
     * Uses the default HTTP client and the Sigma health-check handler, with the caller's retry
     * settings.
     */
    public SigmaApi(final String host, final String cloudProvider, final String clientId, final String apiToken, Map<String, String> customHeaders, int maxRetries, long retryDelay) {
        this(host, cloudProvider, clientId, apiToken, DEFAULT_BASIC_CLIENT, customHeaders, SigmaApi.SIGMA_HEALTH_CHECK_HANDLER, maxRetries, retryDelay);
    }

    /**
     * Passes a fixed three retries and a retry delay of -1L to the base class.
     */
    @VisibleForTesting
    public SigmaApi(String host, String cloudProvider, String clientId, String apiToken, Map<String, String> customHeaders) {
        this(host, cloudProvider, clientId, apiToken, DEFAULT_BASIC_CLIENT, customHeaders, SigmaApi.SIGMA_HEALTH_CHECK_HANDLER, 3, -1L);
    }

    public SigmaApi(String host, String cloudProvider, String clientId,  String apiToken, Client newClient, Map<String, String> customHeaders, Consumer<AbstractApi.ApiHealthCheck> serverErrorHandler, int maxRetries, long retryDelay) {
        super(newClient, serverErrorHandler, maxRetries, retryDelay);
        this.clientId = clientId;
        this.apiToken = apiToken;
        this.customHeaders = customHeaders;
        if (host != null) {
            if (SigmaCloudProvider.isValidEndpoint(host)) {
                baseUrl = host;
            } else if (SigmaCloudProvider.isValidHost(host)) {

                baseUrl = "https://" + host;
            } else {
                throw new IllegalArgumentException("Invalid host: " + host);
            }
        } else if (cloudProvider != null) {
            if (SigmaCloudProvider.isValidCloudProvider(cloudProvider)) {
                baseUrl = SigmaCloudProvider.resolve(cloudProvider).getEndpoint();
            } else if (SigmaCloudProvider.isValidEndpoint(cloudProvider)) {
                baseUrl = cloudProvider;
            } else {
                throw new IllegalArgumentException("Invalid cloud provider: " + cloudProvider);
            }
        } else {
            throw new IllegalArgumentException("Either host or cloudProvider must be specified");
        }
    }

    /**
     * getAccessToken returns null on any failure, so this shows whether the token source gave a
     * usable header.
     */
    public boolean successfullyAuthenticated() {
        return getAuthenticationToken() != null;
    }

    /**
     * Posts grant_type, client_id and client_secret as a form to the token endpoint, with standard
     * form headers and no bearer token, plus the custom headers. Returns a ready "Bearer" header
     * value built from access_token. Returns null when the response is reported as an error or
     * when it has no access token.
     */
    public String getAccessToken() {
        MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        formData.add("grant_type", "client_credentials");
        formData.add("client_id", clientId);
        formData.add("client_secret", apiToken);

        Set<Map.Entry<String, String>> headers = getStandardHeaders(null, MediaType.APPLICATION_FORM_URLENCODED);
        headers.addAll(customHeaders.entrySet());

        Response response = client.target(makeUrl(ACCESS_TOKEN_GET_PATH)).request().headers(makeHeaders(headers)).post(Entity.form(formData));

        String bearerTokenHeader = null;

        String warnMessage = "Error invoking Sigma API to authenticate. HTTP status: " + response.getStatus();
        // A true result means the status passed the check; only then is the body read as a
        // TokenResponse.
        if (checkAndReportResponseError(response, warnMessage, true)) {
            TokenResponse tokenResponse = response.readEntity(TokenResponse.class);
            if (tokenResponse.getAccessToken() != null) {
                bearerTokenHeader = createBearerAuthHeader(tokenResponse.getAccessToken());
            }
        }

        return bearerTokenHeader;
    }

    /**
     * Makes one files request for each member and attaches the result to that member. The member
     * objects are changed in place and the same list is returned.
     */
    public List<Member> getMembersAndFilesAccessibleToThem() {
        List<Member> members = getMembers();

        members.forEach(member -> {
            List<File> files = getFilesAccessibleToMember(member.getMemberId());
            member.setFiles(files);
        });

        return members;
    }

    /**
     * Makes one grants request for each workspace. An empty workspace list means no further calls.
     */
    public List<Workspace> getWorkspacesAndTheirGrants() {
        List<Workspace> workspaces = getWorkspaces();

        workspaces.forEach(workspace -> {
            List<Grant> grants = getWorkspaceGrants(workspace.getWorkspaceId());
            workspace.setGrants(grants);
        });

        return workspaces;
    }

    /**
     * Makes one grants request for each dataset and sets the result on it.
     */
    public List<Dataset> getDatasetsAndTheirGrants() {
        List<Dataset> datasets = getDatasets();

        datasets.forEach(dataset -> {
            List<Grant> grants = getDatasetGrants(dataset.getDatasetId());
            dataset.setGrants(grants);
        });

        return datasets;
    }

    /**
     * Members come from a separate by-id fetch for each team. If that fetch returns null, the team
     * gets an empty list, so getMembers is never left unset by this method.
     */
    public List<Team> getTeamsAndTheirMembers() {
        List<Team> teams = getTeams();

        teams.forEach(team -> {
            Team fetchedTeam = getTeamById(team.getTeamId());
            team.setMembers(fetchedTeam != null ? fetchedTeam.getMembers() : Collections.emptyList());
        });

        return teams;
    }

    /**
     * Makes one grants request for each connection and sets the result on it.
     */
    public List<Connection> getConnectionsAndTheirGrants() {
        List<Connection> connections = getConnections();

        connections.forEach(connection -> {
            List<Grant> grants = getConnectionGrants(connection.getConnectionId());
            connection.setGrants(grants);
        });

        return connections;
    }

    /**
     * Both lists must be non-null, and matching uses workbookUrlId. With both lists empty, every
     * workbook is kept. With include ids, only those are kept and the exclude list is ignored.
     * With only exclude ids, all others are kept. For example, include ["a"] and exclude ["a"]
     * keeps "a".
     */
    public List<Workbook> getRequiredWorkbooksAndTheirElements(List<String> includeWorkbookIds, List<String> excludeWorkbookIds) {
        List<Workbook> workbooks = getWorkbooks().stream().filter(workbook -> (includeWorkbookIds.size() == 0 && excludeWorkbookIds.size() == 0)
                || (includeWorkbookIds.size() > 0 && includeWorkbookIds.contains(workbook.getWorkbookUrlId()))
                || (excludeWorkbookIds.size() > 0 && includeWorkbookIds.size() == 0 && !excludeWorkbookIds.contains(workbook.getWorkbookUrlId())))
                .toList();

        // Only include ids are checked against what was found; excluded ids that match nothing
        // give no warning.
        if (includeWorkbookIds.size() > 0) {
            includeWorkbookIds.forEach(workbookId -> {
                // Rebuilds the list of found ids for every include id; this is cheap because the
                // lists are short.
                if (!workbooks.stream().map(Workbook::getWorkbookUrlId).toList().contains(workbookId)) {
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                            String.format("Workbook with id %s not found", workbookId)));
                }
            });
        }

        // Each workbook costs two requests (queries and pages), plus one request for each page to
        // get its elements. All of these use workbookId, not the URL id used for filtering.
        workbooks.forEach(workbook -> {
            log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Fetching workbook %s", workbook.getWorkbookUrlId())));
            workbook.setQueries(getWorkbookQueries(workbook.getWorkbookId()));

            workbook.setPages(getWorkbookPages(workbook.getWorkbookId()));
            // Pages must be set before this loop; extractOrganizationObject never returns null, so
            // getPages is safe to iterate here.
            workbook.getPages().forEach(page -> {
                page.setElements(getWorkbookPageElements(workbook.getWorkbookId(), page.getPageId()));
            });
        });

        return workbooks;
    }

    public List<Workbook> getWorkbooks() {
        // getPaginatedResults adds "?limit=", so URLs passed to it must not already contain a
        // query string.
        List<AbstractOrganizationObject> workbookEntries = getPaginatedResults(makeUrl(WORKBOOK_LIST_PATH));
        return extractOrganizationObject(workbookEntries, Workbook.class);
    }

    /**
     * Lists the pages of one workbook, following all page cursors.
     */
    public List<WorkbookPage> getWorkbookPages(String workbookId) {
        String workbookPagesPath = String.format("/v2/workbooks/%s/pages", workbookId);
        List<AbstractOrganizationObject> workbookPages = getPaginatedResults(makeUrl(workbookPagesPath));
        return extractOrganizationObject(workbookPages, WorkbookPage.class);
    }

    /**
     * Lists the elements of one page of a workbook; both ids go into the path unencoded.
     */
    public List<WorkbookElement> getWorkbookPageElements(String workbookId, String pageId) {
        String workbookPagesPath = String.format("/v2/workbooks/%s/pages/%s/elements", workbookId, pageId);
        List<AbstractOrganizationObject> workbookPages = getPaginatedResults(makeUrl(workbookPagesPath));
        return extractOrganizationObject(workbookPages, WorkbookElement.class);
    }

    /**
     * Lists all element queries of a workbook, which getRequiredWorkbooksAndTheirElements attaches
     * before the pages.
     */
    public List<ElementQuery> getWorkbookQueries(String workbookId) {
        String workbookQueriesPath = String.format("/v2/workbooks/%s/queries", workbookId);
        List<AbstractOrganizationObject> workbookQueries = getPaginatedResults(makeUrl(workbookQueriesPath));
        return extractOrganizationObject(workbookQueries, ElementQuery.class);
    }

    public List<Tag> getTags() {
        List<AbstractOrganizationObject> tagEntries = getPaginatedResults(makeUrl(TAG_LIST_PATH));
        return extractOrganizationObject(tagEntries, Tag.class);
    }

    /**
     * Read in a single request as a plain array, with no paging; a null result becomes an empty
     * immutable list.
     */
    public List<Workspace> getWorkspaces() {
        Workspace[] workspaces = getObject(this::getAuthenticationToken, makeUrl(WORKSPACE_LIST_PATH),
                Workspace[].class, customHeaders);

        return workspaces != null ? Arrays.asList(workspaces) : Collections.emptyList();
    }

    public List<Connection> getConnections() {
        List<AbstractOrganizationObject> connectionEntries = getPaginatedResults(makeUrl(CONNECTION_LIST_PATH));
        return extractOrganizationObject(connectionEntries, Connection.class);
    }

    public List<File> getFiles() {
        List<AbstractOrganizationObject> fileEntries = getPaginatedResults(makeUrl(FILE_LIST_PATH));
        return extractOrganizationObject(fileEntries, File.class);
    }

    /**
     * Returns null or the parsed file, as getObject gives it; fileId is appended unencoded.
     */
    public File getFileById(String fileId) {
        return getObject(this::getAuthenticationToken, makeUrl(FILE_LIST_PATH + "/" + fileId),
                File.class, customHeaders);
    }

    public List<Dataset> getDatasets() {
        List<AbstractOrganizationObject> datasetEntries = getPaginatedResults(makeUrl(DATASET_LIST_PATH));
        return extractOrganizationObject(datasetEntries, Dataset.class);
    }

    /**
     * Returns the grants on one connection, across all result pages.
     */
    public List<Grant> getConnectionGrants(String connectionId) {
        String connectionGrantsPath = String.format("/v2/connections/%s/grants", connectionId);
        List<AbstractOrganizationObject> connectionGrantEntries = getPaginatedResults(makeUrl(connectionGrantsPath));
        return extractOrganizationObject(connectionGrantEntries, Grant.class);
    }

    /**
     * Returns the grants on one workspace, across all result pages.
     */
    public List<Grant> getWorkspaceGrants(String workspaceId) {
        String workspaceGrantsPath = String.format("/v2/workspaces/%s/grants", workspaceId);
        List<AbstractOrganizationObject> workspaceGrantEntries = getPaginatedResults(makeUrl(workspaceGrantsPath));
        return extractOrganizationObject(workspaceGrantEntries, Grant.class);
    }

    /**
     * Returns the grants on one dataset, across all result pages.
     */
    public List<Grant> getDatasetGrants(String datasetId) {
        String datasetGrantsPath = String.format("/v2/datasets/%s/grants", datasetId);
        List<AbstractOrganizationObject> datasetEntries = getPaginatedResults(makeUrl(datasetGrantsPath));
        return extractOrganizationObject(datasetEntries, Grant.class);
    }

    /**
     * Read in a single request, not through getPaginatedResults, because the path already carries
     * a query string; includeArchived=true also returns archived members.
     */
    public List<Member> getMembers() {
        String membersPath = "/v2/members?includeArchived=true";
        // The list from Arrays.asList is fixed in size; callers can change its elements but cannot
        // add or remove any.
        Member[] members = getObject(this::getAuthenticationToken, makeUrl(membersPath),
                Member[].class, customHeaders);

        return members != null ? Arrays.asList(members) : Collections.emptyList();
    }

    /**
     * Returns the files one member can access, across all result pages.
     */
    public List<File> getFilesAccessibleToMember(String memberId) {
        String membersPath = "/v2/members" + "/" + memberId + "/files";
        List<AbstractOrganizationObject> fileEntries = getPaginatedResults(makeUrl(membersPath));
        return extractOrganizationObject(fileEntries, File.class);
    }

    /**
     * Read in a single request as an array with no paging; the team objects may lack members until
     * getTeamsAndTheirMembers fills them.
     */
    public List<Team> getTeams() {
        Team[] teams = getObject(this::getAuthenticationToken, makeUrl(TEAM_LIST_PATH), Team[].class, customHeaders);
        return teams != null ? Arrays.asList(teams) : Collections.emptyList();
    }

    /**
     * Can return null, and getTeamsAndTheirMembers handles that case.
     */
    public Team getTeamById(String teamId) {
        return getObject(this::getAuthenticationToken, makeUrl(TEAM_LIST_PATH + "/" + teamId), Team.class,
                customHeaders);
    }

    /**
     * Fetches the lineage of a single workbook element by workbook id and element id.
     */
    public Lineage getLineage(String workbookId, String elementId) {
        String workbookLineagePath = String.format("/v2/workbooks/%s/lineage/elements/%s", workbookId, elementId);
        return getObject(this::getAuthenticationToken, makeUrl(workbookLineagePath), Lineage.class,
                customHeaders);
    }

    /**
     * Groups every listed path under its connection id, keeping order and any duplicates. For
     * example, entries (c1,[db,s1]), (c2,[db]) and (c1,[db,s2]) give {c1:[[db,s1],[db,s2]],
     * c2:[[db]]}.
     */
    public Map<String, List<List<String>>> getAggregatedConnectionPath() {
        List<AbstractOrganizationObject> connectionPaths = getPaginatedResults(makeUrl(CONNECTION_PATHS_LIST_PATH));
        List<Connection> connections = extractOrganizationObject(connectionPaths, Connection.class);
        Map<String, List<List<String>>> connectionPathMap = new HashMap<>();
        connections.forEach(connection -> {
            if (!connectionPathMap.containsKey(connection.getConnectionId())) {
                connectionPathMap.put(connection.getConnectionId(), new ArrayList<>());
            }
            connectionPathMap.get(connection.getConnectionId()).add(connection.getPath());
        });

        return connectionPathMap;
    }

    /**
     * Each path segment is added in order as a repeated "path" form field. The path counts as
     * valid when the lookup response has a "url" field. An error response gives null and so false.
     */
    public boolean isValidConnectionPath(String connectionId, List<String> path) {
        MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        path.forEach(p -> formData.add("path", p));

        JsonNode response = getConnectionLookupResponse(connectionId, formData);
        return response != null && response.has("url");
    }

    /**
     * Stricter than isValidConnectionPath: the lookup must also report kind "table" (in any case),
     * and its url must contain the connection id. A missing field gives false.
     */
    public boolean isValidTableConnectionPath(String connectionId, List<String> path) {
        MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        path.forEach(p -> formData.add("path", p));

        JsonNode response = getConnectionLookupResponse(connectionId, formData);
        return response != null && response.has("url") && response.has("kind") && response.get("kind")
                .asText().equalsIgnoreCase("table") && response.get("url").asText().contains(connectionId);
    }

    /**
     * The error callback returns null, so a failed lookup comes back as null rather than throwing.
     */
    private JsonNode getConnectionLookupResponse(String connectionId, MultivaluedMap<String, String> formData) {
        return postObject(this::getAuthenticationToken, makeUrl(String.format(CONNECTION_LOOKUP_PATH, connectionId)),
                formData, JsonNode.class, MediaType.APPLICATION_JSON, customHeaders, response -> null);
    }

    /**
     * Follows the cursor: page 1 is requested with limit 25 only, and each later page adds the
     * previous nextPage value unencoded. The loop ends when nextPage is null or a response is
     * null. For example, if the server pages 60 entries as 25, 25 and 10, this makes three calls.
     * A null response partway through returns the entries gathered so far without any error.
     */
    private List<AbstractOrganizationObject> getPaginatedResults(String url) {
        List<AbstractOrganizationObject> results = new ArrayList<>();
        int limit = 25;
        String page = null;

        OrganizationObjectCatalog response;

        do {
            String urlWithParams = url + "?limit=" + limit + (page != null ? "&page=" + page : "");

            response = getObject(this::getAuthenticationToken, urlWithParams, OrganizationObjectCatalog.class,
                    customHeaders);

            if (response != null) {
                if (response.getEntries() != null) {
                    results.addAll(response.getEntries());
                }
                // Keeps the cursor for the next pass; the loop condition reads nextPage again from
                // the same response.
                page = response.getNextPage();
            }
        } while (response != null && response.getNextPage() != null);

        return results;
    }

    /**
     * Keeps only entries whose runtime type is the requested class or a subclass; any other
     * entries are dropped silently. A null input gives an empty immutable list, so callers never
     * get null.
     */
    private static <T> List<T> extractOrganizationObject(List<AbstractOrganizationObject> objectList, Class<T> objectClass) {
        List<T> extractedList = Collections.emptyList();
        return objectList != null ? objectList.stream()
                .filter(n -> objectClass.isAssignableFrom(n.getClass()))
                .map(objectClass::cast)
                .collect(Collectors.toList()): extractedList;
    }

    private String makeUrl(String path) {
        return baseUrl + path;
    }

    /**
     * Registers three lazy GET checks, keyed as the handler expects: members for "primary", files,
     * and connection paths for lineage. Each request is sent only when its supplier is invoked.
     */
    @Override
    public AbstractApi.ApiHealthCheck getApiHealthCheck() {
        Map<String, Supplier<Response>> healthCheckEndpoints = new HashMap<>();
        healthCheckEndpoints.put("primary",
                () -> getResponseFromGet(this::getAuthenticationToken, makeUrl(MEMBER_LIST_PATH),
                        MediaType.APPLICATION_JSON, customHeaders));

        healthCheckEndpoints.put(FILE_API_HEALTH_CHECK_KEY,
                () -> getResponseFromGet(this::getAuthenticationToken, makeUrl(FILE_LIST_PATH),
                        MediaType.APPLICATION_JSON, customHeaders));

        healthCheckEndpoints.put(LINEAGE_API_HEALTH_CHECK_KEY,
                () -> getResponseFromGet(this::getAuthenticationToken, makeUrl(CONNECTION_PATHS_LIST_PATH),
                        MediaType.APPLICATION_JSON, customHeaders));

        return new AbstractApi.ApiHealthCheck(healthCheckEndpoints);
    }

    /**
     * Makes getAccessToken the token source for the OAuth base class, so a failed login shows up
     * as a null token.
     */
    @Override
    protected Supplier<String> getAuthenticationTokenSupplier() {
        return this::getAccessToken;
    }
}

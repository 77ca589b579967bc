/*
 * Reads a tenant's Power BI objects through the admin endpoints. loadBulkData fetches every
 * workspace, with its reports, dashboards, datasets and dataflows, in one request and caches them
 * by id. getGroups and the per-workspace listings then answer from that cache without further
 * calls, so they return nothing useful until it has run. App listings filter the admin reports and
 * dashboards by app id, while datasources, tiles, dataflow definitions and dataset-dataflow links
 * are fetched one object at a time.
 */
package org.garvora.collectors.powerbi.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.powerbi.model.App;
import org.garvora.collectors.powerbi.model.Apps;
import org.garvora.collectors.powerbi.model.Dashboards;
import org.garvora.collectors.powerbi.model.Dataflows;
import org.garvora.collectors.powerbi.model.DatasetDataflowLinks;
import org.garvora.collectors.powerbi.model.Datasets;
import org.garvora.collectors.powerbi.model.Datasources;
import org.garvora.collectors.powerbi.model.Group;
import org.garvora.collectors.powerbi.model.Groups;
import org.garvora.collectors.powerbi.model.Reports;
import org.garvora.collectors.powerbi.model.Tiles;
import org.garvora.collectors.powerbi.model.dataflow.DataflowDefinition;

/**
 * The Power BI Admin API: every workspace and app of the tenant. The workspaces are read once with
 * their reports, dashboards, datasets and dataflows (loadBulkData); the rest is read per object.
 */
public class PowerBIAdminApi extends AbstractPowerBIApi {

    /**
     * Shared, and used only to reshape JSON trees into the model classes; nothing here changes its
     * settings.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Starts an OData query that asks for up to 5000 items per listing; further parameters are
     * appended with "&".
     */
    private static final String TOP = "?$top=5000";

    /**
     * The workspaces of the tenant by id, each with its expanded contents; empty until loaded.
     */
    private final Map<String, JsonNode> groups = new LinkedHashMap<>();

    public PowerBIAdminApi(Supplier<String> authenticationTokenSupplier, String powerbiApiEndpointUrlBase, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
        super(authenticationTokenSupplier, powerbiApiEndpointUrlBase, maxRetries, retryDelaySeconds, logMessageHandler);
    }

    /**
     * True when the admin API answers for these credentials.
     */
    public boolean checkAdminApiEnabled() {
        // "$top=1" keeps this probe to the smallest listing the endpoint can return.
        Response response = getResponseFromGet(this::getAuthenticationToken, adminApiBaseUrl + "groups?$top=1", MediaType.APPLICATION_JSON);
        return checkAndReportResponseError(response, "The Power BI Admin API did not answer, HTTP status: " + response.getStatus(), true);
    }

    public void loadBulkData() {
        // Clearing first makes a repeated load replace the cache rather than merge with workspaces
        // that no longer appear. If the request fails and answer is null, the cache stays empty
        // and every per-workspace listing returns null.
        groups.clear();
        JsonNode answer = getObject(this::getAuthenticationToken, adminApiBaseUrl + "groups" + TOP + "&$expand=reports,dashboards,datasets,dataflows", JsonNode.class);
        if (answer != null) {
            // Entries are keyed by the id text. A later workspace with the same id replaces an
            // earlier one but keeps the earlier one's position. The map's insertion order is the
            // order getGroups returns.
            answer.path("value").forEach(group -> groups.put(group.path("id").asText(), group));
        }
    }

    /**
     * A listing of the loaded workspace's field (reports, datasets, ...), or null for an unknown workspace.
     */
    private <T> T fromGroup(String groupId, String field, Class<T> type) {
        JsonNode node = groupId != null ? groups.get(groupId) : null;
        if (node == null) {
            return null;
        }
        // A known workspace whose field is missing or not an array gets an empty array, so the
        // caller sees an empty listing rather than null.
        JsonNode items = node.path(field).isArray() ? node.get(field) : MAPPER.createArrayNode();
        // Wrapping the items as {"value": [...]} gives them the same shape as an API listing, so
        // the listing model classes convert them directly.
        return MAPPER.convertValue(MAPPER.createObjectNode().set("value", items), type);
    }

    /**
     * The items of an admin listing whose appId is the given app.
     */
    private <T> T inApp(String listing, App app, Class<T> type) {
        // The filter text is URL-encoded by hand. For an app with id a1, the reports request ends
        // in "reports?$top=5000&$filter=appId%20eq%20'a1'".
        JsonNode answer = getObject(this::getAuthenticationToken, adminApiBaseUrl + listing + TOP + "&$filter=appId%20eq%20'" + app.getId() + "'", JsonNode.class);
        return answer != null ? MAPPER.convertValue(answer, type) : null;
    }

    @Override
    public Apps getApps() {
        return getObject(this::getAuthenticationToken, adminApiBaseUrl + "apps" + TOP, Apps.class);
    }

    @Override
    public Groups getGroups() {
        // Rebuilt from the cache on every call. Before loadBulkData, or after a failed load, this
        // is a Groups with an empty value list.
        return MAPPER.convertValue(MAPPER.createObjectNode().set("value", MAPPER.valueToTree(groups.values())), Groups.class);
    }

    @Override
    public Reports getReportsInGroup(Group group) {
        return fromGroup(group != null ? group.getId() : null, "reports", Reports.class);
    }

    @Override
    public Reports getReportsInApp(App app) {
        return inApp("reports", app, Reports.class);
    }

    @Override
    public Datasets getDatasetsInGroup(Group group) {
        return fromGroup(group != null ? group.getId() : null, "datasets", Datasets.class);
    }

    @Override
    public Datasources getDatasources(String groupId, String datasetId) {
        // Fetched on each call rather than taken from the cache.
        return getObject(this::getAuthenticationToken, adminApiBaseUrl + "datasets/" + datasetId + "/datasources", Datasources.class);
    }

    @Override
    public Dashboards getDashboardsInGroup(Group group) {
        return fromGroup(group != null ? group.getId() : null, "dashboards", Dashboards.class);
    }

    @Override
    public Dashboards getDashboardsInApp(App app) {
        return inApp("dashboards", app, Dashboards.class);
    }

    @Override
    public Tiles getTiles(String groupId, String dashboardId) {
        return getObject(this::getAuthenticationToken, adminApiBaseUrl + "dashboards/" + dashboardId + "/tiles", Tiles.class);
    }

    @Override
    public DatasetDataflowLinks getDatasetDataflowLinks(String groupId) {
        return getObject(this::getAuthenticationToken, adminApiBaseUrl + "groups/" + groupId + "/datasets/upstreamDataflows", DatasetDataflowLinks.class);
    }

    @Override
    public Dataflows getDataflowsInGroup(String groupId) {
        return fromGroup(groupId, "dataflows", Dataflows.class);
    }

    @Override
    public DataflowDefinition getDataflow(String groupId, String dataflowId) {
        return getObject(this::getAuthenticationToken, adminApiBaseUrl + "dataflows/" + dataflowId + "/export", DataflowDefinition.class);
    }

    @Override
    public Datasources getDataflowDatasources(String groupId, String dataflowId) {
        return getObject(this::getAuthenticationToken, adminApiBaseUrl + "dataflows/" + dataflowId + "/datasources", Datasources.class);
    }

    @Override
    public ApiHealthCheck getApiHealthCheck() {
        // The supplier is lazy: the probe request is sent only when the health check invokes it,
        // not when this object is built.
        Map<String, Supplier<Response>> healthChecks = Map.of(BASIC_API_HEALTH_KEY,
                () -> getResponseFromGet(this::getAuthenticationToken, adminApiBaseUrl + "groups?$top=1", MediaType.APPLICATION_JSON));
        return new ApiHealthCheck(healthChecks);
    }
}

/*
 * Builds the Power BI REST URL for each listing: apps, workspaces, and the reports, datasets,
 * dashboards, tiles, datasources and dataflows of a workspace or app. It hands that URL, the
 * expected model class and getAuthenticationToken as the token source to the inherited getObject.
 * Workspace-scoped URLs are built by inGroup, which inserts "/groups/{id}" only when an id is
 * present, so a null Group or id addresses the bare endpoint. The class keeps no state of its own
 * beyond what the superclass holds. The health check wraps a single GET of /groups in a supplier,
 * so that request is made only when the supplier is invoked.
 */
package org.garvora.collectors.powerbi.api;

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
 * The Power BI REST API as the signed-in user or service principal sees it: the workspaces it is a
 * member of (a null group means the user's own workspace) and the apps it has installed.
 */
public class PowerBICloudApi extends AbstractPowerBIApi {

    /**
     * Passes the token supplier, endpoint base, retry count, retry delay and log handler unchanged
     * to the superclass.
     */
    public PowerBICloudApi(Supplier<String> authenticationTokenSupplier, String powerbiApiEndpointUrlBase, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
        super(authenticationTokenSupplier, powerbiApiEndpointUrlBase, maxRetries, retryDelaySeconds, logMessageHandler);
    }

    /**
     * Example: groupId "abc" yields powerbiApiEndpointUrl + "/groups/abc", and null yields
     * powerbiApiEndpointUrl alone. Callers append paths such as "/reports" in both cases.
     */
    private String inGroup(String groupId) {
        return powerbiApiEndpointUrl + (groupId != null ? "/groups/" + groupId : "");
    }

    /**
     * This null check lets a null Group reach inGroup as a null id instead of throwing, which
     * selects the bare endpoint.
     */
    private static String id(Group group) {
        return group != null ? group.getId() : null;
    }

    @Override
    public Apps getApps() {
        return getObject(this::getAuthenticationToken, powerbiApiEndpointUrl + "/apps", Apps.class);
    }

    @Override
    public Groups getGroups() {
        return getObject(this::getAuthenticationToken, powerbiApiEndpointUrl + "/groups", Groups.class);
    }

    @Override
    public Reports getReportsInGroup(Group group) {
        return getObject(this::getAuthenticationToken, inGroup(id(group)) + "/reports", Reports.class);
    }

    @Override
    public Reports getReportsInApp(App app) {
        // App URLs are not workspace-scoped, so inGroup is not used here, and app must be non-null
        // because app.getId() is called directly.
        return getObject(this::getAuthenticationToken, powerbiApiEndpointUrl + "/apps/" + app.getId() + "/reports", Reports.class);
    }

    @Override
    public Datasets getDatasetsInGroup(Group group) {
        return getObject(this::getAuthenticationToken, inGroup(id(group)) + "/datasets", Datasets.class);
    }

    @Override
    public Datasources getDatasources(String groupId, String datasetId) {
        // Takes raw ids instead of model objects; a null groupId goes to the bare endpoint, the
        // same as a null Group elsewhere.
        return getObject(this::getAuthenticationToken, inGroup(groupId) + "/datasets/" + datasetId + "/datasources", Datasources.class);
    }

    @Override
    public Dashboards getDashboardsInGroup(Group group) {
        return getObject(this::getAuthenticationToken, inGroup(id(group)) + "/dashboards", Dashboards.class);
    }

    @Override
    public Dashboards getDashboardsInApp(App app) {
        return getObject(this::getAuthenticationToken, powerbiApiEndpointUrl + "/apps/" + app.getId() + "/dashboards", Dashboards.class);
    }

    @Override
    public Tiles getTiles(String groupId, String dashboardId) {
        return getObject(this::getAuthenticationToken, inGroup(groupId) + "/dashboards/" + dashboardId + "/tiles", Tiles.class);
    }

    /**
     * The collector passes the workspace id: the links of all datasets of that workspace.
     */
    @Override
    public DatasetDataflowLinks getDatasetDataflowLinks(String groupId) {
        // A single call covers the whole workspace, not one dataset at a time.
        return getObject(this::getAuthenticationToken, inGroup(groupId) + "/datasets/upstreamDataflows", DatasetDataflowLinks.class);
    }

    @Override
    public Dataflows getDataflowsInGroup(String groupId) {
        return getObject(this::getAuthenticationToken, inGroup(groupId) + "/dataflows", Dataflows.class);
    }

    @Override
    public DataflowDefinition getDataflow(String groupId, String dataflowId) {
        return getObject(this::getAuthenticationToken, inGroup(groupId) + "/dataflows/" + dataflowId, DataflowDefinition.class);
    }

    @Override
    public Datasources getDataflowDatasources(String groupId, String dataflowId) {
        return getObject(this::getAuthenticationToken, inGroup(groupId) + "/dataflows/" + dataflowId + "/datasources", Datasources.class);
    }

    @Override
    public ApiHealthCheck getApiHealthCheck() {
        // Map.of builds an immutable one-entry map, and the lambda defers the GET until the check
        // is actually run.
        Map<String, Supplier<Response>> healthChecks = Map.of(BASIC_API_HEALTH_KEY,
                () -> getResponseFromGet(this::getAuthenticationToken, powerbiApiEndpointUrl + "/groups", MediaType.APPLICATION_JSON));
        return new ApiHealthCheck(healthChecks);
    }
}

/*
 * Wraps the Power BI REST API behind an OAuth client, with a static factory that picks a concrete
 * subclass from the configuration. The factory always builds and authenticates an admin instance
 * first, and returns it only when tenant-wide cataloging is on and the admin check passes;
 * otherwise it builds a cloud instance from the same token supplier and retry settings. Subclasses
 * supply the listing calls. This class owns the shared URL bases, the token supplier, and the
 * 401/403 and expired-token detection used by retries. It also provides report page lookup and the
 * three-step admin metadata scan: start a scan, poll its status, then fetch its result.
 */
package org.garvora.collectors.powerbi.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.CollectorException;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractOauthApi;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;
import org.garvora.collectors.powerbi.model.App;
import org.garvora.collectors.powerbi.model.Apps;
import org.garvora.collectors.powerbi.model.Dashboards;
import org.garvora.collectors.powerbi.model.Dataflows;
import org.garvora.collectors.powerbi.model.DatasetDataflowLinks;
import org.garvora.collectors.powerbi.model.Datasets;
import org.garvora.collectors.powerbi.model.Datasources;
import org.garvora.collectors.powerbi.model.ErrorResponse;
import org.garvora.collectors.powerbi.model.Group;
import org.garvora.collectors.powerbi.model.Groups;
import org.garvora.collectors.powerbi.model.Pages;
import org.garvora.collectors.powerbi.model.Reports;
import org.garvora.collectors.powerbi.model.Tiles;
import org.garvora.collectors.powerbi.model.adminapi.WorkspaceIds;
import org.garvora.collectors.powerbi.model.adminapi.WorkspaceInfo;
import org.garvora.collectors.powerbi.model.adminapi.WorkspacesRequestBody;
import org.garvora.collectors.powerbi.model.dataflow.DataflowDefinition;
import org.garvora.util.JsonUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPowerBIApi extends AbstractOauthApi {

    private static final Logger log = LoggerFactory.getLogger(AbstractPowerBIApi.class);

    public static final String DEFAULT_API_ENDPOINT_URL_BASE = "https://api.powerbi.com";
    public static final String DEFAULT_API_RESOURCE = "https://analysis.windows.net";
    /**
     * Format pattern for the versioned base: the endpoint base replaces %s, and the result also
     * prefixes the admin URLs.
     */
    private static final String DEFAULT_API_ENDPOINT_URL = "%s/v1.0/myorg";
    protected final String powerbiApiEndpointUrl;
    protected final String adminApiBaseUrl;
    /**
     * Source of the token for the requests built in this class; it is handed out through
     * getAuthenticationTokenSupplier so the inherited OAuth logic can read it.
     */
    private final Supplier<String> authenticationTokenSupplier;

    /**
     * Both branches take the same token supplier, endpoint base, retry count and retry delay from
     * the arguments and config, so they differ only in which subclass is returned.
     */
    public static AbstractPowerBIApi getPowerBIApiInstance(String powerbiApiEndpointUrlBase, Supplier<String> authTokenHeaderSupplier, PowerBiCollectorConfig config, KosCollectorLogMessageHandler logMessageHandler) {
        // The admin instance is created and authenticate() runs before either branch, even when a
        // cloud instance is returned below.
        var api = new PowerBIAdminApi(authTokenHeaderSupplier, powerbiApiEndpointUrlBase, config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);

        api.authenticate();

        AbstractPowerBIApi ret;
        if (config.isCatalogAllWorkspacesAndApps()) {
            // A failed admin check stops collection with a CollectorException; the message differs
            // only in whether service principal authentication is configured.
            if (!api.checkAdminApiEnabled()) {
                String credentialError;
                if (config.isUseServicePrincipalAuthentication()) {
                    credentialError = "The catalog all workspace and apps in tenant option was used but the Power BI Admin API has not been enabled for the service principal, or an error occurred querying the API. The Power BI Admin API enablement for service principals step is required in order to use this option with service principal authentication. See documentation and logs for more information.";
                } else {
                    credentialError = "The catalog all workspace and apps in tenant option was used but the current user does not have administrator privileges, or an error occurred querying the API. The Power BI Admin API requires that the user has administrator privileges. See documentation and logs for more information.";
                }

                throw new CollectorException(credentialError);
            }

            ret = api;

            // Bulk data is preloaded only outside dry runs, so a dry run still verifies admin
            // access but loads no bulk data here.
            if (!config.isDryRun()) {
                api.loadBulkData();
            }
        } else {
            // Without tenant-wide cataloging a separate cloud instance is built from the same
            // inputs, and the authenticated admin instance above is not returned.
            ret = new PowerBICloudApi(authTokenHeaderSupplier, powerbiApiEndpointUrlBase, config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);
        }

        return ret;
    }

    protected AbstractPowerBIApi(Supplier<String> authenticationTokenSupplier, String powerbiApiEndpointUrlBase, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
        this(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds, authenticationTokenSupplier, powerbiApiEndpointUrlBase, logMessageHandler);
    }

    protected AbstractPowerBIApi(Client client, Consumer<ApiHealthCheck> serverErrorHandler, int maxRetries, long retryDelaySeconds, Supplier<String> authenticationTokenSupplier, String powerbiApiEndpointUrlBase, KosCollectorLogMessageHandler logMessageHandler) {
        super(client, serverErrorHandler, maxRetries, retryDelaySeconds, logMessageHandler);
        // For a base B, the endpoint becomes B/v1.0/myorg and the admin base becomes
        // B/v1.0/myorg/admin/, to which the scan paths are appended directly.
        this.powerbiApiEndpointUrl = String.format(DEFAULT_API_ENDPOINT_URL, powerbiApiEndpointUrlBase);
        this.adminApiBaseUrl = powerbiApiEndpointUrl + "/admin/";
        this.authenticationTokenSupplier = authenticationTokenSupplier;
    }

    @VisibleForTesting
    @Override
    public Response retryWithReauth(RetryContext retryContext, Supplier<Response> apiInvocation) {
        return super.retryWithReauth(retryContext, apiInvocation);
    }

    @VisibleForTesting
    @Override
    public String getAuthenticationToken() {
        return super.getAuthenticationToken();
    }

    @Override
    protected boolean isPermissionsError(Response response) {
        var statusType = response.getStatusInfo();
        // Treats 401 or 403 as a permissions error, checking both the raw status and the status
        // info when the latter is present.
        return response.getStatus() == 401 || response.getStatus() == 403
                || (statusType != null && (statusType.getStatusCode() == 401 || statusType.getStatusCode() == 403));
    }

    @Override
    @VisibleForTesting
    protected boolean isAuthError(Response response) {
        var ret = false;

        // Only a 403 whose body carries the error code tokenexpired, compared case-insensitively,
        // counts as an expired token; other 403s remain plain permission errors.
        if (response != null && response.getStatusInfo().getStatusCode() == 403) {
            try {
                // Buffering lets the body be read here and read again by later error handling,
                // since an unbuffered JAX-RS entity stream can be consumed only once.
                response.bufferEntity();

                var errorResponse = response.readEntity(ErrorResponse.class);
                if (errorResponse != null && errorResponse.getErrorCode() != null && errorResponse.getErrorCode().toLowerCase(Locale.ROOT).equals("tokenexpired")) {
                    log.info(logMessageHandler.handleInfoMessage("Power BI authentication token expired, refreshing"));
                    ret = true;
                }
            } catch (IllegalStateException e) { // NOSONAR
                // entity could not be read, not treated as an expired token
            }
        }

        return ret;
    }

    public abstract Apps getApps();

    public abstract Groups getGroups();

    public abstract Reports getReportsInGroup(Group group);

    public abstract Reports getReportsInApp(App app);

    public abstract Datasets getDatasetsInGroup(Group group);

    public abstract Datasources getDatasources(String groupId, String datasetId);

    public abstract Dashboards getDashboardsInGroup(Group group);

    public abstract Dashboards getDashboardsInApp(App app);

    public abstract Tiles getTiles(String groupId, String dashboardId);

    public abstract DatasetDataflowLinks getDatasetDataflowLinks(String datasetId);

    public abstract Dataflows getDataflowsInGroup(String groupId);

    public abstract DataflowDefinition getDataflow(String groupId, String dataflowId);

    public abstract Datasources getDataflowDatasources(String groupId, String dataflowId);

    public abstract ApiHealthCheck getApiHealthCheck();

    /**
     * With groupId g1 and reportId r1 the path is /v1.0/myorg/groups/g1/reports/r1/pages; a null
     * groupId drops the groups segment, giving /v1.0/myorg/reports/r1/pages.
     */
    public final Pages getPages(String groupId, String reportId) {
        return getObject(this::getAuthenticationToken, powerbiApiEndpointUrl
                + (groupId != null ? ("/groups/" + groupId) : "") + "/reports/" + reportId + "/pages", Pages.class);
    }

    /**
     * Returns the scan result for one workspace, or null when any step yields nothing or throws
     * IOException or InterruptedException; any null result also logs a warning pointing at scan
     * enablement and permissions.
     */
    public final WorkspaceInfo getMetadataForWorkspace(String groupId) {
        WorkspaceInfo workspaceInfo = null;

        try {
            WorkspacesRequestBody workspaces = new WorkspacesRequestBody();
            WorkspaceIds ids = new WorkspaceIds();
            ids.setValue(new String[]{groupId});
            // The request body lists only this workspace id, so each scan covers a single
            // workspace.
            workspaces.setWorkspaces(new String[]{groupId});

            JsonNode workspacesJson = JsonUtil.getJsonNodeFromObject(workspaces);
            String scanId = initiateScan(groupId, workspacesJson);
            if (scanId != null) {
                boolean scanSucceeded = waitForScanCompletion(groupId, scanId);
                if (scanSucceeded) {
                    workspaceInfo = getScanResult(groupId, scanId);
                }
            }
        } catch (IOException | InterruptedException ex) { // NOSONAR
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Unable to collect table data for workspace " + groupId + ", no lineage will be cataloged for datasets in this workspace.", null, ex), ex);
        }

        if (workspaceInfo == null) {
            log.warn(logMessageHandler.handleWarningMessage("Unable to retrieve detailed metadata for workspace " + groupId + ". Check that metadata scanning is enabled, that the user or service principal has adequate permissions for admin api metadata scans, and that PowerBI datasets are refreshed/republished if necessary."));
        }

        return workspaceInfo;
    }

    /**
     * Initiate scan for given workspace ID
     *
     * @return Scan id for the initiated scan
     */
    private String initiateScan(String workspaceId, JsonNode workspacesJson) throws IOException { //NOSONAR
        log.info(logMessageHandler.handleCollectorStatusMessage("Initiating scan for detailed data source information for workspace " + workspaceId));
        var ret = (String) null;

        // Without a token no request is sent and null is returned; each scan step repeats this
        // guard.
        if (getAuthenticationToken() != null) {
            // Requests lineage, datasource details, dataset schema and dataset expressions in the
            // scan; the lambda builds the warning text from the HTTP status of a failed request.
            var scanResponse = postObject(this::getAuthenticationToken, adminApiBaseUrl+"workspaces/getInfo?lineage=true&datasourceDetails=true&datasetSchema=true&datasetExpressions=true", workspacesJson, JsonNode.class, (response) -> {
                return "Unable to initiate metadata scan for workspace with id " + workspaceId + ". No detailed table information will be retrieved for this workspace. HTTP status: " + response.getStatus();
            });

            if (scanResponse != null) {
                // The scan id is read from the id field of the response JSON and keys the later
                // status and result calls.
                ret = scanResponse.get("id").asText();
            }
        }

        return ret;
    }

    /**
     * Wait for metadata scan completion
     *
     * @return flag indicating whether the scan was successful
     */
    private boolean waitForScanCompletion(String workspaceId, String scanId) throws IOException, InterruptedException {
        var workflowStatus = "";
        var ret = false;

        if (getAuthenticationToken() != null) {
            do {
                // An empty status marks the first pass, so the first poll is immediate and each
                // later poll waits one second.
                if (!workflowStatus.isEmpty()) {
                    Thread.sleep(1000);
                }
                var response = getResponseFromGet(this::getAuthenticationToken, adminApiBaseUrl + "workspaces/scanStatus/" + scanId, MediaType.APPLICATION_JSON);

                var warnMessage = "Unable to retrieve scan status for metadata for workspace with id " + workspaceId + ". No detailed table information will be retrieved for this workspace. HTTP status: " + response.getStatus();

                // On an error response the loop exits with the last status seen, which is not
                // succeeded, so the method returns false.
                if (!checkAndReportResponseError(response, warnMessage, false)) {
                    break;
                }

                // Polling stops on succeeded or on any status containing fail or error,
                // case-insensitively; for example, Running and then Succeeded returns true after
                // one wait, while Failed returns false.
                workflowStatus = response.readEntity(JsonNode.class).get("status").asText();
            } while (!workflowStatus.equalsIgnoreCase("succeeded") &&
                    !workflowStatus.toLowerCase(Locale.ROOT).contains("fail") &&
                    !workflowStatus.toLowerCase(Locale.ROOT).contains("error"));

            ret = workflowStatus.equalsIgnoreCase("succeeded");
        }
        return ret;
    }

    private WorkspaceInfo getScanResult(String workspaceId, String scanId) {
        // Fetches the finished scan as WorkspaceInfo, or returns null without a token; it is
        // reached only after waitForScanCompletion reports success.
        return getAuthenticationToken() != null ? getObject(this::getAuthenticationToken,  adminApiBaseUrl + "workspaces/scanResult/" + scanId, WorkspaceInfo.class, MediaType.APPLICATION_JSON, (response) -> {
            return "Unable to retrieve metadata scan results for workspace with id " + workspaceId + ". No detailed table information will be retrieved for this workspace. HTTP status: " + response.getStatus();
        }) : null;
    }

    @Override
    protected Supplier<String> getAuthenticationTokenSupplier() {
        return authenticationTokenSupplier;
    }
}

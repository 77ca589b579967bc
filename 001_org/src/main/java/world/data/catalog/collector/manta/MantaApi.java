/*
 * Wraps the Manta admin REST API: it reads workflow templates and connection settings, creates,
 * runs, polls and deletes workflows, and downloads execution output. Every request takes its
 * client from the authenticator, and on a 401 or 403 response the authenticator is refreshed and
 * the same request is sent once more. Process endpoints are built from the configured admin base
 * URL, and configurator endpoints from that URL with "process-manager" replaced by "configurator".
 * The execution ID returned by executeWorkflow is the key that getWorkflowExecutionStatus and
 * getWorkflowExecutionOutput take. Failed responses come back as null, an empty map or Optional,
 * or the raw status, not as exceptions raised here.
 */
package world.data.catalog.collector.manta;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.annotations.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

import org.garvora.collectors.jdbc.JdbcUrl;
import org.garvora.collectors.jdbc.oracle.OracleUtil;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;
import org.garvora.collectors.jdbc.sqlserver.SqlServerUtil;
import org.garvora.collectors.postgres.PostgresCollector;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.jdbc.Hive2CatalogCollector;
import world.data.catalog.collector.jdbc.JdbcCatalogCollector;

@Slf4j
public class MantaApi extends AbstractApi {

    public final static String MANTA_SUPPORTED_DATABASE_COGNOS = "Cognos";
    public final static String MANTA_SUPPORTED_DATABASE_TERADATA = "Teradata";
    public final static String MANTA_SUPPORTED_DATABASE_POSTGRESQL = "PostgreSQL";
    public final static String MANTA_SUPPORTED_DATABASE_ORACLE = "Oracle";
    public final static String MANTA_SUPPORTED_DATABASE_NETEZZA = "Netezza";
    public final static String MANTA_SUPPORTED_DATABASE_MSSQL = "MSSQL";
    public final static String MANTA_SUPPORTED_DATABASE_HIVE = "Hive";
    public final static String MANTA_SUPPORTED_DATABASE_DB2 = "DB2";
    public final static String MANTA_SUPPORTED_DATABASE_ODBC = "ODBC";
    public final static String MANTA_SUPPORTED_DATABASE_SNOWFLAKE = "Snowflake";
    /**
     * Database technology labels the collector accepts from Manta; the set is unmodifiable, so
     * callers can only test membership against it.
     */
    public final static Set<String> SUPPORTED_DATABASE_TYPES = Stream.of(MANTA_SUPPORTED_DATABASE_DB2,
            MANTA_SUPPORTED_DATABASE_HIVE, MANTA_SUPPORTED_DATABASE_MSSQL,MANTA_SUPPORTED_DATABASE_NETEZZA, MANTA_SUPPORTED_DATABASE_ORACLE, MANTA_SUPPORTED_DATABASE_POSTGRESQL,
            MANTA_SUPPORTED_DATABASE_TERADATA, MANTA_SUPPORTED_DATABASE_ODBC, MANTA_SUPPORTED_DATABASE_COGNOS, MANTA_SUPPORTED_DATABASE_SNOWFLAKE)
            .collect(Collectors.toUnmodifiableSet());

    public final static String MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_TALEND = "Talend";
    public final static String MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_INFA_PC = "IFPC";
    public final static String MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_FILESYSTEM = "Filesystem";
    public final static String MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_UNKNOWN_RESOURCE = "__UNKNOWN_RESOURCE__";
    public final static String MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_TABLEAU = "Tableau";
    public final static String MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_SSIS = "SSIS";
    /**
     * Transformation technologies accepted from Manta, including the placeholder used for
     * resources Manta could not identify; built with Set.of, so it is immutable as well.
     */
    public final static Set<String> SUPPORTED_TRANSFORMATION_TECHNOLOGIES =
            Set.of(MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_TALEND, MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_INFA_PC,
                    MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_FILESYSTEM, MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_TABLEAU,
                    MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_SSIS, MANTA_SUPPORTED_TRANSFORMATION_TECHNOLOGY_UNKNOWN_RESOURCE);

    /**
     * Source name for SQL Server connections, which differs from the "MSSQL" database label;
     * extractDetails switches on this value, so a source of "MSSQL" falls through to the generic
     * JDBC parser.
     */
    public final static String MANTA_CONNECTION_SOURCE_NAME_MSSQL = "SQLServer";

    static final String OPEN_EXPORT_WORKFLOW_TEMPLATE_NAME = "Run Export OpenExport";

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final Client client;
    private final MantaCatalogCollectorConfiguration mantaConfiguration;
    /**
     * Supplies the authenticated client for every request and is refreshed when a request is
     * rejected with 401 or 403.
     */
    private final AbstractMantaAuthentication mantaAuthenticator;

    public MantaApi(MantaCatalogCollectorConfiguration mantaConfiguration,
                    AbstractMantaAuthentication mantaAuthenticator,
                    DwccLogMessageHandler logMessageHandler) {
        // Delegates using the base class's default basic client.
        this(mantaConfiguration, DEFAULT_BASIC_CLIENT, mantaAuthenticator, logMessageHandler);
    }

    /**
     * Lets tests inject their own client.
     */
    @VisibleForTesting
    MantaApi(MantaCatalogCollectorConfiguration mantaConfiguration, Client client, AbstractMantaAuthentication mantaAuthenticator,
             DwccLogMessageHandler logMessageHandler) {
        super(logMessageHandler);
        this.mantaConfiguration = mantaConfiguration;
        this.client = client;
        this.mantaAuthenticator = mantaAuthenticator;
    }

    public String getLocation() {
        // Base URL of the process-manager API; configurator URLs are derived from it by text
        // replacement.
        return mantaConfiguration.getMantaAdminApiBaseUrl();
    }

    /**
     * Gets a Manta workflow template by name & returns the JSON
     * @param templateName
     * @return the template JSON, or null if the name is null or the request failed
     */
    public JsonNode getWorkflowTemplate(String templateName) {
        JsonNode ret = null;
        if (templateName == null) return ret;
        // Goes through the refresh-and-retry helper, so an expired token costs one extra request
        // rather than a failure.
        Response response = executeGetRequestWithRefresh(makeProcessApiEndpointUrl("workflow/templates/" + templateName));

        String warnMessage = "API error encountered getting workflow template. HTTP status: " + response.getStatus();
        // The body is read only when the response check passes; otherwise ret stays null.
        if (checkAndReportResponseError(response, warnMessage, true)) {
            ret = response.readEntity(JsonNode.class);
        }
        return ret;
    }

    /**
     * Gets the connections configured in Manta, optionally only database connections
     *
     * @return map of connection ID to connection technology
     */
    public Map<String, String> getConnectionList(boolean databasesOnly) {
        // Returned empty when the request fails or no connection matches the filter.
        Map<String, String> connections = new HashMap<>();
        String configUrl = makeConfiguratorApiEndpointUrl("connections");
        log.debug("Getting connection list from Manta using URL: {}.", configUrl);
        Response connectionsListResponse = executeGetRequestWithRefresh(configUrl);


        String warnMessage = "API error encountered getting connections. HTTP status: " + connectionsListResponse.getStatus();
        if (checkAndReportResponseError(connectionsListResponse, warnMessage, true)) {
            JsonNode ret = connectionsListResponse.readEntity(JsonNode.class);
            // The body is iterated as a JSON array of connection objects, each read for
            // connectionID and technology, plus category when databasesOnly is set.
            for (JsonNode connection : ret) {
                // With databasesOnly false every connection is kept; otherwise only a category
                // exactly equal to "DATABASES" passes, so "databases" would be skipped.
                if (!databasesOnly || Objects.equals(connection.get("category").asText(), "DATABASES")) {
                    String connectionId = connection.get("connectionID").asText();
                    String connectionSource = connection.get("technology").asText();
                    // A repeated connection ID overwrites the earlier entry: two entries with ID
                    // "c1" leave only the technology of the last one.
                    connections.put(connectionId, connectionSource);
                }
            }
        }
        return connections;
    }

    public Optional<String[]> getConnectionDetails(String connectionSource, String connectionId) {
        Optional<String[]> connectionDetails = Optional.empty();
        // The source segment is the technology value from getConnectionList, so source "Oracle"
        // and ID "c1" give the configurator path connections/Oracle/c1.
        String connectionUrl = makeConfiguratorApiEndpointUrl("connections/" + connectionSource + "/" + connectionId);
        log.debug("Getting connection details from Manta for connection " + connectionId +" using URL: {}.", connectionUrl);

        Response connectionResponse = executeGetRequestWithRefresh(connectionUrl);

        String warnMessage = "API error encountered getting connection {" + connectionId + "}. HTTP status: " + connectionResponse.getStatus();
        if (checkAndReportResponseError(connectionResponse, warnMessage, true)) {
            JsonNode connectionInfo = connectionResponse.readEntity(JsonNode.class);
            JsonNode connectionDefinition = connectionInfo.get("connectionDefinition");
            // Lowercased to build the property key, so technology "Oracle" looks for the key
            // "oracle.url".
            String technology = connectionInfo.get("technology").asText().toLowerCase();
            // A missing definition or properties list leaves the result empty rather than failing.
            if (connectionDefinition != null && connectionDefinition.get("properties") != null) {
                for (JsonNode property : connectionDefinition.get("properties")) {
                    String propertyKey = property.get("propertyKey").asText();
                    // If several properties match, the last one that parses wins, because
                    // connectionDetails is reassigned on every match.
                    if (Objects.equals(propertyKey, technology + ".url")) {
                        String url = property.get("propertyValue").asText();
                        // The parser is picked from connectionSource, not from the lowercased
                        // technology.
                        String[] details = extractDetails(connectionSource, url);
                        if (details != null) {
                            connectionDetails = Optional.of(details);
                        }
                    }
                }
            }
        }

        return connectionDetails;
    }

    /**
     * Returns {host, port, database} in that order, or null when no details could be built; the
     * branch is chosen by an exact, case-sensitive match on connectionSource.
     */
    public String[] extractDetails(String connectionSource, String connectionUrl) {

        JdbcCatalogCollector.UrlDetails urlDetails;
        switch (connectionSource) {
            case MANTA_SUPPORTED_DATABASE_ORACLE -> {
                JdbcUrl oracleUrl = OracleUtil.getParsedUrl(connectionUrl);
                urlDetails = buildUrlDetails(oracleUrl);
            }
            case "PostgreSQL" -> {
                JdbcUrl postgresUrl = PostgresCollector.extractUrlDetails(connectionUrl);
                urlDetails = buildUrlDetails(postgresUrl);
            }
            // The Hive parser already yields UrlDetails, so no JdbcUrl conversion is needed.
            case "Hive" -> urlDetails = Hive2CatalogCollector.extractUrlDetails(connectionUrl);

            case "SQLServer" -> {
                JdbcUrl sqlServerUrl = SqlServerUtil.getParsedUrl(connectionUrl);
                urlDetails = buildUrlDetails(sqlServerUrl);
            }
            case "Snowflake" -> {
                JdbcUrl snowflakeUrl = SnowflakeUtil.getParsedUrl(connectionUrl);
                urlDetails = buildUrlDetails(snowflakeUrl);
            }
            // Any other source, such as Teradata or DB2, goes to the generic JDBC URL parser.
            default -> urlDetails = JdbcCatalogCollector.extractUrlDetails(connectionUrl);
        }

        if (urlDetails != null) {
            log.debug("Extracted connection details from [{}] database with url [{}]: host [{}], port [{}], database [{}]", connectionSource, connectionUrl,
                    urlDetails.getHost(), urlDetails.getPort(), urlDetails.getDatabase());
            // In the Oracle, PostgreSQL, SQL Server and Snowflake branches a missing port arrives
            // here as an empty string, not null.
            return new String[]{urlDetails.getHost(), urlDetails.getPort(), urlDetails.getDatabase()};
        }
        else {
            log.debug(String.format("Unable to extract connection details from [%s] database with url [%s] ", connectionSource, connectionUrl));
            return null;
        }
    }
//Converts a JdbcUrl to UrlDetails; a missing port becomes an empty string
    private JdbcCatalogCollector.UrlDetails buildUrlDetails(JdbcUrl jdbcUrl) {
        // A null JdbcUrl yields null, which extractDetails logs and returns as a failed
        // extraction.
        return jdbcUrl == null ? null : JdbcCatalogCollector.UrlDetails.builder()
                .database(jdbcUrl.getDatabase())
                .host(jdbcUrl.getHost())
                .port(jdbcUrl.getPort() == null ? "" : jdbcUrl.getPort().toString())
                .build();
    }




    /**
     * Creates a new workflow using the provided JSON and workflow name
     * @param workflowTemplateJson
     * @return Returns the HTTP status code
     */
    public int createWorkflow(JsonNode workflowTemplateJson, String name) {
        // Passing null keeps whatever maxParallelScenarios value the template already holds.
        return createWorkflow(workflowTemplateJson, name, null);
    }

    /**
     * Creates a new workflow using the provided JSON, workflow name, and maxParallelScenarios value
     * @param workflowTemplateJson
     * @param name
     * @param maxParallelScenarios Can be null to use the value already set on the template
     * @return Returns the HTTP status code
     */
    public int createWorkflow(JsonNode workflowTemplateJson, String name, Integer maxParallelScenarios) {
        logInfoMessage("Creating workflow " + name);

        // Built once, so the retry below posts exactly the same body.
        JsonNode json = makeWorkflowJson(workflowTemplateJson, name, maxParallelScenarios);


        log.trace("Workflow json: " + workflowTemplateJson);

        String workflowUrl = makeProcessApiEndpointUrl("workflows");
        log.debug("Making request to create workflow: target endpoint " + workflowUrl +
                ", query param: \"workflowDefinitionName\"=\"" + name + "\"");
        // The workflow name goes both into the JSON body and into the workflowDefinitionName query
        // parameter.
        Response response = mantaAuthenticator.authenticateClient().target(workflowUrl)
                .queryParam("workflowDefinitionName", name)
                .request()
                .header("Content-Type", "application/json")
                .post(Entity.json(json));
        // A 401 or 403 refreshes the authenticator and the request is repeated once with a newly
        // obtained client; a second rejection is not retried and falls through to the response
        // check.
        if (executeClientRefresh(response)) {
            log.debug("Retrying request to create workflow: target endpoint " + workflowUrl +
                    ", query param: \"workflowDefinitionName\"=\"" + name + "\"");
            response = mantaAuthenticator.authenticateClient().target(workflowUrl)
                    .queryParam("workflowDefinitionName", name)
                    .request()
                    .header("Content-Type", "application/json")
                    .post(Entity.json(json));;
        }
        String warnMessage = "API error encountered creating workflow; HTTP error code " + response.getStatus();
        boolean wasSuccessful = checkAndReportResponseError(response, warnMessage, true);
        if (wasSuccessful) {
            log.debug("Workflow " + name + " created successfully");
        }

        // The status code is returned whether or not the check passed, so callers must inspect it
        // themselves to detect failure.
        return response.getStatusInfo().getStatusCode();

    }

    /**
     * Executes a workflow with the given name, and logs the ID and status of the resulting execution.
     * @param name
     * @return MantaWorkflowStatus object containing the status of the execution; null if the executionId was not
     * retrieved from Manta.
     */
    public MantaWorkflowStatus executeWorkflow(String name) {
        logInfoMessage("Executing workflow " + name);
        String executionUrl = makeProcessApiEndpointUrl("executions");
        log.debug("Making request to execute workflow: target endpoint " + executionUrl +
                ", query param: \"workflowDefinitionName\"=\"" + name + "\"");
        // Posted with no body; the workflow is identified only by the query parameter.
        Response response = mantaAuthenticator.authenticateClient().target(executionUrl)
                .queryParam("workflowDefinitionName", name)
                .request()
                .header("Content-Type", "application/json")
                .post(null);
        if (executeClientRefresh(response)) {
            log.debug("Retrying request to execute workflow: target endpoint " + executionUrl +
                    ", query param: \"workflowDefinitionName\"=\"" + name + "\"");
            response = mantaAuthenticator.authenticateClient().target(executionUrl)
                    .queryParam("workflowDefinitionName", name)
                    .request()
                    .header("Content-Type", "application/json")
                    .post(null);;
        }

        String warnMessage = "API error encountered executing workflow. HTTP status: " + response.getStatus();
        MantaWorkflowStatus ret = null;
        // On failure null is returned and no execution ID is logged.
        if (checkAndReportResponseError(response, warnMessage, true)) {
            ret = response.readEntity(MantaWorkflowStatus.class);
            // This executionId is what the status and output calls below take to find the run.
            logInfoMessage("Workflow " + name + " execution started, executionId=" + ret.getExecutionId());
        }
        return ret;
    }

    public MantaWorkflowStatus getWorkflowExecutionStatus(String executionId) {
        // Makes one request per call (two after a 401/403) and does not wait or loop, so polling
        // until completion is up to the caller.
        Response response = executeGetRequestWithRefresh(makeProcessApiEndpointUrl("executions/" +
                executionId + "/status"));


        String warnMessage = "API error encountered getting workflow status. HTTP status: " + response.getStatus();
        MantaWorkflowStatus ret = null;
        if (checkAndReportResponseError(response, warnMessage, true)) {
            ret = response.readEntity(MantaWorkflowStatus.class);
            logInfoMessage("Execution with id " + ret.getExecutionId() + " retrieved status " + ret.getStatus());
        }
        return ret;
    }

    /**
     * Gets the results of a workflow execution as a byte[], and logs the size of the result.
     * @param executionId
     * @return byte[] of the result, or null if the request failed
     */
    public byte[] getWorkflowExecutionOutput(String executionId) {
        String executionOutputUrl = makeProcessApiEndpointUrl("executions/" + executionId + "/output");

        log.debug("Making request to get workflow execution output: target endpoint " + executionOutputUrl);
        Response response = executeGetRequestWithRefresh(executionOutputUrl);

        String warnMessage = "API error encountered getting workflow execution output. HTTP status: " + response.getStatus();
        byte[] ret = null;
        if (checkAndReportResponseError(response, warnMessage, true)) {
            // The whole output is read into memory as one array; its length is the size that gets
            // logged.
            ret = response.readEntity(byte[].class);
            logInfoMessage("Retrieved output of execution with id " + executionId + " and output size " +
                    ret.length + " bytes");
        }
        return ret;
    }


    /**
     * Deletes a workflow and logs the outcome.
     * @param name
     * @return the status of the delete request
     */
    public Response.StatusType deleteWorkflow(String name) {
        logInfoMessage("Deleting workflow " + name);
        String workflowUrl = makeProcessApiEndpointUrl("workflows/" + name);
        log.debug("Making request to delete workflow: target endpoint " + workflowUrl);
        // Delete sends no body, and the name is a path segment here rather than the query
        // parameter used by create and execute.
        Response response = mantaAuthenticator.authenticateClient().target(workflowUrl)
                .request()
                .delete();
        if (executeClientRefresh(response)) {
            log.debug("Retrying request to delete workflow: target endpoint " + workflowUrl);
            response = mantaAuthenticator.authenticateClient().target(workflowUrl)
                    .request()
                    .delete();
        }
        String warnMessage = "API error encountered deleting workflow; HTTP error code " + response.getStatus();
        boolean deleted = checkAndReportResponseError(response, warnMessage, true);
        if (deleted) {
            logInfoMessage("Workflow " + name + " deleted successfully");
        } else {
            logInfoMessage("Workflow " + name + " may not have successfully deleted, see log for more info");
        }
        // The status is returned even when deletion failed, so the caller decides whether to treat
        // it as an error.
        return response.getStatusInfo();
    }


    @VisibleForTesting
    static JsonNode makeWorkflowJson(JsonNode workflowTemplateJson, String name, Integer maxParallelScenarios) {
        ObjectNode json = OBJECT_MAPPER.createObjectNode();
        json.put("name", name);
        json.put("workflowDescription", name);
        JsonNode workflowDefinition = workflowTemplateJson.get("workflowDefinition");
        if (maxParallelScenarios != null) {
            ((ObjectNode) workflowDefinition).put("maxParallelScenarios", maxParallelScenarios.intValue());
        }

        json.set("workflowDefinition", workflowDefinition);
        return json;
    }

    /**
     * Paths are appended with no separator, so the base URL must end with "/"; a base ending in
     * "process-manager/" plus "workflows" gives "process-manager/workflows".
     */
    private String makeProcessApiEndpointUrl(String path) { return mantaConfiguration.getMantaAdminApiBaseUrl() + path; }

    private String makeConfiguratorApiEndpointUrl(String path) {
        // String.replace changes every "process-manager" occurrence, so ".../process-manager/api/"
        // becomes ".../configurator/api/"; a base URL without that text is used unchanged.
        String configuratorUrl = mantaConfiguration.getMantaAdminApiBaseUrl().replace("process-manager", "configurator");
        return configuratorUrl + path;
    }

    /**
     * Executes a GET request for the passed URL, using the authenticated client.  If an HTTP 401 or 403 error is
     * encountered, then the client will be refreshed and the request will be retried once.
     * @param target
     * @return the Response for the request
     */
    private Response executeGetRequestWithRefresh(String target) {
        Response response = mantaAuthenticator.authenticateClient().target(target).request().get();
        if (executeClientRefresh(response)) {
            // A fresh client is requested after the refresh instead of reusing the rejected one.
            response = mantaAuthenticator.authenticateClient().target(target).request().get();
        }
        return response;
    }

    /**
     * Executes a clients refresh if the status code of the response is 'unauthorized' or 'forbidden'
     * @param response
     * @return true if the client was refreshed
     */
    public boolean executeClientRefresh(Response response) {

        // Only 401 and 403 trigger a refresh; other errors, such as 500, return false and are left
        // to the caller's response check.
        if (response.getStatusInfo().getStatusCode() == Response.Status.UNAUTHORIZED.getStatusCode() ||
                response.getStatusInfo().getStatusCode() == Response.Status.FORBIDDEN.getStatusCode()) {
            log.debug("An unauthorized error occurred, refreshing client and retrying. Error code: " + response.getStatusInfo().getStatusCode());
            // The refresh completes before true is returned, so the caller's retry runs after it.
            mantaAuthenticator.refreshClient();
            return true;
        }

        return false;
    }

    private void logInfoMessage(String logMsg) {
        // logMessageHandler comes from the base class and may be null; when it is set, its
        // returned text replaces the message before logging.
        if (logMessageHandler != null) {
            logMsg = logMessageHandler.handleInfoMessage(logMsg);
        }
        log.info(logMsg);
    }




}

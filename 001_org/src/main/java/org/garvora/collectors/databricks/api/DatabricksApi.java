/*
 * Wraps the Databricks REST endpoints the collector reads. Each public method builds a path from
 * the version-prefixed constants plus query parameters and prefixes it with the https base URL. It
 * then passes that URL to the inherited getObject, with a supplier of the configuration's
 * authorization header, and gets back the named model class. getJobsList pages through the jobs
 * list, and the run, job and cluster lookups take single ids. getApiHealthCheck builds one
 * "primary" check that lists the workspace root; the static handler warns when that check fails.
 * Client, retry count, retry delay and log handler are handed to AbstractApi by the constructors.
 */
package org.garvora.collectors.databricks.api;

import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.databricks.DatabricksConfiguration;
import org.garvora.collectors.databricks.model.AbstractWorkSpaceObject;
import org.garvora.collectors.databricks.model.CatalogTableInfo;
import org.garvora.collectors.databricks.model.UnityCatalogColumnLineage;
import org.garvora.collectors.databricks.model.UnityCatalogTableLineage;
import org.garvora.collectors.databricks.model.WorkSpaceObjectCatalog;
import org.garvora.collectors.databricks.model.cluster.Cluster;
import org.garvora.collectors.databricks.model.job.Job;
import org.garvora.collectors.databricks.model.job.JobRun;
import org.garvora.collectors.databricks.model.job.JobRunsListResponse;
import org.garvora.collectors.databricks.model.job.JobsListResponse;
import org.garvora.util.KosCollectorUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabricksApi extends AbstractApi {

	private static final Logger log = LoggerFactory.getLogger(DatabricksApi.class);

	/**
	 * Only the "primary" response is inspected; a null response logs nothing, and a warning is
	 * written only when httpErrorStatus rejects the status. The reason phrase is added only when
	 * status info exists, so a response without it still produces the message.
	 */
	private static final Consumer<ApiHealthCheck> DATABRICKS_HEALTH_CHECK_HANDLER = healthChecks -> {
		var response = healthChecks.getResponseForHealthCheck("primary");
		if (response != null && httpErrorStatus(response)) {
			log.warn(
					"API health check failed for the Databricks API, the APIs may not be available at the moment. Databricks metadata details may be incomplete. "
							+ (response.getStatusInfo() != null ? response.getStatusInfo().getReasonPhrase() : " ")
							+ "at "
							+ response.getLocation() + ". HTTP error code " + response.getStatus());
		}
	};

	// API version used as resource prefix in the paths

	private static final String API_V2_PATH_PREFIX = "/api/2.0/";

	/**
	 * The prefixes are mixed on purpose: jobs and Unity Catalog catalogs and tables use 2.1, while
	 * workspace listing, lineage and clusters use 2.0.
	 */
	private static final String API_V21_PATH_PREFIX = "/api/2.1/";

	// Databricks workspace root folder path

	public static final String WORKSPACE_ROOT_PATH = "/";

	// API call paths, the url-encoded path parameters are to be added here in the
	// implementation

	static final String WORKSPACE_OBJECT_LIST_PATH = API_V2_PATH_PREFIX + "workspace/list?path=";

	/**
	 * The catalog and table paths get "/" plus a name appended; table names are URL-encoded by the
	 * caller, catalog names are appended as given.
	 */
	static final String UNITY_CATALOG_CATALOGS_PATH = API_V21_PATH_PREFIX + "unity-catalog/catalogs";

	static final String UNITY_CATALOG_TABLES_PATH = API_V21_PATH_PREFIX + "unity-catalog/tables";

	/**
	 * Lineage paths are completed with a table_name query parameter (plus column_name for
	 * columns), each value URL-encoded.
	 */
	static final String UNITY_CATALOG_TABLE_LINEAGE_PATH = API_V2_PATH_PREFIX + "lineage-tracking/table-lineage";

	static final String UNITY_CATALOG_COLUMN_LINEAGE_PATH = API_V2_PATH_PREFIX
			+ "lineage-tracking/column-lineage";

	/**
	 * The jobs, runs and cluster paths take job_id, run_id or cluster_id appended without
	 * encoding.
	 */
	static final String JOBS_LIST_PATH = API_V21_PATH_PREFIX + "jobs/list";

	static final String JOBS_GET_PATH = API_V21_PATH_PREFIX + "jobs/get";

	static final String JOB_RUNS_LIST_PATH = API_V21_PATH_PREFIX + "jobs/runs/list";

	static final String JOB_RUN_GET_PATH = API_V21_PATH_PREFIX + "jobs/runs/get";

	static final String CLUSTER_GET_PATH = API_V2_PATH_PREFIX + "clusters/get";

	private final String baseUrl;

	/**
	 * Production wiring: the default basic client and the Databricks warning handler defined
	 * above.
	 */
	public DatabricksApi(String host, int maxRetries, long retryDelaySeconds,
			KosCollectorLogMessageHandler logMessageHandler) {
		this(host, DEFAULT_BASIC_CLIENT, DATABRICKS_HEALTH_CHECK_HANDLER, maxRetries, retryDelaySeconds, logMessageHandler);
	}

	@VisibleForTesting
	DatabricksApi(String host, Client newClient, Consumer<ApiHealthCheck> healthCheckConsumer, int maxRetries,
			long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
		super(newClient, healthCheckConsumer, maxRetries, retryDelaySeconds, logMessageHandler);
		baseUrl = "https://" + host;
	}

	/**
	 * Test wiring passes 3 retries, a retry delay of -1 and a log handler built with null.
	 */
	@VisibleForTesting
	public DatabricksApi(String host) {
		// test setup: default health check handler and a log message handler without target

		this(host, DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, 3, -1, new KosCollectorLogMessageHandler(null));
	}

	/**
	 * Get the list of Workspace objects in the given workspace folder (path)
	 *
	 * @param config Databricks collector configuration (host and token)
	 * @param path   workspace folder path
	 *
	 * @return list of Workspace objects in the given folder (maybe empty)
	 */
	public List<AbstractWorkSpaceObject> getWorkspaceObjectList(DatabricksConfiguration config, String path) {

		// Returned when the catalog lookup gives null, so callers always receive a list, though
		// this one is immutable.
		List<AbstractWorkSpaceObject> workspaceObjectList = Collections.emptyList();

		// The folder path becomes the URL-encoded value of the path query parameter of the
		// workspace list call.
		WorkSpaceObjectCatalog workspaceObjectCatalog = getWorkSpaceObjectCatalog(config, getWorkSpacePath(path));

		return workspaceObjectCatalog != null ? workspaceObjectCatalog.getWorkSpaceObjects() : workspaceObjectList;
	}

	/**
	 * Does not go through getObject: a single GET is sent and only the status is read, so exactly
	 * 200 means enabled and any other status, such as 403 or 404, gives false.
	 */
	public boolean isUnityCatalogEnabled(DatabricksConfiguration config, String catalogName) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = UNITY_CATALOG_CATALOGS_PATH + "/" + catalogName;
		Response response = client.target(makeUrl(path)).request()
				.header("Accept", MediaType.APPLICATION_JSON)
				.header("Authorization", authHeader)
				.get();
		return response.getStatus() == 200;
	}

	public CatalogTableInfo getUnityCatalogTableInfo(DatabricksConfiguration config, String qualifiedTableName) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = UNITY_CATALOG_TABLES_PATH + "/" + KosCollectorUtil.getUrlEncodedString(qualifiedTableName);
		// The header is read once here and the lambda hands the same value to every attempt
		// getObject makes.
		return getObject(() -> authHeader, makeUrl(path), CatalogTableInfo.class);
	}

	public UnityCatalogTableLineage getUnityCatalogTableLineage(DatabricksConfiguration config, String qualifiedTableName) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = UNITY_CATALOG_TABLE_LINEAGE_PATH + "?table_name=" + KosCollectorUtil.getUrlEncodedString(qualifiedTableName) + "&include_entity_lineage=true";
		return getObject(() -> authHeader, makeUrl(path), UnityCatalogTableLineage.class);
	}

	public UnityCatalogColumnLineage getUnityCatalogColumnLineage(DatabricksConfiguration config, String qualifiedTableName, String columnName) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = UNITY_CATALOG_COLUMN_LINEAGE_PATH + "?table_name=" + KosCollectorUtil.getUrlEncodedString(qualifiedTableName) + "&column_name=" + KosCollectorUtil.getUrlEncodedString(columnName);
		return getObject(() -> authHeader, makeUrl(path), UnityCatalogColumnLineage.class);
	}

	/**
	 * Collects all jobs in pages of 25. Example: a first page of 25 jobs with has_more true moves
	 * the offset to 25, and the loop stops at the first page whose has_more is false. A null page
	 * makes the whole result null and drops the jobs already collected.
	 */
	public List<Job> getJobsList(DatabricksConfiguration config) {
		String authHeader = config.getAuthenticationTokenHeader();

		int limit = 25;
		int offset = 0;
		List<Job> jobs = new ArrayList<>();
		JobsListResponse response;
		do {
			// expand_tasks=true asks for each job's task definitions in the same listing.
			String path = JOBS_LIST_PATH + "?expand_tasks=true&limit=" + limit + "&offset=" + offset;
			response = getObject(() -> authHeader, makeUrl(path), JobsListResponse.class);
			if (response == null) {
				return null;
			}
			if (response.getJobs() != null) {
				jobs.addAll(response.getJobs());
				// The offset moves on only when a page carried a job list.
				offset += limit;
			}
		} while (response.isHasMore());
		return jobs;
	}

	public Job getJobById(DatabricksConfiguration config, String jobId) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = JOBS_GET_PATH + "?job_id=" + jobId;
		return getObject(() -> authHeader, makeUrl(path), Job.class);
	}

	public JobRun getRunById(DatabricksConfiguration config, String runId) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = JOB_RUN_GET_PATH + "?run_id=" + runId;
		return getObject(() -> authHeader, makeUrl(path), JobRun.class);
	}

	public JobRun getLatestCompletedJobRun(DatabricksConfiguration config, String jobId) {
		String authHeader = config.getAuthenticationTokenHeader();
		// completed_only=true with limit=1 asks for at most one run, and its first entry is
		// returned; a null response, a null run list or an empty one all give null.
		String path = JOB_RUNS_LIST_PATH + "?job_id=" + jobId + "&completed_only=true&limit=1";
		var response = getObject(() -> authHeader, makeUrl(path), JobRunsListResponse.class);
		return response != null && response.getRuns() != null && !response.getRuns().isEmpty()
				? response.getRuns().get(0) : null;
	}

	public Cluster getClusterDetailsById(DatabricksConfiguration config, String clusterId) {
		String authHeader = config.getAuthenticationTokenHeader();
		String path = CLUSTER_GET_PATH + "?cluster_id=" + clusterId;
		return getObject(() -> authHeader, makeUrl(path), Cluster.class);
	}

	/**
	 * Keeps objects whose runtime class is objectClass or a subclass of it, cast to that type, in
	 * a new list; null input gives an immutable empty list.
	 */
	public static <T> List<T> filterWorkspaceObject(List<AbstractWorkSpaceObject> workSpaceObjectList,
			Class<T> objectClass) {
		List<T> filteredList = Collections.emptyList();

		return workSpaceObjectList != null ? workSpaceObjectList.stream()
				.filter(workSpaceObject -> objectClass.isAssignableFrom(workSpaceObject.getClass()))
				.map(objectClass::cast)
				.collect(Collectors.toList()) : filteredList;
	}

	/**
	 * The request sits in a Supplier, so it runs only when ApiHealthCheck asks for the response.
	 * The method reference reads the token at that moment instead of capturing it up front.
	 */
	public ApiHealthCheck getApiHealthCheck(DatabricksConfiguration config) {
		Map<String, Supplier<Response>> healthChecks = Map.of("primary",
				() -> getResponseFromGet(
						config::getAuthenticationTokenHeader,
						makeUrl(getWorkSpacePath(WORKSPACE_ROOT_PATH)),
						MediaType.APPLICATION_JSON,
						Collections.emptyMap())

		);
		return new ApiHealthCheck(healthChecks);
	}

	private String makeUrl(String path) {
		return this.baseUrl + path;
	}

	/**
	 * Return the workspace folder path in the form suitable for GET request
	 *
	 * @param path workspace folder path
	 * @return workspace list request path with the url-encoded folder path
	 */
	private String getWorkSpacePath(String path) {
		// Used both for listing and for the health check, so both hit the same workspace list
		// endpoint.
		return WORKSPACE_OBJECT_LIST_PATH + KosCollectorUtil.getUrlEncodedString(path);
	}

	private WorkSpaceObjectCatalog getWorkSpaceObjectCatalog(DatabricksConfiguration config, String path) {
		String authHeader = config.getAuthenticationTokenHeader();
		return getObject(() -> authHeader, makeUrl(path), WorkSpaceObjectCatalog.class);
	}

}

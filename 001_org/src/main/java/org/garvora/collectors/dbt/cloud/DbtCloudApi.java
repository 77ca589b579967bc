/*
 * Wraps the dbt Cloud v2 REST API for one host. It builds account-scoped URLs, sends
 * token-authenticated GET requests through helpers inherited from AbstractApi (configured with a
 * retry count and delay), and maps the results to Account, Project, Job, Run and Environment
 * objects or to parsed dbt artifact models. Single objects are unwrapped from the response's data
 * field, list endpoints are walked page by page, and artifacts are downloaded as text and parsed
 * with one shared ObjectMapper. findLatestSuccessfulRunFiltered ties these pieces together: it
 * resolves optional environment and job filters, narrows and orders the runs, then probes
 * artifacts until one run carries all three required files.
 */
package org.garvora.collectors.dbt.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.core.Response;

import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.dbt.model.DbtCatalog;
import org.garvora.collectors.dbt.model.DbtManifest;
import org.garvora.collectors.dbt.model.DbtRunResults;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbtCloudApi extends AbstractApi {
    private static final Logger log = LoggerFactory.getLogger(DbtCloudApi.class);

    public static final String DEFAULT_MT_HOST = "cloud.getdbt.com";

    private static final int DEFAULT_PAGE_SIZE = 100;

    /**
     * Shared by all instances. ObjectMapper can be used concurrently for reads and conversions as
     * long as it is not reconfigured, and nothing here reconfigures it.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private int pageSize;
    private String host;

    /**
     * The superclass's default basic client is used, and maxRetries and retryDelaySeconds are
     * passed to AbstractApi unchanged.
     */
    public DbtCloudApi(String host, int maxRetries, long retryDelaySeconds) {
        super(DEFAULT_BASIC_CLIENT, maxRetries, retryDelaySeconds);
        this.host = host;
    }

    public DbtCloudApi(int maxRetries, long retryDelaySeconds) {
        this(DEFAULT_MT_HOST, maxRetries, retryDelaySeconds);
    }

    /**
     * Constructor that takes an injected client. It fixes maxRetries at 3 and passes -1 as the
     * delay, leaving AbstractApi to handle that value.
     */
    @VisibleForTesting
    public DbtCloudApi(Client client, String host) {
        super(client, 3, -1);
        this.host = host;
    }

    @VisibleForTesting
    public DbtCloudApi() {
        this(3, -1);
    }

    @VisibleForTesting
    DbtCloudApi(int pageSize, String host) {
        this(DEFAULT_BASIC_CLIENT, host);
        this.pageSize = pageSize;
    }

    public Account getAccount(String authToken, int accountIdentifier, Map<String, String> customHeaders) {
        String url = canonicalizePath(null, accountIdentifier);
        JsonNode responseObject = getObject(() -> createTokenAuthHeader(authToken), url, JsonNode.class, null, customHeaders);
        return (responseObject != null && responseObject.has("data")) ? OBJECT_MAPPER.convertValue(
                responseObject.get("data"), Account.class) : null;
    }

    /**
     * The URL is the projects collection plus the id and a trailing slash, e.g. account 42,
     * project 7 gives .../accounts/42/projects/7/. getJob and getRun build their URLs the same way
     * and also return null when nothing comes back.
     */
    public Project getProject(String authToken, int accountIdentifier, int projectIdentifier, Map<String, String> customHeaders) {
        String url = canonicalizePath("projects", accountIdentifier) + projectIdentifier + "/";
        JsonNode responseObject = getObject(() -> createTokenAuthHeader(authToken), url, JsonNode.class, null, customHeaders);
        return (responseObject != null && responseObject.has("data")) ? OBJECT_MAPPER.convertValue(
                responseObject.get("data"), Project.class) : null;
    }

    public Job getJob(String authToken, int accountIdentifier, int jobIdentifier, Map<String, String> customHeaders) {
        String url = canonicalizePath("jobs", accountIdentifier) + jobIdentifier + "/";
        JsonNode responseObject = getObject(() -> createTokenAuthHeader(authToken), url, JsonNode.class, null, customHeaders);
        return (responseObject != null && responseObject.has("data")) ? OBJECT_MAPPER.convertValue(
                responseObject.get("data"), Job.class) : null;
    }

    /**
     * Each list method returns the items of every page in the order received. If the first page is
     * missing, it returns an empty list, not null.
     */
    public List<Project> listProjects(String authToken, int accountIdentifier, Map<String, String> customHeaders) {
        return getPaginatedResponse(authToken, accountIdentifier,  "projects", Project.class, customHeaders);
    }

    public List<Run> listRuns(String authToken, int accountIdentifier, Map<String, String> customHeaders) {
        return getPaginatedResponse(authToken, accountIdentifier, "runs", Run.class, customHeaders);
    }
    
    public List<Environment> listEnvironments(String authToken, int accountIdentifier, Map<String, String> customHeaders) {
        return getPaginatedResponse(authToken, accountIdentifier, "environments", Environment.class, customHeaders);
    }
    
    public List<Job> listJobs(String authToken, int accountIdentifier, Map<String, String> customHeaders) {
        return getPaginatedResponse(authToken, accountIdentifier, "jobs", Job.class, customHeaders);
    }

    public Run getRun(String authToken, int accountIdentifier, int runIdentifier, Map<String, String> customHeaders) {
        String url = canonicalizePath("runs", accountIdentifier) + runIdentifier + "/";
        JsonNode responseObject = getObject(() -> createTokenAuthHeader(authToken), url, JsonNode.class, null, customHeaders);
        return (responseObject != null && responseObject.has("data")) ? OBJECT_MAPPER.convertValue(
                responseObject.get("data"), Run.class) : null;
    }
    
    /**
     * The three artifact getters all go through getRunArtifact and differ only in the file name
     * and the model class it is parsed into.
     */
    public DbtCatalog getCatalogArtifact(String authToken, int accountIdentifier, int runIdentifier, Map<String, String> customHeaders) {
        return getRunArtifact(authToken, accountIdentifier, runIdentifier, "catalog.json",
                DbtCatalog.class, customHeaders);
    }

    public DbtManifest getManifestArtifact(String authToken, int accountIdentifier, int runIdentifier, Map<String, String> customHeaders) {
        return getRunArtifact(authToken, accountIdentifier, runIdentifier, 
                "manifest.json", DbtManifest.class, customHeaders);
    }

    public DbtRunResults getRunResultsArtifact(String authToken, int accountIdentifier, int runIdentifier, Map<String, String> customHeaders) {
        return getRunArtifact(authToken, accountIdentifier, runIdentifier,
                "run_results.json", DbtRunResults.class, customHeaders);
    }
    
    /**
     * Unlike the paginated lists, this returns null rather than an empty list when the response or
     * its data field is missing. The caller below checks for null before using it, and the
     * returned list is fixed-size.
     */
    public List<String> listArtifactsForRun(String authToken, int accountIdentifier, int runIdentifier, Map<String, String> customHeaders) {
        String url = canonicalizePath("runs", accountIdentifier) + runIdentifier + "/artifacts/";
        JsonNode responseObject = getObject(() -> createTokenAuthHeader(authToken), url, JsonNode.class, null, customHeaders);
        String[] data = (responseObject != null && responseObject.has("data")) ? OBJECT_MAPPER.convertValue(responseObject.get("data"), String[].class) : null;
        return data == null ? null : Arrays.asList(data);
    }

    /**
     * Get the most recent successful dbt Cloud job run that exists and that optionally
     * belongs to an environment and/or job that is also optionally passed in.
     * @param authToken
     * @param accountIdentifier
     * @param project Project for which to search for runs
     * @param environmentIdOrName Environment from which to return runs, if provided. (Allow-null)
     * @param jobIdOrName Job from which to return runs, if provided. (Allow-null)
     * @param customHeaders Any custom headers to attach to this request.
     * @return Most recent successful dbt Cloud run
     */
    public Run findLatestSuccessfulRunFiltered(String authToken, int accountIdentifier, Project project,
            Object environmentIdOrName, Object jobIdOrName, Map<String, String> customHeaders) {
        // The environment is matched with equals against both id and name, so the argument must be
        // of the same type as the field it is meant to match. The first hit in listing order wins.
        // No match turns this filter off with a warning instead of failing.
        Environment environment = null;
        if (environmentIdOrName != null) {
            environment = listEnvironments(authToken, accountIdentifier, customHeaders).stream()
                    .filter(e -> environmentIdOrName.equals(e.getId()) || environmentIdOrName.equals(e.getName()))
                    .findFirst().orElse(null);
        }
        if (environment == null) {
            log.warn(logMessageHandler.handleWarningMessage("No environment " + (environmentIdOrName == null ? "provided"
                    : "found for id/name " + environmentIdOrName) + " when searching for latest successful dbt cloud run, so environment will not be used to filter runs."));
        } else {
            log.debug("Filtering runs to those in environment " + environment.getId() + " (" + environment.getName() + ")");
        }

        Job job = null;
        
        // Same lookup as for the environment; the job listing is fetched only when a job argument
        // is given.
        if (jobIdOrName != null) {
            job = listJobs(authToken, accountIdentifier, customHeaders).stream()
                    .filter(j -> jobIdOrName.equals(j.getId()) || jobIdOrName.equals(j.getName()))
                    .findFirst().orElse(null);
        }
        
        if (job == null) {
            log.warn(logMessageHandler.handleWarningMessage("No job " + (jobIdOrName == null ? "provided"
                : "found for id/name " + jobIdOrName) + " when searching for latest successful dbt cloud run, so job will not be used to filter runs."));
        } else {
            log.debug("Filtering runs to those in job " + job.getId() + " (" + job.getName() + ")");
        }

        // These copies exist because the lambdas below can capture only effectively final locals,
        // and environment and job are reassigned above.
        Environment finalEnvironment = environment;
        Job finalJob = job;
        // Every run of the account is fetched and then filtered in memory: the project must match
        // and the run must be successful. The environment and job filters exclude a run only when
        // its own id is present and differs, so runs with a null environment or job id pass. The
        // survivors are sorted by finish time, newest first, so the loop checks recent runs before
        // older ones.
        List<Run> runs = this.listRuns(authToken, accountIdentifier, customHeaders).stream()
                .filter(run1 -> {
                    boolean ret = false;
                    if (run1.getProjectId().intValue() == project.getId()) {
                        ret = true;
                        log.trace("Including run based on matched project: " + run1.getId());
                    } else {
                        log.trace("Excluding run " + run1.getId() + ": non-matching project " + run1.getProjectId() + ", expecting " + project.getId());
                    }
                    return ret;
                })
                .filter(run1 -> {
                    boolean ret = false;
                    if (run1.isSuccess()) {
                        ret = true;
                        log.trace("Including successful run: " + run1.getId());
                    } else {
                        log.trace("Excluding unsuccessful run: " + run1.getId());
                    }
                    return ret;
                })
                .filter(run1 -> {
                    boolean ret = true;
                    if (finalEnvironment != null && run1.getEnvironmentId() != null
                            && !run1.getEnvironmentId().equals(finalEnvironment.getId())) {
                        log.trace("Excluding run " + run1.getId() + " due to non-matching environment " + run1.getEnvironmentId());
                        ret = false;
                    }
                    return ret;
                })
                .filter(run1 -> {
                    boolean ret = true;
                    if (finalJob != null && run1.getJobId() != null && !run1.getJobId().equals(finalJob.getId())) {
                        log.trace("Excluding run " + run1.getId() + " due to non-matching job " + run1.getJobId());
                        ret = false;
                    }
                    return ret;
                })
            .sorted(Comparator.comparing(Run::getFinishedAt).reversed())
            .toList();

        Run mostRecentSuccessfulRun = null;
        // The three files a run must provide to be chosen; Set.of makes the set immutable.
        Set<String> mandatoryArtifacts = Set.of("manifest.json", "catalog.json", "run_results.json");
        // Each iteration costs one listing request, and the loop stops at the first run that
        // qualifies.
        for(Run run : runs) {
            List<String> artifacts = listArtifactsForRun(authToken, accountIdentifier, run.getId(), customHeaders);
            if (artifacts != null && artifacts.containsAll(mandatoryArtifacts)) {
                mostRecentSuccessfulRun = run;
                break;
            }
            // Fallback for an incomplete listing that still has more than three entries. Only the
            // mandatory names absent from the listing are requested directly, and allMatch stops
            // at the first one that does not answer 200. For example, a five-file listing lacking
            // catalog.json triggers a single request for catalog.json. A listing with three or
            // fewer entries that misses any mandatory file skips this check.
            if (artifacts != null && artifacts.size() > 3 && mandatoryArtifacts.stream()
                    .filter(mandatoryArtifact -> !artifacts.contains(mandatoryArtifact))
                    .allMatch(artifactFileName -> checkIfRunArtifactExists(authToken, accountIdentifier,
                        run.getId(), artifactFileName, customHeaders))
            ) {
                mostRecentSuccessfulRun = run;
                break;
            }

            // Reached only when neither check accepts the run. The run is logged at trace level
            // and the next older run is tried.
            warnOfMissingArtifacts(run);
        }

        if (mostRecentSuccessfulRun != null) {
            log.debug("Found most recent successful run: " + mostRecentSuccessfulRun.getId() + " (finished at " +
                    mostRecentSuccessfulRun.getFinishedAt() + ")");
        } else {
            log.warn(logMessageHandler.handleWarningMessage("No successful run with artifacts found for the " +
                "specified filters"));
        }

        // Null when no run qualifies, including when filtering left no runs at all.
        return mostRecentSuccessfulRun;
    }

    /**
     * Fetches a single run artifact directly, as a secondary check for runs whose
     * artifact listing does not include every mandatory artifact.
     * @param accountIdentifier Numeric ID of the account to be checked
     * @param runIdentifier Numeric ID of the run to be checked
     * @param artifactFileName Name of the run artifact to be checked
     * @param customHeaders Custom headers to include in the API call
     * @return {@code true} if the artifact endpoint responds with HTTP 200, {@code false} otherwise
     */
    @VisibleForTesting
    boolean checkIfRunArtifactExists(String authToken, int accountIdentifier, int runIdentifier,
            String artifactFileName, Map<String, String> customHeaders) {
        // The URL has the same shape as in getRunArtifact.
        final String artifactUrl = canonicalizePath("runs", accountIdentifier) + runIdentifier +
                "/artifacts/" + artifactFileName;
        Response response = getResponseFromGet(() -> createTokenAuthHeader(authToken), artifactUrl,
                null, customHeaders);
        // Only an exact 200 counts as present; any other status, including other 2xx codes, means
        // absent.
        return response.getStatus() == 200;
    }

    @VisibleForTesting
    void warnOfMissingArtifacts(Run run) {
        log.trace("Excluding run " + run.getId() + " due to missing artifacts");
    }

    private <T> T getRunArtifact(
            String authToken,
            int accountIdentifier, 
            int runIdentifier, 
            String artifactFileName, 
            Class<T> artifactClass,
            Map<String, String> customHeaders
        ) {
        // The run path plus /artifacts/ and the file name, e.g. run 9 in account 42 gives
        // .../accounts/42/runs/9/artifacts/manifest.json.
        final String artifactUrl = canonicalizePath("runs", accountIdentifier) + runIdentifier +
                "/artifacts/" + artifactFileName;

        String catalogString = getObject(() -> createTokenAuthHeader(authToken), artifactUrl, String.class, null, customHeaders);

        // The body is fetched as plain text and parsed here rather than by the client. Any
        // failure, including a null body that makes the StringReader constructor throw, is
        // rethrown wrapped in a ProcessingException.
        try {
            return OBJECT_MAPPER.readValue(new StringReader(catalogString), artifactClass);
        } catch (Exception e) {
            throw new ProcessingException(e);
        }
    }

    private <T> List<T> getPaginatedResponse(String authToken, int accountIdentifier, String path, Class<T> responseClass,
            Map<String, String> customHeaders) {
        // Starts empty, so a missing first page returns an empty list rather than null.
        List<T> ret = new ArrayList<>();
        int offset = 0;
        boolean more = true;

        // Pages of DEFAULT_PAGE_SIZE are requested until the collected count reaches total_count;
        // with 250 items, offsets 0, 100 and 200 are fetched.
        while (more) {
            JsonNode responseObject = getObject(() -> createTokenAuthHeader(authToken),
                    canonicalizePath(path, accountIdentifier) + "?limit=" + DEFAULT_PAGE_SIZE + "&offset=" + offset, JsonNode.class, null,
                    customHeaders);
            if (responseObject != null) {
                int sizeBefore = ret.size();
                // Each element of the data array is converted to the requested class and appended,
                // keeping page order.
                responseObject.get("data").forEach(datum -> ret.add(OBJECT_MAPPER.convertValue(datum, responseClass)));
                int totalCount =
                        responseObject.get("extra").get("pagination").get("total_count").asInt();
                // Stopping happens once the collected count reaches total_count or a page comes
                // back empty, so a shifting total_count or short pages cannot loop forever.
                if (ret.size() >= totalCount || ret.size() == sizeBefore) {
                    more = false;
                }
            } else {
                // a missing response ends pagination with the results so far and is
                // only logged as a warning, not treated as an error
                more = false;
                log.warn(logMessageHandler.handleWarningMessage(
                    "No object of type " + path + " found for account " + accountIdentifier + "; this likely means that " +
                    "this account does not exist."));
            }

            // The offset grows by one page even after the last page, but because more is already
            // false that value is never used.
            offset += DEFAULT_PAGE_SIZE;
        }

        return ret;
    }

    /**
     * The request sits in a Supplier, so building the ApiHealthCheck sends nothing; the call runs
     * only when the supplier is invoked. It targets the account list and passes application/json
     * as the media type argument.
     */
    public ApiHealthCheck getApiHealthCheck(String authToken, Map<String, String> customHeaders) {
        Map<String, Supplier<Response>> healthChecks = Map.of(
                "primary", () -> getResponseFromGet(() -> createTokenAuthHeader(authToken),
                        getApiBaseUrl() + "accounts/", "application/json", customHeaders)
        );
        return new ApiHealthCheck(healthChecks);
    }

    private String canonicalizePath(String path, int accountIdentifier) {
        return getApiBaseUrl() + ("accounts/" + accountIdentifier + "/" + (path == null ? "" : (path + "/"))).replace("//", "/");
    }

    private String getApiBaseUrl() {
        return String.format("https://%s/api/v2/", host);
    }

    public int getPageSize() {
        return pageSize;
    }
}

/*
 * Reads Data Factory resources by building Resource Manager URLs from the subscription, resource
 * group and factory, each call carrying a bearer token obtained through the service principal's
 * client credentials. List calls pass through one pager that follows "nextLink" and maps every
 * "value" element onto a model class. The factory list is fetched and filtered once, then kept in
 * a field for later calls. The latest activity run needs two POST queries in order: the newest
 * pipeline run by name, then the newest run of the named activity within that run.
 */
package org.garvora.collectors.adf;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.garvora.collectors.AbstractOauthApi;
import org.garvora.collectors.adf.model.ActivityRunResponse;
import org.garvora.collectors.adf.model.Dataflow;
import org.garvora.collectors.adf.model.Dataset;
import org.garvora.collectors.adf.model.Factory;
import org.garvora.collectors.adf.model.GlobalParameter;
import org.garvora.collectors.adf.model.IntegrationRuntime;
import org.garvora.collectors.adf.model.LinkedService;
import org.garvora.collectors.adf.model.Pipeline;
import org.garvora.collectors.adf.model.Trigger;
import org.garvora.collectors.azure.AdlsGen2Api;

/**
 * Client of the Azure Resource Manager API of Data Factory (api-version 2018-06-01): the factories
 * of a subscription, their resources, and the latest run of an activity. Authentication is the
 * service principal's client-credentials token; the hosts are those of {@link AdlsGen2Api}
 * (azure.authorityHost, azure.resourceManagerUrl).
 */
public class AdfApi extends AbstractOauthApi {

  /**
   * Appended by factoryUrl and by the factory list URL, so every request names the same API
   * version.
   */
  static final String API_VERSION = "2018-06-01";
  /**
   * The ".default" scope asks for whatever permissions the app registration holds on Resource
   * Manager.
   */
  private static final String MANAGEMENT_SCOPE = "https://management.azure.com/.default";
  /** Data Factory keeps run history for 45 days. */
  private static final int RUN_HISTORY_DAYS = 45;
  /**
   * Turns each "value" element into a model object; unknown fields are skipped rather than failing
   * the whole page.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  private final AdfConfiguration config;
  /**
   * Null until getSelectedFactories first runs; nothing resets it, so later calls reuse the first
   * result.
   */
  private List<Factory> selectedFactories;

  public AdfApi(AdfConfiguration config, int maxRetries, long retryDelaySeconds) {
    super(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds);
    this.config = config;
  }

  @Override
  protected Supplier<String> getAuthenticationTokenSupplier() {
    // Builds a supplier that asks for a Resource Manager token using the configured tenant, client
    // id and client secret, through the shared Azure token helper.
    return () -> AdlsGen2Api.requestToken(config.getTenantId(), config.getClientId(), config.getClientSecret(), MANAGEMENT_SCOPE);
  }

  public boolean successfullyAuthenticated() {
    // Counts as authenticated whenever the base class can produce a non-null token.
    return getAuthenticationToken() != null;
  }

  /**
   * The factories of the subscription that the name filters keep, read once.
   */
  public List<Factory> getSelectedFactories() {
    // An empty filtered result is cached too, because only null triggers the fetch.
    if (selectedFactories == null) {
      // Factories come from the subscription-wide list, then shouldHarvestFactory drops those the
      // name patterns reject; toList yields an unmodifiable list.
      selectedFactories = list(AdlsGen2Api.resourceManagerUrl() + "/subscriptions/" + encode(config.getSubscriptionId())
        + "/providers/Microsoft.DataFactory/factories?api-version=" + API_VERSION, Factory.class)
        .stream()
        .filter(factory -> config.shouldHarvestFactory(factory.getName()))
        .toList();
    }
    return selectedFactories;
  }

  public List<Pipeline> getPipelines(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "pipelines"), Pipeline.class);
  }

  public List<GlobalParameter> getGlobalParameters(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "globalParameters"), GlobalParameter.class);
  }

  public List<LinkedService> getLinkedServices(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "linkedservices"), LinkedService.class);
  }

  public List<IntegrationRuntime> getIntegrationRuntimes(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "integrationRuntimes"), IntegrationRuntime.class);
  }

  public List<Dataset> getDatasets(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "datasets"), Dataset.class);
  }

  public List<Dataflow> getDataflows(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "dataflows"), Dataflow.class);
  }

  public List<Trigger> getTriggers(String resourceGroupName, String factoryName) {
    return list(factoryUrl(resourceGroupName, factoryName, "triggers"), Trigger.class);
  }

  /**
   * The run of the activity in the latest run of its pipeline, or null when the pipeline has not
   * run within the run history or that run did not reach the activity.
   */
  public ActivityRunResponse.ActivityRun getLatestActivityRun(String resourceGroupName, Factory factory,
                                                              String pipelineName, String activityName) {
    // Both queries share one "now", so their 45-day windows are identical.
    ZonedDateTime now = ZonedDateTime.now();
    JsonNode pipelineRuns = postObject(() -> createBearerAuthHeader(getAuthenticationToken()),
      factoryUrl(resourceGroupName, factory.getName(), "queryPipelineRuns"),
      runQuery(now, "PipelineName", pipelineName, "RunStart"), JsonNode.class);
    // Returns null for a null reply and for a missing "value"; path gives a missing node, and
    // isEmpty is true for it.
    if (pipelineRuns == null || pipelineRuns.path("value").isEmpty()) {
      return null;
    }
    // Runs are sorted by RunStart descending, so the first entry is the latest pipeline run inside
    // the window.
    String runId = pipelineRuns.path("value").get(0).path("runId").asText();
    // The run id is encoded into the path itself. Activity runs are filtered by name and sorted by
    // start descending, so if the activity ran more than once in that pipeline run, the one
    // started last is returned.
    ActivityRunResponse activityRuns = postObject(() -> createBearerAuthHeader(getAuthenticationToken()),
      factoryUrl(resourceGroupName, factory.getName(), "pipelineruns/" + encode(runId) + "/queryActivityruns"),
      runQuery(now, "ActivityName", activityName, "ActivityRunStart"), ActivityRunResponse.class);
    return activityRuns == null || activityRuns.getValue().isEmpty() ? null : activityRuns.getValue().get(0);
  }

  /**
   * Builds the query body: a window from 45 days before now up to now as ISO instants, a single
   * Equals filter on the operand, and descending order by the given field.
   */
  private static Map<String, Object> runQuery(ZonedDateTime now, String operand, String value, String orderBy) {
    return Map.of(
      "lastUpdatedAfter", now.minusDays(RUN_HISTORY_DAYS).toInstant().toString(),
      "lastUpdatedBefore", now.toInstant().toString(),
      "filters", List.of(Map.of("operand", operand, "operator", "Equals", "values", List.of(value))),
      "orderBy", List.of(Map.of("orderBy", orderBy, "order", "DESC")));
  }

  /**
   * Only the subscription, group and factory segments are encoded; the resource part may contain
   * slashes, so callers encode any dynamic piece of it first.
   */
  private String factoryUrl(String resourceGroupName, String factoryName, String resource) {
    String url = AdlsGen2Api.resourceManagerUrl() + "/subscriptions/" + encode(config.getSubscriptionId())
      + "/resourceGroups/" + encode(resourceGroupName) + "/providers/Microsoft.DataFactory/factories/"
      + encode(factoryName) + "/" + resource;
    // The query string follows the resource, so for "pipelineruns/{id}/queryActivityruns" it comes
    // after the last segment.
    return url + "?api-version=" + API_VERSION;
  }

  /**
   * Every page of a Resource Manager list ("value" and "nextLink"), read as the given type.
   */
  private <T> List<T> list(String url, Class<T> type) {
    List<T> ret = new ArrayList<>();
    String next = url;
    // Loops once per page; the loop ends when a page has no non-null "nextLink", or when a null
    // page arrives, in which case the items collected so far are returned.
    while (next != null) {
      JsonNode page = getObject(() -> createBearerAuthHeader(getAuthenticationToken()), next, JsonNode.class);
      if (page == null) {
        break;
      }
      page.path("value").forEach(item -> ret.add(MAPPER.convertValue(item, type)));
      // The nextLink is a complete URL and is used as given, with no api-version appended again.
      next = page.hasNonNull("nextLink") ? page.get("nextLink").asText() : null;
    }
    return ret;
  }

  private static String encode(String value) {
    // URLEncoder writes a space as "+", which a path reads as a literal plus, so it becomes "%20";
    // a "+" already present in the input was encoded as "%2B" and is left alone. For example "my
    // factory" becomes "my%20factory".
    return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
  }
}

/*
 * Wraps a JAX-RS Client to send authenticated GET, POST and PATCH requests and turn the answers
 * into typed objects, or null when the status is an error. GET and POST first build Accept and
 * Authorization headers and add the caller's headers, then send the request. handleResponseRetries
 * then resends the same request after a delay on 429 or 5xx, and passes 401/403 to the overridable
 * retryWithReauth; every attempt of one call shares one RetryContext. The final Response goes
 * through checkAndReportResponseError, which logs and reports error statuses so callers get null
 * rather than an exception. Health checks run separately through runHealthCheck.
 */
package org.garvora.collectors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.glassfish.jersey.client.ClientConfig;
import org.garvora.CollectorException;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;

/**
 * Base class for all APIs used by the collectors.  Handles making responses given auth headers, url and content
 * classes.
 */
@Slf4j
public abstract class AbstractApi {
  @Data
  public static final class RetryContext {
    private int delayRetries;
    private int authRetries;
    /**
     * Set when a retry sleep is interrupted, or when AbstractOauthApi cannot obtain a new token;
     * it is checked before every retry.
     */
    private boolean suspended;

    public void incrementDelayRetries() {
      this.delayRetries++;
    }

    public void incrementAuthRetries() {
      this.authRetries++;
    }
  }

  // This is used along with the passed in health checks to ensure that the APIs you will be using are available prior to running.
  // See ApiHealthCheck for more information.
  public static final Consumer<ApiHealthCheck> DEFAULT_HEALTH_CHECK_ERROR_HANDLER = healthCheck -> {
    // Throws at the first stored response with a status of 300 or above and skips nulls. Because
    // responses is a HashMap, which check gets named is not fixed when several fail.
    for (Response response : healthCheck.responses.values()) {
      if ((response != null) && httpErrorStatus(response)) {
        throw new CollectorException(
          "API health check failed the APIs may not be available at the moment, unable to continue. "
          + "Please try again later. " + (response.getStatusInfo() != null ? response.getStatusInfo().getReasonPhrase() : "")
          + " at " + response.getLocation() + ". HTTP error code " + response.getStatus());
      }
    }
  };
  public static final String BASIC_API_HEALTH_KEY = "primary";
  public static final int DEFAULT_MAX_RETRIES = 3;
  /**
   * A negative value selects the growing busy-retry delay in getBusyRetryDelayCalculator instead
   * of a fixed wait.
   */
  public static final int DEFAULT_RETRY_DELAY_SECONDS = -1;
  /**
   * Shared client with Jersey's default DataSource provider turned off through the
   * disableDefaultProvider property.
   */
  public static final Client DEFAULT_BASIC_CLIENT = ClientBuilder.newClient(
    new ClientConfig().property("jersey.config.disableDefaultProvider", "DATASOURCE"));
  /**
   * handleResponse fills it with the request verb, the target class's simple name, the URL, the
   * numeric status and the status info text.
   */
  private static final String WARNING_MESSAGE_TEMPLATE = "API error encountered %s %s at %s; "
    + "this object will not be included in catalog. HTTP error code %d %s";
  /**
   * Busy-retry limit: one call makes at most maxRetries - 1 delayed retries, so 3 allows two
   * retries and three attempts in all.
   */
  private final int maxRetries;
  private final long retryDelaySeconds;

  /**
   * runHealthCheck calls it after the checks have filled their responses; it decides whether any
   * failure stops the collector.
   */
  protected final Consumer<ApiHealthCheck> healthCheckConsumer;
  protected final Client client;
  protected final KosCollectorLogMessageHandler logMessageHandler;
  protected final EventReporter eventReporter;

  /**
   * Wrapper for health check responses, these health checks are simple Functions that are required to call an API and return a Response object.
   * You may provide any number of key/health check pairs to the APIs that are used to keep track of the status of the
   * different APIs you are hitting.  The collected Responses can then be inspected to determine if an API is ready,
   * rather than failing outright when a simple check fails.
   */
  public static class ApiHealthCheck {
    private final Map<String, Supplier<Response>> healthChecks;
    /**
     * Only runHealthChecks fills it. A key whose supplier returned null gets no entry, so
     * getResponseForHealthCheck returns null for that key.
     */
    private final Map<String, Response> responses = new HashMap<>();

    public ApiHealthCheck(Map<String, Supplier<Response>> healthChecks) {
      this.healthChecks = healthChecks;
    }

    public void runHealthChecks() {
      // Error responses are stored as well, so the consumer decides what counts as a failure; a
      // success only adds a debug line. An exception thrown by a supplier propagates and skips the
      // checks that remain.
      healthChecks.forEach((key, healthCheck) -> {
        Response checkResponse = healthCheck.get();
        if (checkResponse != null) {
          if (!httpErrorStatus(checkResponse)) {
            log.debug("Health check succeeded for the " + key + " api health check");
          }
          responses.put(key, checkResponse);
        }
      });
    }

    public Response getResponseForHealthCheck(final String key) {
      return responses.get(key);
    }
  }

  public static String createBearerAuthHeader(String token) {
    return "Bearer " + token;
  }

  public static String createBasicAuthHeader(String token) {
    return "Basic " + token;
  }

  public static String createBasicAuthHeader(String username, String password) {
    // Produces "Basic " plus the Base64 of username, a colon and password, encoded with the
    // platform default charset, so non-ASCII credentials depend on the JVM's encoding.
    return createBasicAuthHeader(Base64.getEncoder().encodeToString((username + ":" + password).getBytes()));
  }

  public static String createTokenAuthHeader(String token) {
    return "Token " + token;
  }

  protected AbstractApi(Client client, int maxRetries, long retryDelaySeconds) {
    // Uses the default health-check handler, which throws on any error response, and a log message
    // handler built with null.
    this(client, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds, new KosCollectorLogMessageHandler(null));
  }

  protected AbstractApi(Client client, Consumer<ApiHealthCheck> healthCheckConsumer, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
    this(client, healthCheckConsumer, maxRetries, retryDelaySeconds, logMessageHandler, EventReporter.NULL_REPORTER);
  }

  protected AbstractApi(Client client, Consumer<ApiHealthCheck> healthCheckConsumer, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler, EventReporter eventReporter) {
    this.client = client;
    this.healthCheckConsumer = healthCheckConsumer;
    this.maxRetries = maxRetries;
    this.retryDelaySeconds = retryDelaySeconds;
    this.logMessageHandler = logMessageHandler;
    this.eventReporter = eventReporter;
  }

  /**
   * Does nothing for a null check, which is what getApiHealthCheck returns by default. The
   * consumer must run after runHealthChecks because it only inspects the responses those checks
   * stored.
   */
  public final void runHealthCheck(final ApiHealthCheck healthCheck) {
    if (healthCheck != null) {
      String message = "Running health checks on APIs to ensure they are available";
      // With no log message handler, the plain message is logged.
      log.info(logMessageHandler != null ? logMessageHandler.handleCollectorStatusMessage(message) : message);
      eventReporter.reportEvent(KosCollectorEvent.builder()
        .level(CollectorExecutionMessageLevelEnum.Information)
        .message(message)
        .build());
      healthCheck.runHealthChecks();
      healthCheckConsumer.accept(healthCheck);
    }
  }

  /**
   * The checks runHealthCheck runs for this API. None by default, so runHealthCheck does nothing.
   */
  public ApiHealthCheck getApiHealthCheck() {
    return null;
  }

  protected final <T> T getObject(Supplier<String> authHeaderSupplier, String url, Class<T> responseClass) {
    // Defaults to an Accept of application/json and no extra headers. Like every getObject
    // overload, it returns null instead of throwing when the call ends in an error status.
    return getObject(authHeaderSupplier, url, responseClass, MediaType.APPLICATION_JSON, Collections.emptyMap());
  }

  protected final <T> T getObject(Supplier<String> authHeaderSupplier, String url, Class<T> responseClass,
                                  Map<String, String> customHeaders) {
    return getObject(authHeaderSupplier, url, responseClass, MediaType.APPLICATION_JSON, customHeaders);
  }

  protected final <T> T getObject(Supplier<String> authHeaderSupplier, String url, Class<T> responseClass,
                                  String mediaType) {
    return getObject(authHeaderSupplier, url, responseClass, mediaType, Collections.emptyMap());
  }

  protected final <T> T getObject(Supplier<String> authHeaderSupplier, String url, Class<T> responseClass,
                                  String mediaType, Map<String, String> customHeaders) {
    Response response = getResponseFromGet(authHeaderSupplier, url, mediaType, customHeaders);
    // The URL and the word getting feed the default warning text built in handleResponse.
    return (response == null) ? null : handleResponse(response, url, responseClass, "getting");
  }

  protected final <T> T getObject(Supplier<String> authHeaderSupplier, String url, Class<T> responseClass,
                                  String mediaType, Map<String, String> customHeaders,
                                  Function<Response, String> warningMessageProvider) {
    Response response = getResponseFromGet(authHeaderSupplier, url, mediaType, customHeaders);
    // The caller's provider builds the warning text in place of WARNING_MESSAGE_TEMPLATE. It is
    // applied to every response, successful or not, so it must accept both.
    return (response == null) ? null : handleResponseWithWarning(response, responseClass, warningMessageProvider);
  }

  protected final <T> T getObject(Supplier<String> authHeaderSupplier, String url, Class<T> responseClass,
                                  String mediaType, Function<Response, String> warningMessageProvider) {
    Response response = getResponseFromGet(authHeaderSupplier, url, mediaType, Collections.emptyMap());
    return (response == null) ? null : handleResponseWithWarning(response, responseClass, warningMessageProvider);
  }

  protected final <T> T postObject(Supplier<String> authHeaderSupplier,
                                   String url, Object body, Class<T> responseClass) {
    return postObject(authHeaderSupplier, url, body, responseClass, Collections.emptyMap());
  }

  protected final <T> T postObject(Supplier<String> authHeaderSupplier,
                                   String url, Object body, Class<T> responseClass, Map<String, String> customHeaders) {
    // The default Accept is application/json. The body is encoded as JSON whatever mediaType is
    // given.
    return postObject(authHeaderSupplier, url, body, responseClass, MediaType.APPLICATION_JSON, customHeaders);
  }

  protected final <T> T postObject(Supplier<String> authHeaderSupplier,
                                   String url, Object body, Class<T> responseClass, String mediaType,
                                   Map<String, String> customHeaders) {
    Response response = getResponseFromPost(authHeaderSupplier, url, body, mediaType, customHeaders);
    return (response == null) ? null : handleResponse(response, url, responseClass, "posting");
  }

  protected final <T> T postObject(Supplier<String> authHeaderSupplier,
                                   String url, Object body, Class<T> responseClass, String mediaType,
                                   Map<String, String> customHeaders, Function<Response, String> warningMessageProvider) {
    Response response = getResponseFromPost(authHeaderSupplier, url, body, mediaType, customHeaders);
    return (response == null) ? null : handleResponseWithWarning(response, responseClass, warningMessageProvider);
  }

  protected final <T> T postObject(Supplier<String> authHeaderSupplier, String url, Object body,
                                   Class<T> responseClass, Function<Response, String> warningMessageProvider) {
    Response response = getResponseFromPost(authHeaderSupplier, url, body);
    return (response == null) ? null : handleResponseWithWarning(response, responseClass, warningMessageProvider);
  }

  protected final <T> T patchObject(String authHeader, String url, Object body, Class<T> responseClass) {
    // Unlike GET and POST, PATCH takes a ready-made header string and skips handleResponseRetries,
    // so 401, 403, 429 and 5xx answers are reported but not retried.
    return handleResponse(client.target(url)
      .request()
      .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
      .header(HttpHeaders.AUTHORIZATION, authHeader)
      .method("PATCH", Entity.entity(body, MediaType.APPLICATION_JSON)), url, responseClass, "patching");
  }

  /**
   * Returns true for a status below 300, meaning the entity may still be read, and false
   * otherwise. On an error it consumes the body, pretty-printing it when it parses as JSON. It
   * logs and reports a warning unless warnMessage is null; the result is false in both cases.
   */
  protected final boolean checkAndReportResponseError(Response response, String warnMessage, boolean includeBody) {
    if (httpErrorStatus(response)) {
      String bodyMessage = "";
      try {
        // Reading the entity consumes it. Any failure while reading only loses the detail text.
        String s = response.readEntity(String.class);
        try {
          JsonNode json = new ObjectMapper().readTree(s);
          s = json.toPrettyString();
        } catch (Exception e) {
          // Leave as string; most likely plain text.
        }
        // An empty or missing body adds no detail sentence.
        if ((s != null) && (!s.isEmpty())) {
          bodyMessage = ". Detailed information from the API about this error: " + s;
        }
      } catch (Exception ignored) {
        // No readable body; continue without the detailed information.
      }
      if (warnMessage != null) {
        String message = (includeBody) ? warnMessage + bodyMessage : warnMessage;
        CollectorExecutionMessageTypeEnum logMessageType = CollectorExecutionMessageTypeEnum.Other;
        // The first match wins. A 5xx becomes Connection with a server-error note. Next comes
        // Authentication as isAuthError defines it, then Permissions as isPermissionsError defines
        // it, then a 429 as Connection with a rate-limit note. Anything else stays Other.
        if (isServerError(response)) {
          message = message + ". This error indicates a server error occurred.";
          logMessageType = CollectorExecutionMessageTypeEnum.Connection;
        } else if (isAuthError(response)) {
          logMessageType = CollectorExecutionMessageTypeEnum.Authentication;
        } else if (isPermissionsError(response)) {
          logMessageType = CollectorExecutionMessageTypeEnum.Permissions;
        } else if (isBusyError(response)) {
          logMessageType = CollectorExecutionMessageTypeEnum.Connection;
          message = message + ". The API response indicates that an API endpoint is currently" +
            " unreachable due to a max requests limit being reached.";
        }
        log.warn((logMessageHandler != null) ? logMessageHandler.handleWarningMessage(logMessageType, message) : message);
        eventReporter.reportEvent(KosCollectorEvent.builder()
          .level(CollectorExecutionMessageLevelEnum.Warning)
          .type(logMessageType)
          .message(message)
          .build());
        // The body detail is logged at debug level even when includeBody kept it out of the
        // warning.
        log.debug(bodyMessage);
      }
      return false;
    } else {
      return true;
    }
  }

  protected final Response getResponseFromGet(Supplier<String> authHeaderSupplier,
                                              String url, String mediaType) {
    return getResponseFromGet(authHeaderSupplier, url, mediaType, Collections.emptyMap());
  }

  /**
   * Hook for auth-error retries. Returning null makes handleResponseRetries keep the 401/403
   * response, so this class alone never retries auth failures; AbstractOauthApi overrides it.
   */
  protected Response retryWithReauth(RetryContext retryContext, Supplier<Response> apiInvocation) {
    return null;
  }

  protected boolean isAuthError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    // Matches when either the raw status or the status info code is 401 or 403; a null status info
    // leaves only the raw status to check.
    return (response.getStatus() == 403) || (response.getStatus() == 401)
      || ((statusType != null) && ((statusType.getStatusCode() == 401) || (statusType.getStatusCode() == 403)));
  }

  protected boolean isPermissionsError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    return (response.getStatus() == 403) || ((statusType != null) && (statusType.getStatusCode() == 403));
  }

  /**
   * Overridable limit read by retryAfterDelay; retries stop once delayRetries reaches this value
   * minus one.
   */
  protected int getMaxBusyRetryAttempts() {
    return maxRetries;
  }

  protected Function<Integer, Long> getBusyRetryDelayCalculator() {
    // Maps the number of delayed retries already made to a sleep in milliseconds. With the default
    // of -1 the wait grows: after 0 retries it sleeps 2000 ms, after 1 retry 3000 ms. A value of
    // zero or more gives a fixed wait; for example, 5 gives 5000 ms every time.
    return delays -> ((retryDelaySeconds < 0) ? (2 + delays) * 1000L : retryDelaySeconds * 1000L);
  }

  @VisibleForTesting
  final Response getResponseFromPost(Supplier<String> authHeaderSupplier,
                                     String url, Object body) {
    return getResponseFromPost(authHeaderSupplier, url, body, MediaType.APPLICATION_JSON, Collections.emptyMap());
  }

  @VisibleForTesting
  final <T> T handleResponse(Response response, String url, Class<T> responseClass, String requestTypeDescriptor) {
    // Example with Foo as responseClass and a 404: "API error encountered getting Foo at <url>;
    // this object will not be included in catalog. HTTP error code 404" followed by the status
    // info text.
    return handleResponseWithWarning(response, responseClass,
      resp -> String.format(WARNING_MESSAGE_TEMPLATE, requestTypeDescriptor,
        responseClass.getSimpleName(),
        url,
        resp.getStatus(), (resp.getStatusInfo() != null) ? resp.getStatusInfo().toString() : ""));
  }

  @VisibleForTesting
  final <T> T handleResponseWithWarning(Response response, Class<T> responseClass,
                                        Function<Response, String> warningMessageProvider) {
    T ret = null;
    // The warning provider runs before the status is checked, so it sees successful responses too.
    // Only a status below 300 lets the entity be read into responseClass; an error yields null.
    if (checkAndReportResponseError(response, warningMessageProvider.apply(response), true)) {
      ret = response.readEntity(responseClass);
    }
    return ret;
  }

  @VisibleForTesting
  final Response retryAfterDelay(RetryContext retryContext, Supplier<Response> apiInvocation) {
    Response response = null;
    // Retries only when the context is not suspended and delayRetries is below the busy limit
    // minus one. With maxRetries 3, counts 0 and 1 retry, while count 2 returns null, so
    // handleResponseRetries keeps the latest response.
    if ((!retryContext.isSuspended()) && (retryContext.getDelayRetries() < getMaxBusyRetryAttempts() - 1)) {
      try {
        Thread.sleep(getBusyRetryDelayCalculator().apply(retryContext.getDelayRetries()));
      } catch (InterruptedException e) {
        // An interrupt cuts the sleep short and suspends the context. This retry still fires, but
        // no later one will.
        retryContext.setSuspended(true);
      }
      retryContext.incrementDelayRetries();
      // The invocation re-enters getResponseFromGet or getResponseFromPost with the same context,
      // so this retry can retry again until the shared counts reach their limits.
      response = apiInvocation.get();
    }
    return response;
  }

  @VisibleForTesting
  protected final Response getResponseFromGet(Supplier<String> authHeaderSupplier, String url, String mediaType,
                                              Map<String, String> customHeaders) {
    // Every top-level call starts a fresh RetryContext, so retry limits apply per request, not per
    // API instance.
    return getResponseFromGet(authHeaderSupplier, url, mediaType, customHeaders, new RetryContext());
  }

  @VisibleForTesting
  final Response getResponseFromGet(Supplier<String> authHeaderSupplier, String url, String mediaType,
                                    Map<String, String> customHeaders, RetryContext retryContext) {
    // authHeaderSupplier is called again on every attempt, so a retry after reauthentication can
    // send a new token.
    Set<Map.Entry<String, String>> headers = getStandardHeaders(authHeaderSupplier.get(), mediaType);
    // Custom headers are added as entries next to the standard ones. An entry with the same key
    // and value collapses in the set, while the same key with another value is sent as a second
    // value of that header.
    headers.addAll(customHeaders.entrySet());
    Response response = client.target(url)
      .request()
      .headers(makeHeaders(headers))
      .get();
    return handleResponseRetries(response, retryContext,
      () -> getResponseFromGet(authHeaderSupplier, url, mediaType, customHeaders, retryContext));
  }

  @VisibleForTesting
  protected final Response getResponseFromPost(Supplier<String> authHeaderSupplier, String url, Object body,
                                               String mediaType, Map<String, String> customHeaders) {
    return getResponseFromPost(authHeaderSupplier, url, body, mediaType, customHeaders, new RetryContext());
  }

  @VisibleForTesting
  final Response getResponseFromPost(Supplier<String> authHeaderSupplier, String url, Object body,
                                     String mediaType, Map<String, String> customHeaders, RetryContext retryContext) {
    Set<Map.Entry<String, String>> headers = getStandardHeaders(authHeaderSupplier.get(), mediaType);
    headers.addAll(customHeaders.entrySet());
    Response response = client.target(url)
      .request()
      .headers(makeHeaders(headers))
      .post(Entity.entity(body, MediaType.APPLICATION_JSON));
    return handleResponseRetries(response, retryContext,
      () -> getResponseFromPost(authHeaderSupplier, url, body, mediaType, customHeaders, retryContext));

  }

  /**
   * Chooses at most one retry kind per response: auth (401/403) first, then 429, then 5xx. If that
   * retry returns null, because a limit is reached, the context is suspended or the base
   * retryWithReauth is in use, the response just received is returned. This makes the last
   * attempt's response the overall result. Other statuses pass through unchanged.
   */
  private Response handleResponseRetries(Response response, RetryContext retryContext,
                                         Supplier<Response> apiInvocation) {
    Response ret = response;
    if (isAuthError(response)) {
      log.debug("An authentication error occurred, retrying. Server response: {}", response);
      ret = retryWithReauth(retryContext, apiInvocation);
    } else if (isBusyError(response)) {
      log.debug("A busy error occurred, retrying. Server response: {}", response);
      ret = retryAfterDelay(retryContext, apiInvocation);
    } else if (isServerError(response)) {
      log.debug("A server error occurred, retrying. Server response: {}", response);
      ret = retryAfterDelay(retryContext, apiInvocation);
    }
    if (ret == null) {
      ret = response;
    }
    return ret;
  }

  protected static boolean httpErrorStatus(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    // Any status of 300 or above counts as an error, including redirects.
    return (response.getStatus() >= 300) || ((statusType != null) && (statusType.getStatusCode() >= 300));
  }

  private static boolean isBusyError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    return (response.getStatus() == 429) || ((statusType != null) && (statusType.getStatusCode() == 429));
  }

  private static boolean isServerError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    return (response.getStatus() >= 500) || ((statusType != null) && (statusType.getStatusCode() >= 500));
  }

  /**
   * A multivalued map keeps every entry, so two values under one header name are both sent.
   */
  protected MultivaluedMap<String, Object> makeHeaders(Set<Map.Entry<String, String>> headers) {
    MultivaluedMap<String, Object> ret = new MultivaluedHashMap<>();
    headers.forEach(e -> ret.add(e.getKey(), e.getValue()));
    return ret;
  }

  /**
   * A null mediaType or authHeader leaves that header out. The entries are copied into a HashSet
   * so callers can add their custom headers to the result.
   */
  protected static Set<Map.Entry<String, String>> getStandardHeaders(String authHeader, String mediaType) {
    Map<String, String> ret = new HashMap<>();
    if (mediaType != null) {
      ret.put(HttpHeaders.ACCEPT, mediaType);
    }
    if (authHeader != null) {
      ret.put(HttpHeaders.AUTHORIZATION, authHeader);
    }
    return new HashSet<>(ret.entrySet());
  }
}

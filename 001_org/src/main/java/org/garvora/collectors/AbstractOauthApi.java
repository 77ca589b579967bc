/*
 * Adds bearer-token renewal to AbstractApi. A subclass supplies the token source, authenticate
 * fetches a token, and the overridden retryWithReauth fetches a new one after a 401 or 403 and
 * resends the request. The token lives in a field exposed by getAuthenticationToken. Because
 * AbstractApi calls the auth header supplier on every attempt, a supplier that reads this field
 * sends the renewed token on retry.
 */
package org.garvora.collectors;

import com.google.common.annotations.VisibleForTesting;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageLevelEnum;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;

/**
 * Base class for all APIs using OAuth2.  If you are using Bearer Tokens this is the base class you want, it will
 * handle renewing tokens for you.
 */
@Slf4j
public abstract class AbstractOauthApi extends AbstractApi {
  /**
   * Null until authenticate or a reauthentication retry sets it.
   */
  private String authenticationToken;

  /**
   * serverErrorHandler is passed to AbstractApi as its health-check consumer.
   */
  public AbstractOauthApi(Client client, Consumer<ApiHealthCheck> serverErrorHandler, int maxRetries, long retryDelaySeconds) {
    this(client, serverErrorHandler, maxRetries, retryDelaySeconds, new KosCollectorLogMessageHandler(null));
  }

  public AbstractOauthApi(Client client, Consumer<ApiHealthCheck> serverErrorHandler, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
    super(client, serverErrorHandler, maxRetries, retryDelaySeconds, logMessageHandler);
  }

  public AbstractOauthApi(Client client, Consumer<ApiHealthCheck> serverErrorHandler, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler, EventReporter eventReporter) {
    super(client, serverErrorHandler, maxRetries, retryDelaySeconds, logMessageHandler, eventReporter);
  }

  @VisibleForTesting
  AbstractOauthApi(Client client) {
    this(client, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, DEFAULT_MAX_RETRIES, DEFAULT_RETRY_DELAY_SECONDS, new KosCollectorLogMessageHandler(null));
  }

  protected abstract Supplier<String> getAuthenticationTokenSupplier();

  public void authenticate() {
    authenticationToken = getAuthenticationTokenSupplier().get();
  }

  @Override
  protected Response retryWithReauth(RetryContext retryContext, Supplier<Response> apiInvocation) {
    Response response = null;
    // Works like the busy retry but counts authRetries. With the default limit of 3 there are at
    // most two reauthentication retries, and the shared suspended flag also stops busy retries.
    if ((!retryContext.isSuspended()) && (retryContext.getAuthRetries() < getMaxReauthenticationAttempts() - 1)) {
      try {
        Thread.sleep(getReauthenticationDelayCalculator().apply(retryContext.getAuthRetries()));
      } catch (InterruptedException e) {
        retryContext.setSuspended(true);
      }
      authenticationToken = getAuthenticationTokenSupplier().get();
      // A null token suspends the context, so no retry of either kind follows. The request below
      // is still resent once, without a token.
      if (authenticationToken == null) {
        String message = "Unable to reset authentication token, no further resources can be cataloged";
        log.warn((logMessageHandler != null) ?
          logMessageHandler.handleWarningMessage(CollectorExecutionMessageTypeEnum.Authentication, message) : message);
        eventReporter.reportEvent(KosCollectorEvent.builder()
          .level(CollectorExecutionMessageLevelEnum.Warning)
          .type(CollectorExecutionMessageTypeEnum.Authentication)
          .message(message)
          .build());
        retryContext.setSuspended(true);
      }
      retryContext.incrementAuthRetries();
      response = apiInvocation.get();
    }
    return response;
  }

  protected int getMaxReauthenticationAttempts() {
    // Fixed at DEFAULT_MAX_RETRIES whatever maxRetries the constructor received; override to
    // change it.
    return DEFAULT_MAX_RETRIES;
  }

  protected Function<Integer, Long> getReauthenticationDelayCalculator() {
    // Waits 1000 ms for each earlier auth retry: 0 ms before the first and 1000 ms before the
    // second.
    return delays -> (delays * 1000L);
  }

  protected String getAuthenticationToken() {
    return authenticationToken;
  }
}

package world.data.catalog.collector;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.net.ssl.SSLHandshakeException;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.glassfish.jersey.client.ClientConfig;
import org.garvora.KosCollectorsTerms;

@Slf4j
public abstract class AbstractApi {

  public static final String ACCEPT_HEADER = "Accept";
  /**
   * A single static client is shared by every subclass instance. The Jersey property disables the
   * default DATASOURCE provider.
   */
  public static final Client DEFAULT_BASIC_CLIENT = ClientBuilder.newClient(
      new ClientConfig().property("jersey.config.disableDefaultProvider", "DATASOURCE"));

  /**
   * This is null when the no-arg constructor is used. Warnings are then only logged and not
   * categorized.
   */
  protected DwccLogMessageHandler logMessageHandler;

  public AbstractApi() {};

  public AbstractApi(DwccLogMessageHandler logMessageHandler) {
    this.logMessageHandler = logMessageHandler;
  }

  /**
   * Checks if response has errors and reports warnings for those errors if present. Note that we
   * are not throwing exceptions here: a warning about the error is reported (with detailed error
   * information from the API when available) and the caller can continue processing.
   *
   * @param response The response to check for errors
   * @param warnMessage The warning message to log if there is an error in the response.
   * @param includeBody If true the warning message will be appended with the body of the response,
   *        if it exists and can be decoded as a String.
   * @return true if no error, false if any error reported (so the caller can perform any other
   *         error handling actions if desired).
   */
  public boolean checkAndReportResponseError(Response response, String warnMessage,
      boolean includeBody) {
    // Any status of 300 or above counts as an error, so redirects are reported too.
    if (AbstractApi.httpErrorStatus(response)) {
      String bodyMessage = "";
      // Failures reading the body are swallowed, so the warning is still reported without detail.
      try {
        String s = response.readEntity(String.class);
        try {
          // A JSON body is pretty-printed. Anything that fails to parse is kept as raw text.
          JsonNode json = new ObjectMapper().readTree(s);
          s = json.toPrettyString();
        } catch (Exception e) {
          // not JSON, keep the raw body
        }
        // A blank body adds nothing to the message.
        bodyMessage = StringUtils.isBlank(s) ? "" :
            ". Detailed information from the API about this error: " + s;
      } catch (Exception e) {
        // Ignore errors when entity can't be read, we don't actually care about it.
      }

      String message = includeBody ? warnMessage + bodyMessage : warnMessage;
      if (logMessageHandler != null) {
        final KosCollectorsTerms.CollectorExecutionMessageTypeEnum type;
        // 401 and 403 are classed as Authentication, 429 and 5xx as Connection, and all other
        // errors, such as 404 or 3xx, as Other.
        if (isAuthError(response)) {
          type = KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication;
        } else if (isBusyError(response) || isServerError(response)) {
          type = KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection;
        } else {
          type = KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other;
        }
        // The handler may rewrite the message, and its return value is what gets logged.
        message = logMessageHandler.handleWarningMessage(type, message);
      }
      log.warn(message);
      return false;
    }
    return true;
  }

  private static boolean httpErrorStatus(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    // Both getStatus() and the status info are checked, and either one can flag the error.
    return response.getStatus() >= 300 ||
        (statusType != null && statusType.getStatusCode() >= 300);
  }

  protected boolean isAuthError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    return response.getStatus() == 403 || response.getStatus() == 401 ||
        (statusType != null && (statusType.getStatusCode() == 401 ||
            statusType.getStatusCode() == 403));
  }

  private static boolean isBusyError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    return response.getStatus() == 429 ||
        (statusType != null && statusType.getStatusCode() == 429);
  }

  private static boolean isServerError(Response response) {
    Response.StatusType statusType = response.getStatusInfo();
    return response.getStatus() >= 500 ||
        (statusType != null && statusType.getStatusCode() >= 500);
  }

  /**
   * Rethrows a processing exception as an ApiException, with a specific message when the cause
   * is an SSL handshake failure (trust store or certificate problems).
   *
   * @param exception The process exception to handle.
   */
  protected void handleProcessingException(ProcessingException exception) {
    // Only the immediate cause is inspected. An SSL handshake failure nested deeper in the chain
    // gets the generic message.
    if (exception.getCause() instanceof SSLHandshakeException) {
      throw new ApiException("Could not connect to the source due to problems with the " +
          "trust store or certificate validation. See documentation for steps to properly " +
          "obtain and add a cert to the java trust store.", exception);
    } else {
      // This method always throws and never returns normally.
      throw new ApiException("An unexpected error occurred: ", exception);
    }
  }
}

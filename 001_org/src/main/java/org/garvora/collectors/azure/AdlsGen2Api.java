package org.garvora.collectors.azure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.Data;
import org.garvora.CollectorException;
import org.garvora.collectors.AbstractOauthApi;
import org.garvora.collectors.azure.model.AdlsGen2XmlResource;
import org.garvora.collectors.azure.model.StorageAccount;
import org.garvora.collectors.azure.model.StorageAccountContainer;

/**
 * Client of the Azure APIs the ADLS Gen2 collector reads: an Azure AD token for the service
 * principal (client credentials), the Resource Manager list of the subscription's storage
 * accounts, and the Blob service listings of containers and blobs (XML).
 * <p>
 * The hosts are the public Azure ones unless a setting names others (system property, else
 * environment variable): {@code azure.authorityHost}/{@code AZURE_AUTHORITY_HOST},
 * {@code azure.resourceManagerUrl}/{@code AZURE_RESOURCE_MANAGER_URL} and
 * {@code azure.blobEndpoint}/{@code AZURE_BLOB_ENDPOINT} (a pattern where %s is the account name).
 */
public class AdlsGen2Api extends AbstractOauthApi {

  /**
   * Sent as the api-version query parameter of the Resource Manager storage account list.
   */
  static final String STORAGE_API_VERSION = "2023-05-01";
  /**
   * Sent as the x-ms-version header on every Blob service listing request.
   */
  static final String BLOB_API_VERSION = "2021-08-06";
  private static final String MANAGEMENT_SCOPE = "https://management.azure.com/.default";
  private static final String STORAGE_SCOPE = "https://storage.azure.com/.default";
  private static final XmlMapper XML_MAPPER = new XmlMapper();

  private final AdlsGen2CollectorConfig config;
  /**
   * Blob requests need a token for the storage scope, separate from the management-scope token the
   * base class handles. It is cached here with its expiry in epoch milliseconds, where 0 forces a
   * new request.
   */
  private String storageToken;
  private long storageTokenExpiresAt;

  public AdlsGen2Api(AdlsGen2CollectorConfig config, int maxRetries, long retryDelaySeconds) {
    super(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds);
    this.config = config;
  }

  /**
   * Reads an endpoint setting: the system property, else the environment variable, else the default.
   */
  public static String endpoint(String property, String environmentVariable, String defaultValue) {
    // The system property wins over the environment variable; the variable is only the fallback
    // passed to getProperty.
    String value = System.getProperty(property, System.getenv(environmentVariable));
    return (value == null || value.isBlank()) ? defaultValue : value.replaceAll("/+$", "");
  }

  public static String authorityHost() {
    return endpoint("azure.authorityHost", "AZURE_AUTHORITY_HOST", "https://login.microsoftonline.com");
  }

  public static String resourceManagerUrl() {
    return endpoint("azure.resourceManagerUrl", "AZURE_RESOURCE_MANAGER_URL", "https://management.azure.com");
  }

  static String blobEndpoint(String storageAccountName) {
    // The setting's %s takes the account name. A pattern without %s gives the same host for every
    // account, since String.format ignores the extra argument.
    return String.format(endpoint("azure.blobEndpoint", "AZURE_BLOB_ENDPOINT", "https://%s.blob.core.windows.net"),
      storageAccountName);
  }

  /**
   * Gets a token for the scope with the client-credentials grant; null when Azure AD refuses.
   */
  public static String requestToken(String tenantId, String clientId, String clientSecret, String scope) {
    TokenResponse token = requestTokenResponse(tenantId, clientId, clientSecret, scope);
    return token == null ? null : token.getAccessToken();
  }

  private static TokenResponse requestTokenResponse(String tenantId, String clientId, String clientSecret,
      String scope) {
    Form form = new Form()
      .param("grant_type", "client_credentials")
      .param("client_id", clientId)
      .param("client_secret", clientSecret)
      .param("scope", scope);
    Response response = DEFAULT_BASIC_CLIENT.target(authorityHost() + "/" + tenantId + "/oauth2/v2.0/token")
      .request(MediaType.APPLICATION_JSON)
      .post(Entity.form(form));
    // The response is closed to release the connection before the error reply is dropped, and null
    // is returned.
    if (httpErrorStatus(response)) {
      response.close();
      return null;
    }
    return response.readEntity(TokenResponse.class);
  }

  @Override
  protected Supplier<String> getAuthenticationTokenSupplier() {
    // Management scope only; it serves the Resource Manager calls. The Blob listings fetch their
    // own storage-scope token in getListing.
    return () -> requestToken(config.getTenantId(), config.getClientId(), config.getClientSecret(), MANAGEMENT_SCOPE);
  }

  /**
   * The storage accounts of the subscription, following the nextLink of each page.
   */
  public List<StorageAccount> getStorageAccounts() {
    // Fails before any paging with a message naming the credentials, instead of letting each page
    // request fail.
    if (getAuthenticationToken() == null) {
      throw new CollectorException("Unable to authenticate with Azure Active Directory. "
        + "Check the client ID, client secret and tenant ID you provided.");
    }
    List<StorageAccount> accounts = new ArrayList<>();
    String url = resourceManagerUrl() + "/subscriptions/" + encode(config.getSubscriptionId())
      + "/providers/Microsoft.Storage/storageAccounts?api-version=" + STORAGE_API_VERSION;
    // nextLink is a complete URL and is followed as given; paging stops when it is absent. A null
    // page also stops paging, keeping the accounts gathered so far.
    while (url != null) {
      StorageAccountList page = getObject(() -> createBearerAuthHeader(getAuthenticationToken()), url, StorageAccountList.class);
      if (page == null) {
        break;
      }
      accounts.addAll(page.getValue());
      url = page.getNextLink();
    }
    return accounts;
  }

  /**
   * The containers of a storage account, every page of the listing.
   */
  public List<StorageAccountContainer> getBlobContainers(String storageAccountName) {
    List<StorageAccountContainer> containers = new ArrayList<>();
    // The empty marker asks for the first page. Paging goes on while NextMarker is non-empty, and
    // a null page ends it with what was gathered.
    String marker = "";
    do {
      AdlsGen2XmlResource page = getListing(blobEndpoint(storageAccountName) + "/?comp=list&include=metadata", marker);
      if (page == null) {
        break;
      }
      containers.addAll(page.getContainerList());
      marker = page.getNextMarker();
    } while (marker != null && !marker.isEmpty());
    return containers;
  }

  /**
   * One page of the blobs of a container, from the marker on (an empty marker is the first page).
   */
  public AdlsGen2XmlResource getBlobs(String storageAccountName, String containerName, String marker) {
    // Only the container name is percent-encoded, because the account name goes into the host.
    return getListing(blobEndpoint(storageAccountName) + "/" + encode(containerName)
      + "?restype=container&comp=list&include=metadata,permissions", marker);
  }

  private AdlsGen2XmlResource getListing(String url, String marker) {
    // Refreshed when there is no token or it has expired. With expires_in 3599, the expiry is now
    // + 3,599,000 ms. A refused request leaves null and 0, so the next call asks again.
    if (storageToken == null || System.currentTimeMillis() >= storageTokenExpiresAt) {
      TokenResponse token = requestTokenResponse(config.getTenantId(), config.getClientId(), config.getClientSecret(),
        STORAGE_SCOPE);
      storageToken = token == null ? null : token.getAccessToken();
      storageTokenExpiresAt = token == null ? 0L : System.currentTimeMillis() + token.getExpiresIn() * 1000L;
    }
    // The marker is appended with "&" because every listing URL already carries a query.
    String pageUrl = (marker == null || marker.isEmpty()) ? url : url + "&marker=" + encode(marker);
    String xml = getObject(() -> createBearerAuthHeader(storageToken), pageUrl, String.class, MediaType.APPLICATION_XML,
      Map.of("x-ms-version", BLOB_API_VERSION));
    // A null body makes the callers stop paging.
    if (xml == null) {
      return null;
    }
    try {
      return XML_MAPPER.readValue(xml, AdlsGen2XmlResource.class);
    } catch (JsonProcessingException e) {
      // Unparseable XML ends the collection, with the page URL in the message.
      throw new CollectorException("Unable to read the Blob service listing at " + pageUrl, e);
    }
  }

  private static String encode(String value) {
    // URLEncoder uses form encoding, which turns a space into "+". That is rewritten to %20, so
    // "my box" becomes "my%20box". A literal "+" was already encoded as %2B and is left alone.
    return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
  }

  @Data
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TokenResponse {
    @JsonProperty("access_token")
    private String accessToken;
    /**
     * Lifetime in seconds. It is 0 when absent, which makes the cached storage token expire at
     * once.
     */
    @JsonProperty("expires_in")
    private long expiresIn;
  }

  @Data
  @JsonIgnoreProperties(ignoreUnknown = true)
  static class StorageAccountList {
    /**
     * Kept as an empty list when the reply has no "value". A null nextLink marks the last page.
     */
    private List<StorageAccount> value = new ArrayList<>();
    private String nextLink;
  }
}

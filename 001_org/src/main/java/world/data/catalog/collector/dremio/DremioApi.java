package world.data.catalog.collector.dremio;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.annotations.VisibleForTesting;

import java.util.List;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.dremio.model.Catalog;
import world.data.catalog.collector.dremio.model.CatalogDetails;
import world.data.catalog.collector.dremio.model.CatalogEntry;
import world.data.catalog.collector.dremio.model.Credentials;
import world.data.catalog.collector.dremio.model.Graph;

/**
 * The Dremio application REST API (mainly minimal support for currently required elements)
 */
@Slf4j
public class DremioApi extends AbstractApi {

    /**
     * Jackson object mapper for marshalling credentials request object
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    /**
     * The API v3 common base path
     */
    static final String API_V3_PATH_PREFIX = "/api/v3/";
    /**
     * The API v2 common base path
     */
    static final String API_V2_PATH_PREFIX = "/apiv2/";
    /**
     * The property/key name for basic auth username to /apiv2/login request to authenticate and obtain
     * our API session token.
     */
    static final String AUTH_USERNAME_PROPERTY_KEY = "userName";
    /**
     * The property/key name for basic auth password to /apiv2/login request to authenticate and obtain
     * our API session token.
     */
    static final String AUTH_PASSWORD_PROPERTY_KEY = "password";

    /**
     * The HTTP client used for the API calls
     */
    private Client client;

    /**
     * The base URL for the Dremio instance
     */
    private String baseUrl;

    /**
     *
     * @param baseUrl the URL of the Dremio instance
     */
    public DremioApi(String baseUrl) {
        // Delegates to the package-private constructor, using the default client that AbstractApi
        // provides.
        this(baseUrl, DEFAULT_BASIC_CLIENT);
    }

    /**
     * For use by tests which can request this object be created with a Client mocking the network calls to
     * the Dremio app.
     * @param baseUrl the URL of the Dremio instance
     * @param client the HTTP client to use
     */
    @VisibleForTesting
    DremioApi(String baseUrl, Client client) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    /**
     * API operation for getting the list of catalogs
     *
     * @param token the authentication (session) token
     * @return the catalog entries, or throws if the request failed
     */
    public List<CatalogEntry> getCatalogs(String token) {
        // get returns null on a failed request, so this call throws there instead of returning
        // null, unlike the other getters.
        return get(token, "catalog", Catalog.class).getRecords();
    }

    /**
     * For getting catalog details
     * @param token for API session
     * @param catalogEntryId of the catalog entry
     * @return the catalog details, or null if the request failed
     */
    public CatalogDetails getCatalogDetails(String token, String catalogEntryId) {
        // The id is appended as is, giving the path /api/v3/catalog/<id>.
        return get(token, "catalog/" + catalogEntryId, CatalogDetails.class);
    }

    /**
     * For getting catalog lineage (data flow) details
     *
     * @param token for API session
     * @param datasetId for which to fetch lineage info
     * @return the lineage graph, or null if the request failed
     */
    public Graph getCatalogLineageDetails(String token, String datasetId) {
        // The path becomes /api/v3/catalog/<id>/graph.
        return get(token, "catalog/" + datasetId + "/graph", Graph.class);
    }

    /**
     * Internally used to send API GETs. Ensures proper construction and handling of HTTP requests/responses.
     *
     * @param authToken for API session
     * @param path the path for the endpoint hit without leading forward slash
     * @param objectClass to which to coerce the JSON object returned
     * @return the response object, or null if the request failed
     */
    private <T> T get(String authToken, String path, Class<T> objectClass) {

        // The URL is plain concatenation, so path must not start with a slash and baseUrl must not
        // end with one. For example, base "host:9047" and path "catalog" give
        // "host:9047/api/v3/catalog".
        Response response = client.target(makeUrl(API_V3_PATH_PREFIX + path))
                .request()
                .header(HttpHeaders.AUTHORIZATION, makeTokenHeaderValue(authToken))
                .get();

        // The message is built before the check because it includes the status code. The same text
        // is passed whether or not the response turns out to be an error.
        String warnMessage = "API error encountered getting " + objectClass.getSimpleName() + " at path " + path
                + "; this object will not be included in catalog. HTTP error code "
                + response.getStatus();

        T ret = null;

        // The body is read only when the check passes; otherwise the method returns null.
        if(checkAndReportResponseError(response, warnMessage, true)) {
            ret = response.readEntity(objectClass);
        }
        return ret;
    }

    /**
     * API operation for authenticating to Dremio and obtaining an API session key.
     *
     * @param username for the authnenticating user
     * @param password for the authnenticating user
     *
     * @return the session token. Null if error encountered (the error should be logged before returning null)
     */
    public String auth(String username, String password) {

        // build the auth credential request body
        ObjectNode body = OBJECT_MAPPER.createObjectNode();
        // These key names form the JSON body that the v2 login endpoint reads.
        body.put(AUTH_USERNAME_PROPERTY_KEY, username);
        body.put(AUTH_PASSWORD_PROPERTY_KEY, password);

        // invoke api
        Response response = client.target(makeUrl(API_V2_PATH_PREFIX + "login"))
                .request()
                .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                .post(Entity.json(body));

        String warnMessage = "Error invoking Dremio API to authenticate. HTTP status: " + response.getStatus();
        String auth = null;

        // Unlike get, this passes false as the last flag. On failure the method returns null
        // instead of a token.
        if(checkAndReportResponseError(response, warnMessage, false)) {
            auth = response.readEntity(Credentials.class).getToken();
        }

        return auth;
    }

    /**
     * No separator is inserted between baseUrl and path; callers supply the leading slash through
     * the prefix constants.
     */
    private String makeUrl(String path) {
        return baseUrl + path;
    }

    /**
     * Forms the token header string as required by the API
     * @param token to use
     * @return the header value
     */
    static String makeTokenHeaderValue(String token) {
        // No space is added between the prefix and the token. For example, token "abc" gives the
        // header "_dremioabc".
        return "_dremio" + token;
    }

}

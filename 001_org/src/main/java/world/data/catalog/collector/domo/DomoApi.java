/*
 * Wraps the Domo REST endpoints over the client inherited from AbstractApi. getAuthToken exchanges
 * the client ID and secret for a bearer token, and every later call sends that token in its
 * Authorization header. getDatasets and getPages walk paginated lists through getList, while
 * getDataset and getCollections each read a single response. HTTP errors and unparseable bodies
 * are reported through checkAndReportResponseError and become null, empty or shortened results, so
 * callers check for null or empty.
 */
package world.data.catalog.collector.domo;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.AbstractApi;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.util.JsonUtil;

/**
 * Client of the Domo API: an OAuth client-credentials token, then the datasets (with their schemas),
 * the pages and the collections of each page, the lists fetched page by page with limit and offset.
 */
@Slf4j
public class DomoApi extends AbstractApi {

    /**
     * Number of items asked for in each request. getList also treats a page with fewer items than
     * this as the last page.
     */
    static final int PAGE_SIZE = 50;

    private final String baseUrl;
    private final Client client;

    public DomoApi(final String baseUrl, final DwccLogMessageHandler logMessageHandler) {
        super(logMessageHandler);
        this.client = DEFAULT_BASIC_CLIENT;
        this.baseUrl = baseUrl;
    }

    /**
     * @return the access token, or null when the credentials are refused
     */
    public String getAuthToken(final DomoCatalogCollectorConfiguration configuration) {
        log.info("Authenticating to Domo API at " + baseUrl);
        // The client ID and secret, joined by a colon and Base64-encoded, form the HTTP Basic
        // credentials. For example, ID "a" and secret "b" give "Basic YTpi".
        final String credentials = configuration.getClientId() + ":" + configuration.getClientSecret();
        // Asks for a client-credentials grant with the scopes "data" and "dashboard". The path is
        // appended to baseUrl with no separator.
        final Response response = get(client.target(baseUrl + "oauth/token")
                .queryParam("grant_type", "client_credentials")
                .queryParam("scope", "data dashboard")
                .request()
                .header(HttpHeaders.AUTHORIZATION,
                        "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))));
        String token = null;
        // The body is read only after the check passes. A response with no access_token field also
        // yields null through asText(null), the same result as a refused request.
        if (checkAndReportResponseError(response, "Error invoking Domo API to authenticate. HTTP status: " + response.getStatus(), false)) {
            token = response.readEntity(JsonNode.class).path("access_token").asText(null);
        }
        return token;
    }

    public List<Dataset> getDatasets(final String token) {
        return getList(token, "v1/datasets", Dataset.class);
    }

    /**
     * @return the dataset with its schema, or null when it can't be read
     */
    public Dataset getDataset(final String token, final String datasetId) {
        // Only the single-dataset record carries the schema. A failed request or an unparseable
        // body leaves ret null, and the collector then writes no columns.
        final Response response = get(request(token, client.target(baseUrl + "v1/datasets/" + datasetId)));
        Dataset ret = null;
        if (checkAndReportResponseError(response, "API error encountered getting dataset " + datasetId
                + "; its columns will not be included in catalog. HTTP status: " + response.getStatus(), true)) {
            try {
                ret = JsonUtil.parseJsonObject(response.readEntity(String.class), Dataset.class);
            } catch (final JsonProcessingException e) {
                log.warn("Exception processing API response for dataset " + datasetId, e);
            }
        }
        return ret;
    }

    public List<Page> getPages(final String token) {
        return getList(token, "v1/pages", Page.class);
    }

    public List<Collection> getCollections(final String token, final String pageId) {
        final Response response = get(request(token, client.target(baseUrl + "v1/pages/" + pageId + "/collections")));
        List<Collection> ret = new ArrayList<>();
        // An error response leaves the list empty, so the page is written without any collections.
        if (checkAndReportResponseError(response, "API error encountered getting the collections of page " + pageId
                + ". HTTP status: " + response.getStatus(), true)) {
            ret = parseList(response, Collection.class);
        }
        return ret;
    }

    /**
     * Fetches a list in pages of PAGE_SIZE until a page comes back short; a page that fails ends the
     * list there.
     */
    <T> List<T> getList(final String token, final String path, final Class<T> objectClass) {
        final List<T> ret = new ArrayList<>();
        // The offset grows by PAGE_SIZE each round: 0, 50, 100. With 120 items, the third request
        // returns 20 and ends the loop.
        for (int offset = 0; ; offset += PAGE_SIZE) {
            final Response response = get(request(token, client.target(baseUrl + path)
                    .queryParam("limit", PAGE_SIZE)
                    .queryParam("offset", offset)));
            // Items gathered before a failure are kept. A failure at offset 100 still returns the
            // first 100 items.
            if (!checkAndReportResponseError(response, "API error encountered getting " + path + " at offset " + offset
                    + ". HTTP status: " + response.getStatus(), true)) {
                break;
            }
            final List<T> page = parseList(response, objectClass);
            ret.addAll(page);
            // A full final page costs one more request: with exactly 100 items, the call at offset
            // 100 returns none and stops the loop. An unparseable page also comes back empty and
            // ends paging.
            if (page.size() < PAGE_SIZE) {
                break;
            }
        }
        log.info("Retrieved " + ret.size() + " " + path + " objects from Domo API");
        return ret;
    }

    /**
     * Logs an unparseable body and returns an empty list instead of throwing.
     */
    private <T> List<T> parseList(final Response response, final Class<T> objectClass) {
        try {
            return JsonUtil.convertArrayBodyToList(response.readEntity(String.class), objectClass);
        } catch (final JsonProcessingException e) {
            log.warn("Exception processing API response for " + objectClass.getSimpleName(), e);
            return new ArrayList<>();
        }
    }

    /**
     * Every data request asks for JSON and carries the bearer token from getAuthToken.
     */
    private Invocation.Builder request(final String token, final WebTarget target) {
        return target.request()
                .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, "Bearer " + token);
    }

    /**
     * Connection-level failures go to the inherited handleProcessingException, and null is
     * returned in place of a response.
     */
    private Response get(final Invocation.Builder request) {
        try {
            return request.get();
        } catch (final ProcessingException e) {
            handleProcessingException(e);
            return null;
        }
    }
}

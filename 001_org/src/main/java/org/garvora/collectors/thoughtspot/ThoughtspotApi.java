/*
 * A client for the ThoughtSpot REST API v2 that gets a bearer token with a username and password,
 * then POSTs JSON bodies to metadata, user, connection and SQL endpoints. startup authenticates
 * and then runs a health check; successfullyStarted reports whether a token was obtained. The list
 * methods page through metadata/search and keep only visible items. Liveboards and answers also
 * get their SQL queries attached through one extra request per item.
 */
package org.garvora.collectors.thoughtspot;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.core.Response;

import org.apache.commons.lang3.ArrayUtils;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.AbstractOauthApi;
import org.garvora.collectors.thoughtspot.model.Answer;
import org.garvora.collectors.thoughtspot.model.Connection;
import org.garvora.collectors.thoughtspot.model.GetTokenResponse;
import org.garvora.collectors.thoughtspot.model.Liveboard;
import org.garvora.collectors.thoughtspot.model.LogicalColumn;
import org.garvora.collectors.thoughtspot.model.LogicalTable;
import org.garvora.collectors.thoughtspot.model.SqlQuery;
import org.garvora.collectors.thoughtspot.model.SqlQueryResponse;
import org.garvora.collectors.thoughtspot.model.ThoughtspotTag;
import org.garvora.collectors.thoughtspot.model.User;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThoughtspotApi extends AbstractOauthApi {

    private static final Logger log = LoggerFactory.getLogger(ThoughtspotApi.class);

    private static final String METADATA_SEARCH_PATH = "metadata/search";
    /**
     * Sent as record_size, and also used as the offset step between pages.
     */
    private static final int METADATA_SEARCH_RECORD_SIZE = 100;

    private final String baseIri;
    private final String user;
    private final String password;

    public ThoughtspotApi(String hostname, String user, String password, int maxRetries, long retryDelaySeconds) {
        super(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds);
        this.baseIri = "https://" + hostname + "/api/rest/2.0/";
        this.user = user;
        this.password = password;
    }

    public void startup() {
        authenticate();
        runHealthCheck(getApiHealthCheck());
    }

    public boolean successfullyStarted() {
        // A null token means authentication has not run or did not return a token.
        return getAuthenticationToken() != null;
    }

    @Override
    protected Supplier<String> getAuthenticationTokenSupplier() {
        return this::postAuthRequest;
    }

    /**
     * The header for this request is built from a null token. The response token, when present, is
     * wrapped as a bearer header, and a null response gives a null token.
     */
    private String postAuthRequest() {
        final GetTokenResponse response = postObject(
                () -> createBearerAuthHeader(null), baseIri + "auth/token/full",
                makeArgsJsonFromMap(
                    Map.of(
                        "username", user,
                        "password", password
                    )),
                GetTokenResponse.class
        );
        return response == null ? null : AbstractApi.createBearerAuthHeader(response.getToken());
    }

    /**
     * Each page array is filtered to visible liveboards. Each one that remains gets its SQL
     * queries from a separate request, with an empty list when that request returns null. The
     * pages are then flattened in order.
     */
    public List<Liveboard> listLiveboards() {
        log.info(logMessageHandler.handleCollectorStatusMessage("Querying liveboards from Thoughtspot API"));
        return queryMetadataSearchPages(Liveboard[].class, "LIVEBOARD").stream()
            .map(liveboardArray -> Arrays.stream(liveboardArray)
                .filter(liveboard -> liveboard.getMetadataHeader().isVisible())
                .peek(liveboard -> {
                    // Take the SQL queries run by the Liveboard, and add it to the liveboard.
                    SqlQueryResponse sqlQueryResponse = sqlQueryForLiveboard(liveboard.getMetadataId());
                    List<SqlQuery> sqlQueries = sqlQueryResponse == null ? List.of() : sqlQueryResponse.getSqlQueries();
                    liveboard.setSqlQueries(sqlQueries);
                })
                .toList())
            .flatMap(Collection::stream).toList();
    }

    /**
     * Same flow as listLiveboards, but it calls the answer SQL endpoint for each visible answer.
     */
    public List<Answer> listAnswers() {
        log.info(logMessageHandler.handleCollectorStatusMessage("Querying answers from Thoughtspot API"));
        return queryMetadataSearchPages(Answer[].class, "ANSWER").stream()
            .map(answers -> Arrays.stream(answers)
                .filter(answer -> answer.getMetadataHeader().isVisible())
                .peek(answer -> {
                    // Take the SQL queries run by the answer, and add it to the answer.
                    SqlQueryResponse sqlQueryResponse = sqlQueryForAnswer(answer.getMetadataId());
                    List<SqlQuery> sqlQueries = sqlQueryResponse == null ? List.of() : sqlQueryResponse.getSqlQueries();
                    answer.setSqlQueries(sqlQueries);
                })
                .toList())
            .flatMap(Collection::stream).toList();
    }

    /**
     * Tags need no extra requests; only the visibility filter is applied.
     */
    public List<ThoughtspotTag> listTags() {
        log.info(logMessageHandler.handleCollectorStatusMessage("Querying tags from Thoughtspot API"));
        return queryMetadataSearchPages(ThoughtspotTag[].class, "TAG").stream()
            .map(tags -> Arrays.stream(tags)
                .filter(tag -> tag.getMetadataHeader().isVisible())
                .toList())
            .flatMap(Collection::stream).toList();
    }

    public List<LogicalTable> listLogicalTables() {
        // The single LOGICAL_TABLE search returns the tables, worksheets and views that this log
        // line names.
        log.info(logMessageHandler.handleCollectorStatusMessage("Querying logical tables, worksheets, and views from Thoughtspot API"));
        return queryMetadataSearchPages(LogicalTable[].class, "LOGICAL_TABLE").stream()
            .map(tableArray -> Arrays.stream(tableArray)
                .filter(tbl -> tbl.getMetadataHeader().isVisible())
                .toList())
            .flatMap(Collection::stream).toList();
    }

    public List<LogicalColumn> listLogicalColumns() {
        log.info(logMessageHandler.handleCollectorStatusMessage("Querying logical columns from Thoughtspot API"));
        return queryMetadataSearchPages(LogicalColumn[].class, "LOGICAL_COLUMN").stream()
            .map(columnArray -> Arrays.stream(columnArray)
                .filter(col -> col.getMetadataHeader().isVisible())
                .toList())
            .flatMap(Collection::stream).toList();
    }

    /**
     * Requests pages at increasing offsets until a request returns null or an empty array. For
     * example, with 230 records, offsets 0, 100 and 200 return 100, 100 and 30 records, and offset
     * 300 returns an empty array, so four requests are made. A short page does not end the loop,
     * and a non-array type only stops on null.
     */
    private <T> List<T> queryMetadataSearchPages(Class<T> responseObjectClass, String searchArgs) {
        int offset = 0;
        boolean hasMore = true;
        // response could be an array type or a response type that includes an array paging type
        List<T> ret = new ArrayList<>();
        do {
            final T results = queryThoughtspot(METADATA_SEARCH_PATH, makeArgsJsonFromMap(makeMetadataSearchArgs(searchArgs, offset)),
                responseObjectClass);
            // The cast to Object[] runs only after isArray confirms an array, and only when the
            // result is non-null.
            if (results != null && (!results.getClass().isArray() || !ArrayUtils.isEmpty((Object[]) results))) {
                offset += METADATA_SEARCH_RECORD_SIZE;
                ret.add(results);
            } else {
                hasMore = false;
            }
        } while (hasMore);
        return ret;
    }

    public User searchUser(String id) {
        final Map<String, Object> searchArgs = Map.of("user_identifier", id);
        User[] users = queryThoughtspot("users/search", makeArgsJsonFromMap(searchArgs), User[].class);
        // Only the first matching user is returned; null or no results give null.
        return users != null && users.length > 0 ? users[0] : null;
    }

    /**
     * Asks for connection details for one id. The first result is returned; when there is none, a
     * Permissions warning is logged and null is returned.
     */
    public Connection searchConnection(String dataSourceId) {
        final Map<String, Object> searchArgs = Map.of(
            "connections", List.of(
                Map.of(
                    "identifier", dataSourceId
                )
            ),
            "include_details", true
        );
        Connection[] connections = queryThoughtspot("connection/search", makeArgsJsonFromMap(searchArgs), Connection[].class);
        if (connections != null && connections.length > 0) {
            return connections[0];
        } else {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                "Unable to find connection information for source connection id " + dataSourceId + ", the current credentials may not have permissions for this connection or an error occurred for this connection"));
            return null;
        }
    }

    public SqlQueryResponse sqlQueryForAnswer(String metadataId) {
        final Map<String, Object> searchArgs = Map.of(
            "metadata_identifier", metadataId
        );
        return queryThoughtspot("metadata/answer/sql", makeArgsJsonFromMap(searchArgs), SqlQueryResponse.class);
    }

    public SqlQueryResponse sqlQueryForLiveboard(String metadataId) {
        final Map<String, Object> searchArgs = Map.of(
            "metadata_identifier", metadataId
        );
        return queryThoughtspot("metadata/liveboard/sql", makeArgsJsonFromMap(searchArgs), SqlQueryResponse.class);
    }

    /**
     * The health check uses a metadata search for liveboards with batchsize 1. The map is copied
     * into a HashMap because the Map.of result cannot take the extra key.
     */
    public ApiHealthCheck getApiHealthCheck() {
        final Map<String, Object> searchArgs = new HashMap<>(makeMetadataSearchArgs("LIVEBOARD", 0));
        searchArgs.put("batchsize", 1);
        final Map<String, Supplier<Response>> healthChecks = Map.of("primary", () -> getResponseFromPost(
            this::getAuthenticationToken, baseIri + METADATA_SEARCH_PATH, searchArgs, "application/json", Collections.emptyMap()
        ));
        return new ApiHealthCheck(healthChecks);
    }

    private JsonNode makeArgsJsonFromMap(Map<String, Object> args) {
        // A new ObjectMapper converts the nested maps and lists into a JSON tree for the request
        // body.
        return new ObjectMapper().convertValue(args, JsonNode.class);
    }

    /**
     * Each call passes the current authentication token as its header supplier.
     */
    private <T> T queryThoughtspot(String path, JsonNode args, Class<T> responseObjectClass) {
        return postObject(
            this::getAuthenticationToken, baseIri + path, args, responseObjectClass
        );
    }

    /**
     * Map.of yields an immutable map; the nested metadata entry selects the object type, and the
     * offset selects the page.
     */
    private static Map<String, Object> makeMetadataSearchArgs(String type, int offset) {
        return Map.of(
            "include_details", true,
            "include_visualization_headers", true,
            "include_dependent_objects", true,
            "record_size", METADATA_SEARCH_RECORD_SIZE,
            "record_offset", offset,
            "metadata", Map.of("type", type)
        );
    }
}

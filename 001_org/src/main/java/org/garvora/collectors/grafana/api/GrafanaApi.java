/*
 * Wraps Grafana HTTP endpoints for folders, dashboards, playlists, datasources and the current
 * organization, appending each path to a base URL that the constructor makes end in a slash. List
 * reads go through getPaginatedObject, which requests pages built by makeUrl until an empty page
 * comes back, or stops after page one when pagination is skipped. Dashboards and playlists take
 * two steps: a listing supplies uids, then each item is fetched by its uid. Data calls send a
 * bearer header built from the caller's token.
 */
package org.garvora.collectors.grafana.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.core.Response;

import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GrafanaApi extends AbstractApi {
    private static final Logger log = LoggerFactory.getLogger(GrafanaApi.class);

    private final String apiBaseUrl;
    private final int pageSize;

    public GrafanaApi(String apiBaseUrl, int pageSize, int maxRetries, long retryDelaySeconds) {
        super(DEFAULT_BASIC_CLIENT, maxRetries, retryDelaySeconds);

        // A null base URL only reports a Warning event of type Configuration; construction still
        // completes and the null is stored as the base.
        if (apiBaseUrl == null) {
            eventReporter.reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration)
                    .message("Grafana API created with no base url")
                    .build());
        } else if (!apiBaseUrl.endsWith("/")) {
            apiBaseUrl = apiBaseUrl + "/";
        }
        this.apiBaseUrl = apiBaseUrl;
        this.pageSize = pageSize;
    }

    public GrafanaApi(String apiBaseUrl, int maxRetries, long retryDelaySeconds) {
        // Page size defaults to 1000, which makeUrl sends as the limit parameter.
        this(apiBaseUrl, 1000, maxRetries, retryDelaySeconds);
    }

    public List<Folder> getFolders(String token) {
        return getPaginatedObject(token, "folders", Folder[].class);
    }

    public List<Dashboard> getDashboards(String token) {
        List<Dashboard> ret = new ArrayList<>();
        // Dashboards whose fetch by uid returns null are dropped, and the title from the search
        // hit replaces the title on the fetched dashboard.
        getPaginatedObject(token, "search?type=dash-db", GrafanaObject[].class)
                .forEach(dbo -> {
                    Dashboard dashboard = getDashboardByUid(token, dbo.getUid());
                    if (dashboard == null) {
                        return;
                    }
                    dashboard.setTitle(dbo.getTitle());
                    ret.add(dashboard);
                });
        return ret;
    }

    public List<Playlist> getPlaylists(String token) {
        // Only the first page of playlists is listed; each listed uid is then fetched again from
        // playlists/{uid}.
        return getPaginatedObject(token, "playlists", Playlist[].class, true).stream()
                .map(po -> {
                    log.debug("Querying for playlist with id " + po.getUid());
                    return getObject(() -> createBearerAuthHeader(token), apiBaseUrl + "playlists/" + po.getUid(), Playlist.class);
                })
                .toList();
    }

    public List<Datasource> getDatasources(String token) {
        return getPaginatedObject(token, "datasources", Datasource[].class, true);
    }

    public String getCurrentOrganizationId(String token) {
        // Requests, e.g., base + "org?limit=1000&page=1" and returns the id field as text, or null
        // when the response or its id field is absent.
        JsonNode json = getObject(() -> createBearerAuthHeader(token), makeUrl("org", 1), JsonNode.class);
        JsonNode id = json == null ? null : json.get("id");
        return id == null ? null : id.asText();
    }

    private Dashboard getDashboardByUid(String token, String uid) {
        log.debug("Querying for dashboard with uid " + uid);
        Dashboard dashboard = getObject(() -> createBearerAuthHeader(token), apiBaseUrl + "dashboards/uid/" + uid, Dashboard.class);
        if (dashboard == null) {
            return null;
        }
        dashboard.setUid(uid);
        return dashboard;
    }

    private <T> List<T> getPaginatedObject(String token, String path, Class<T[]> objectClass) {
        return getPaginatedObject(token, path, objectClass, false);
    }

    private <T> List<T> getPaginatedObject(String token, String path, Class<T[]> objectClass, boolean skipPagination) {
        log.debug("Querying for paginated object " + objectClass.getName() + " at path " + path);
        List<T> ret = new ArrayList<>();
        int page = 1;
        boolean done;
        do {
            String url = makeUrl(path, page++);
            log.debug("Getting objects from url " + url);
            List<T> pageContents = Arrays.asList(getObject(() -> createBearerAuthHeader(token), url, objectClass));
            ret.addAll(pageContents);
            // The loop ends on the first empty page, so a complete listing costs one extra
            // request; with skipPagination it runs exactly once.
            done = pageContents.isEmpty() || skipPagination;
        } while (!done);
        return ret;
    }

    private String makeUrl(String path, int page) {
        // With "search?type=dash-db", page 2 and pageSize 1000 this gives base +
        // "search?type=dash-db&limit=1000&page=2"; a path without "?" gets "?" instead of "&".
        path = path + (path.contains("?") ? "&" : "?");
        return apiBaseUrl + path + "limit=" + pageSize + "&page=" + page;
    }

    public AbstractApi.ApiHealthCheck getApiHealthCheck(String authHeader) {
        // The given header string is sent unchanged rather than wrapped as a bearer header; the
        // probe reads the first page of the org endpoint.
        Map<String, Supplier<Response>> healthChecks = Map.of(
                "primary", () -> getResponseFromGet(() -> authHeader, makeUrl("org", 1), "application/json", Collections.emptyMap())
        );
        return new AbstractApi.ApiHealthCheck(healthChecks);
    }
}

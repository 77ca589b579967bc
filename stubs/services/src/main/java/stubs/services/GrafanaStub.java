/*
 * Stand-in for the Grafana HTTP API (Grafana can't be had here). Answers, under /api, the calls of
 * the Grafana collector from a JSON data file: {"token", "org", "folders", "dashboards" (each
 * {"dashboard", "meta"}), "playlists", "datasources"}. Lists are paged with limit and page; a Bearer
 * token other than the file's gets 401.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public class GrafanaStub extends StubServer {

    public GrafanaStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new GrafanaStub(read(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        // Only this one Bearer token is accepted; Grafana also takes Basic credentials.
        if (!("Bearer " + data.path("token").asText()).equals(authorization(exchange))) {
            unauthorized(exchange);
            return;
        }
        String p = path.replaceFirst("^.*?/api/", "");
        int limit = intParam(query, "limit", 1000);
        int offset = (intParam(query, "page", 1) - 1) * limit;
        if (p.equals("org")) {
            send(exchange, 200, data.path("org"));
        } else if (p.equals("folders")) {
            send(exchange, 200, slice(data.path("folders"), offset, limit));
        } else if (p.equals("search")) {
            // Hits carry only uid, title and type, and folders are left out; Grafana's search also
            // returns folders and fields such as url and tags.
            ArrayNode hits = JSON.createArrayNode();
            for (JsonNode d : data.path("dashboards")) {
                ObjectNode hit = hits.addObject();
                hit.put("uid", d.path("dashboard").path("uid").asText());
                hit.put("title", d.path("dashboard").path("title").asText());
                hit.put("type", "dash-db");
            }
            send(exchange, 200, slice(hits, offset, limit));
        } else if (p.startsWith("dashboards/uid/")) {
            String uid = p.substring("dashboards/uid/".length());
            JsonNode found = null;
            for (JsonNode d : data.path("dashboards")) {
                if (uid.equals(d.path("dashboard").path("uid").asText())) {
                    found = d;
                }
            }
            if (found == null) {
                notFound(exchange);
            } else {
                send(exchange, 200, found);
            }
        } else if (p.equals("playlists")) {
            ArrayNode list = JSON.createArrayNode();
            // Playlist entries keep only uid and name; Grafana also lists id and interval.
            data.path("playlists").forEach(pl -> list.addObject().put("uid", pl.path("uid").asText()).put("name", pl.path("name").asText()));
            send(exchange, 200, slice(list, offset, limit));
        } else if (p.startsWith("playlists/")) {
            JsonNode found = find(data.path("playlists"), "uid", p.substring("playlists/".length()));
            if (found == null) {
                notFound(exchange);
            } else {
                send(exchange, 200, found);
            }
        } else if (p.equals("datasources")) {
            send(exchange, 200, data.path("datasources"));
        } else {
            notFound(exchange);
        }
    }
}

/*
 * Reads Confluent Cloud environment and cluster metadata over HTTP through the inherited getObject
 * helper, and builds a health check that probes the environments endpoint. The list calls receive
 * a JSON envelope and turn each element of its "data" array into the requested type with one
 * shared ObjectMapper. The single-cluster call maps the response body directly. The two
 * constructors that take retry settings install a handler that reads the check stored under
 * "basic", the same key getApiHealthCheck registers, so the two strings must change together.
 */
package org.garvora.collectors.kafka.api.confluent_cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.AbstractApi;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for the Confluent Cloud REST API, used to obtain environment and cluster metadata.
 */
public class ConfluentCloudApi extends AbstractApi {
    private static final Logger log = LoggerFactory.getLogger(ConfluentCloudApi.class);

    /**
     * Warns only when a "basic" response exists and httpErrorStatus flags it; when status info is
     * missing, a blank stands in for the reason phrase so the message still reads through.
     */
    private static final Consumer<ApiHealthCheck> CONFLUENT_HEALTH_CHECK_HANDLER = healthChecks -> {
        Response response = healthChecks.getResponseForHealthCheck("basic");
        if (response != null && httpErrorStatus(response)) {
            log.warn("API health check failed for the APIs used for enhancing cluster metadata, the APIs may not be available at the moment. " +
                            "Cluster metadata details may be incomplete. " +
                            (response.getStatusInfo() != null ? response.getStatusInfo().getReasonPhrase() : " ") + "at " +
                            response.getLocation() + ". HTTP error code " +
                            response.getStatus());
        }
    };

    private final static ObjectMapper OBJECT_MAPPER = new ObjectMapper();


    protected ConfluentCloudApi(Client client,
                                int maxRetries,
                                long retryDelaySeconds,
                                KosCollectorLogMessageHandler logMessageHandler) {
        super(client, CONFLUENT_HEALTH_CHECK_HANDLER, maxRetries, retryDelaySeconds, logMessageHandler);
    }

    public ConfluentCloudApi(int maxRetries,
                             long retryDelaySeconds,
                             KosCollectorLogMessageHandler logMessageHandler) {
        this(DEFAULT_BASIC_CLIENT, maxRetries, retryDelaySeconds, logMessageHandler);
    }

    @VisibleForTesting
    public ConfluentCloudApi() {
        // Uses the default health check handler instead of the Confluent one, with 3 retries and a
        // delay of -1, so failures here do not produce the metadata-specific warning.
        super(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, 3, -1, new KosCollectorLogMessageHandler(null));
    }

    public List<Environment> getEnvironments(String authHeader) {
        return getDatumList(authHeader, "https://api.confluent.cloud/org/v2/environments", Environment.class);
    }

    public List<Cluster> getClusters(String authHeader, String environmentId) {
        // The environment id is concatenated into the query string exactly as given.
        return getDatumList(authHeader, "https://api.confluent.cloud/cmk/v2/clusters?environment=" + environmentId, Cluster.class);
    }

    public Cluster getCluster(String authHeader, String environmentId, String clusterId) {
        // Unlike the list calls, this response is a bare cluster object, so it is mapped straight
        // to Cluster without unwrapping "data".
        return getObject(() -> authHeader, "https://api.confluent.cloud/cmk/v2/clusters/" + clusterId + "?environment=" + environmentId, Cluster.class);
    }

    /**
     * Registers the endpoint under "basic", the key the handler above looks up.
     */
    public ApiHealthCheck getApiHealthCheck(String authenticationHeader) {
        final Map<String, Supplier<Response>> healthCheckEndpoints = Map.of(
                "basic", () -> getResponseFromGet(() -> authenticationHeader,
                        "https://api.confluent.cloud/org/v2/environments",
                        MediaType.APPLICATION_JSON, Collections.emptyMap())
        );
        return new ApiHealthCheck(healthCheckEndpoints);
    }

    /**
     * Shared by both list calls: it fetches the body as a tree so the "data" wrapper can be
     * stripped, then converts each element in response order; an empty array yields an empty list.
     */
    private <T> List<T> getDatumList(String authHeader, String url, Class<T> clazz) {
        List<T> ret = new ArrayList<>();
        JsonNode root = getObject(() -> authHeader, url, JsonNode.class);
        root.get("data").forEach(datum -> {
            ret.add(OBJECT_MAPPER.convertValue(datum, clazz));
        });
        return ret;
    }
}

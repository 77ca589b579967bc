/*
 * Calls a few InfluxDB v2 HTTP endpoints: creating a bucket, reading and adding a bucket's
 * measurement schemas, and a ping used as health check. Each call rebuilds its URL from the stored
 * protocol, host and port and authenticates with a token header made from the stored API token.
 */
package org.garvora.collectors.influxdb;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.Response;

import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.influxdb.aux_domain.Bucket;
import org.garvora.collectors.influxdb.aux_domain.GetBucketSchemasResponse;
import org.garvora.collectors.influxdb.aux_domain.MeasurementSchema;

/**
 * This is a supporting class for the InfluxDB collector itself and not comprehensive support of the InfluxDB API.
 */
final class InfluxDbBucketSchemaApi extends AbstractApi {

    private final String hostAddress;
    private final String connectionProtocol;
    private final int hostPort;
    private final String apiToken;

    public InfluxDbBucketSchemaApi(Client client, int maxRetries, long retryDelaySeconds, String connectionProtocol, String hostAddress, int hostPort, String apiToken) {
        super(client, maxRetries, retryDelaySeconds);
        this.connectionProtocol = connectionProtocol;
        this.hostAddress = hostAddress;
        this.hostPort = hostPort;
        this.apiToken = apiToken;
    }

    public Bucket createExplicitUserBucket(Bucket bucket) {
        // Posts the bucket to /api/v2/buckets and returns the response body deserialized as a
        // Bucket.
        return postObject(() -> createTokenAuthHeader(apiToken),
                String.format("%s://%s:%s/api/v2/buckets", connectionProtocol, hostAddress, hostPort),
                bucket,
                Bucket.class);
    }

    public List<MeasurementSchema> getBucketSchemas(String bucketId) {
        GetBucketSchemasResponse response = getObject(() -> createTokenAuthHeader(apiToken),
                        String.format("%s://%s:%s/api/v2/buckets/%s/schema/measurements", connectionProtocol, hostAddress, hostPort, bucketId),
                        GetBucketSchemasResponse.class);
        // A null response becomes an empty list, so callers get a list to iterate even when
        // nothing was read.
        return response != null ? response.getMeasurementSchemas() : Collections.emptyList();
    }

    public void createBucketSchema(String bucketId, MeasurementSchema schema) {
        // Same URL as getBucketSchemas but posted; the deserialized response is discarded.
        postObject(() -> createTokenAuthHeader(apiToken),
                String.format("%s://%s:%s/api/v2/buckets/%s/schema/measurements", connectionProtocol, hostAddress, hostPort, bucketId),
                schema,
                MeasurementSchema.class);
    }

    public AbstractApi.ApiHealthCheck getApiHealthCheck() {
        // Probes /ping under the "primary" key; the cast gives the lambda a Supplier<Response>
        // target type inside Map.of.
        return new AbstractApi.ApiHealthCheck(Map.of(
                "primary", (Supplier<Response>) () -> getResponseFromGet(() -> createTokenAuthHeader(apiToken),
                        String.format("%s://%s:%s/ping", connectionProtocol, hostAddress, hostPort),
                        "application/json",
                        Collections.emptyMap())
        ));
    }

}

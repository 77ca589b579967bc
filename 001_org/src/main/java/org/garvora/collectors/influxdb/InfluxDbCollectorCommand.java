/*
 * Reads InfluxDB connection options from the command line and turns them into two things: a
 * collector and a config object carrying the same values. makeCollector builds an InfluxDB client
 * from the base URL and token, and adds org and bucket only when they are set. It pairs that
 * client with a bucket-schema API whose protocol, host and port come from parsing the same base
 * URL. The retry settings from the mixin feed both the schema API and the config, so the two stay
 * consistent.
 */
package org.garvora.collectors.influxdb;

import com.influxdb.client.InfluxDBClientFactory;
import com.influxdb.client.InfluxDBClientOptions;

import java.net.MalformedURLException;
import java.net.URL;

import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
    name = "catalog-influxdb",
    description = "Catalog an InfluxDB instance"
)
public class InfluxDbCollectorCommand extends AbstractKosCollectorCommand<InfluxDbCollectorConfig, InfluxDbCollector> {

    @CommandLine.Option(
        names = "--influxdb-api-base-url",
        required = true,
        description = "Base URL of the InfluxDb API"
    )
    private String baseUrl;

    @CommandLine.Option(
        names = "--influxdb-api-token",
        required = true,
        description = "The token for authentication to the InfluxDb API"
    )
    private String token;

    @CommandLine.Option(
        names = "--influxdb-org",
        required = true,
        description = "The organization to use in InfluxDb"
    )
    private String org;

    @CommandLine.Option(
        names = "--influxdb-bucket",
        description = "The bucket to use in InfluxDb"
    )
    private String bucket;

    /**
     * Supplies maxRetries and retryDelay, which are read both when the collector is made and when
     * the config is built.
     */
    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    protected InfluxDbCollector makeCollector() {
        final var builder = InfluxDBClientOptions.builder().url(baseUrl).authenticateToken(token.toCharArray());
        // bucket is optional and stays null when its flag is omitted, so these checks keep null
        // values out of the client options builder.
        if (org != null) {
            builder.org(org);
        }
        if (bucket != null) {
            builder.bucket(bucket);
        }
        // Both clients share the same base URL and token, so a wrong URL or token affects both.
        return new InfluxDbCollector(
            InfluxDBClientFactory.create(builder.build()),
            getSchemaApiFromBaseUrl(baseUrl, token, apiOptionsMixin.getMaxRetries(), apiOptionsMixin.getRetryDelay())
        );
    }

    @Override
    public InfluxDbCollectorConfig getConfig() {
        return InfluxDbCollectorConfig.builder()
            .context(getContext())
            .catalogName(getCatalogName())
            .iriBase(getIriBase())
            .baseCommandName(this.getClass().getName())
            .collectorMetadata(getCollectorMetadata())
            .url(baseUrl)
            .token(token)
            .org(org)
            .bucket(bucket)
            .maxRetries(apiOptionsMixin.getMaxRetries())
            .retryDelay(apiOptionsMixin.getRetryDelay())
            .dryRun(isDryRun())
            .build();
    }

    @Override
    public String getCollectorLabel() {
        return "InfluxDB";
    }

    public static InfluxDbBucketSchemaApi getSchemaApiFromBaseUrl(String baseUrl, String token, int maxRetries, long retryDelay) {
        try {
            final URL apiBaseUrl = new URL(baseUrl);
            final String apiConnectionProtocol = apiBaseUrl.getProtocol();
            final String apiHost = apiBaseUrl.getHost();
            final int apiPort = apiBaseUrl.getPort() != -1 ? apiBaseUrl.getPort() : apiBaseUrl.getDefaultPort();
            return new InfluxDbBucketSchemaApi(
                AbstractApi.DEFAULT_BASIC_CLIENT,
                maxRetries,
                retryDelay,
                apiConnectionProtocol,
                apiHost,
                apiPort,
                token
            );
        } catch(MalformedURLException mue) {
            // The checked MalformedURLException is wrapped as unchecked, so makeCollector needs no
            // throws clause; a bad URL aborts collector creation.
            throw new RuntimeException("Inparsable InfluxDB base URL", mue);
        }
    }

}

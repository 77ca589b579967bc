/*
 * Defines the picocli command "catalog-grafana", which reads the Grafana API base URL and token
 * options and combines them with the inherited context, catalog, IRI base, metadata and dry-run
 * settings into a GrafanaCollectorConfig. A new GrafanaCollector is created for each request for a
 * collector.
 */
package org.garvora.collectors.grafana;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-grafana",
        description = "Catalog a Grafana instance."
)
public class GrafanaCollectorCommand
        extends AbstractKosCollectorCommand<GrafanaCollectorConfig, GrafanaCollector>
{

    /**
     * Must stay equal to the name given in the Command annotation above.
     */
    public static final String COMMAND_NAME = "catalog-grafana";

    /**
     * Becomes the config url that GrafanaApi is created with.
     */
    @CommandLine.Option(names = "--grafana-api-base-url", required = true, description = "Specify the base URL of the Grafana API. E.g. https://<organizationName>.grafana.net/api.")
    private String baseUrl;

    @CommandLine.Option(names = "--grafana-api-token", required = true, description = "Specify the token for authentication to the Grafana API.")
    private String token;

    @Override
    protected GrafanaCollector makeCollector() {
        return new GrafanaCollector();
    }

    @Override
    public GrafanaCollectorConfig getConfig() {
        // The base command name is the fully qualified class name, not COMMAND_NAME.
        return GrafanaCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .url(baseUrl)
                .token(token)
                .dryRun(isDryRun())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return GrafanaCollector.COLLECTOR_NAME;
    }

}

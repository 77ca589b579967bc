/*
 * Defines the catalog-reltio picocli command. It reads the Reltio source and credential options,
 * builds a ReltioCollectorConfig that combines them with the inherited base settings, and supplies
 * a new ReltioCollector for the inherited command flow to run. The caller must give exactly one
 * source, either a tenant URL or a configuration file.
 */
package org.garvora.collectors.reltio;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-reltio",
        description = "Catalog the configuration of a Reltio tenant, from its API or from a configuration file."
)
public class ReltioCollectorCommand extends AbstractKosCollectorCommand<ReltioCollectorConfig, ReltioCollector> {

    /**
     * Must equal the name in the Command annotation above, so change both together.
     */
    public static final String COMMAND_NAME = "catalog-reltio";

    /**
     * exclusive = true with multiplicity "1" makes picocli reject the command unless exactly one
     * of the two Source options is supplied.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private Source source = new Source();

    /**
     * The credential options sit outside the exclusive group, so picocli accepts them with either
     * source and requires none of them.
     */
    @CommandLine.Option(names = "--reltio-api-username", description = "The user name for the Reltio API.")
    private String apiUsername;

    @CommandLine.Option(names = "--reltio-api-password", description = "The password for the Reltio API.")
    private String apiPassword;

    @CommandLine.Option(names = "--reltio-auth-api-token", description = "The client credential (Basic token) of the Reltio authentication API.")
    private String authApiToken;

    static class Source {
        @CommandLine.Option(names = "--reltio-tenant-url", description = "The API URL of the tenant, e.g. https://<environment>.reltio.com/reltio/api/<tenantId>/.")
        String tenantUrl;

        @CommandLine.Option(names = "--reltio-configuration-file", description = "A Reltio configuration JSON file to catalog instead of the API.")
        String configurationFile;
    }

    @Override
    protected ReltioCollector makeCollector() {
        return new ReltioCollector();
    }

    /**
     * Copies the inherited context, catalog name, IRI base, metadata and dry-run flag, then the
     * Reltio options; whichever source option was not given stays null in the config.
     */
    @Override
    public ReltioCollectorConfig getConfig() {
        return ReltioCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .reltioTenantUrl(source.tenantUrl)
                .reltioConfigurationFile(source.configurationFile)
                .reltioApiUsername(apiUsername)
                .reltioApiPassword(apiPassword)
                .reltioAuthApiToken(authApiToken)
                .build();
    }

    /**
     * Reuses the collector's own name constant so the label and the collector agree.
     */
    @Override
    public String getCollectorLabel() {
        return ReltioCollector.RELTIO_COLLECTOR_NAME;
    }
}

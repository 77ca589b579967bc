/*
 * A picocli command that catalogs a ThoughtSpot instance, taking a required username, password and
 * hostname plus retry options from a mixin. It builds a ThoughtspotCollectorConfig and a
 * ThoughtspotCollector; the sync test treats the type argument that is not the collector as the
 * config class.
 */
package org.garvora.collectors.thoughtspot;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
    name = ThoughtspotCollectorCommand.COMMAND_NAME,
    description = "Catalog a ThoughtSpot instance."
)
public class ThoughtspotCollectorCommand extends AbstractKosCollectorCommand<ThoughtspotCollectorConfig, ThoughtspotCollector> {

    /**
     * The sync test requires this name to equal the collector individual's collectorName literal.
     */
    public static final String COMMAND_NAME = "catalog-thoughtspot";

    @CommandLine.Option(names = "--password", required = true, description = "Specify the password for the Thoughtspot account to collect.")
    String password;

    @CommandLine.Option(names = "--username", required = true, description = "Specify the username for the Thoughtspot account to collect.")
    String username;

    @CommandLine.Option(names = "--hostname", required = true, description = "Specify the hostname for the Thoughtspot account to collect.")
    String hostname;

    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    protected ThoughtspotCollector makeCollector() {
        return new ThoughtspotCollector();
    }

    @Override
    public ThoughtspotCollectorConfig getConfig() {
        // Merges the shared base command values with this command's options; baseCommandName is
        // the fully qualified class name.
        return ThoughtspotCollectorConfig.builder()
            .context(getContext())
            .catalogName(getCatalogName())
            .iriBase(getIriBase())
            .baseCommandName(this.getClass().getName())
            .collectorMetadata(getCollectorMetadata())
            .dryRun(isDryRun())
            .password(password)
            .username(username)
            .hostname(hostname)
            .maxRetries(apiOptionsMixin.getMaxRetries())
            .retryDelay(apiOptionsMixin.getRetryDelay())
            .build();
    }

    @Override
    public String getCollectorLabel() {
        return "Thoughtspot";
    }
}

/*
 * Picocli command that reads the Fivetran credentials, an optional group filter and the API retry
 * options, then builds a FivetranCollectorConfig from them and the base command's catalog
 * settings. makeCollector creates a collector that takes no arguments, so all settings reach it
 * through the config. Include and exclude filters form an exclusive picocli group, so at most one
 * of them is ever passed on.
 */
package org.garvora.collectors.fivetran;

import java.util.List;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-fivetran",
        description = "Catalog the groups, destinations, connectors and synced tables of a Fivetran account."
)
public class FivetranCommand extends AbstractKosCollectorCommand<FivetranCollectorConfig, FivetranCollector> {

    public static final String COMMAND_NAME = "catalog-fivetran";

    @CommandLine.Option(names = "--fivetran-api-key", required = true, description = "The Fivetran API key.")
    private String apiKey;

    @CommandLine.Option(names = "--fivetran-api-secret", required = true, description = "The Fivetran API secret.")
    private String apiSecret;

    /**
     * With exclusive = true, picocli rejects a command line that uses both --include-group and
     * --exclude-group; the initializer keeps the field non-null when neither is given, so
     * getConfig can read both lists directly.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "0..1")
    private GroupFilter groupFilter = new GroupFilter();

    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    static class GroupFilter {
        /**
         * Each use adds one name; the list stays null when the option is not used.
         */
        @CommandLine.Option(names = "--include-group", description = "The name of a group to catalog; others are left out. Use the option once per group.")
        List<String> includedGroupNames;

        @CommandLine.Option(names = "--exclude-group", description = "The name of a group to leave out. Use the option once per group.")
        List<String> excludedGroupNames;
    }

    @Override
    protected FivetranCollector makeCollector() {
        return new FivetranCollector();
    }

    @Override
    public FivetranCollectorConfig getConfig() {
        // When no group option is given, both filter lists reach the config as null.
        return FivetranCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .apiKey(apiKey)
                .apiSecret(apiSecret)
                .includedGroupNames(groupFilter.includedGroupNames)
                .excludedGroupNames(groupFilter.excludedGroupNames)
                .maxRetries(apiOptionsMixin.getMaxRetries())
                .retryDelay(apiOptionsMixin.getRetryDelay())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return FivetranCollector.COLLECTOR_NAME;
    }
}

/*
 * Subcommand that builds its collector from the shared configuration and the configuration
 * converted from its own mixin, writing output under a fixed label.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.looker.LookerCatalogCollector;

@CommandLine.Command(name = "catalog-looker", description = "Catalog a Looker instance.")
public class CollectLookerCommand extends BaseCollectCommand {
    @CommandLine.Mixin
    private LookerOptionsMixin lookerOptionsMixin;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new LookerCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            lookerOptionsMixin.toConfig());
    }

    /**
     * Fixed label that starts the output file name, before the catalog name.
     */
    @Override
    public String getCollectorLabel() {
        return "Looker";
    }
}

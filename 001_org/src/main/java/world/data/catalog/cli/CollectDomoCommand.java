/*
 * Subcommand that builds its collector from the shared configuration and the configuration
 * converted from its own mixin.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.domo.DomoCatalogCollector;

@CommandLine.Command(name="catalog-domo", description = "Catalog a Domo instance.")
public class CollectDomoCommand extends BaseCollectCommand {
    @CommandLine.Mixin
    private DomoOptionsMixin domoOptionsMixin;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new DomoCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            domoOptionsMixin.toConfig());
    }

    /**
     * This fixed label starts the output file name, ahead of the catalog name.
     */
    @Override
    public String getCollectorLabel() {
        return "Domo";
    }
}

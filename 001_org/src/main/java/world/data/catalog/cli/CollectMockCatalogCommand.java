/*
 * Hidden subcommand that generates a fictitious catalog from its mock options instead of reading a
 * real source.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.jdbc.MockCatalogCollector;

@CommandLine.Command(name="catalog-mock", hidden = true, description = "Generate a fictitious catalog")
public class CollectMockCatalogCommand extends BaseCollectCommand {

    @CommandLine.Mixin
    MockCatalogOptionsMixin mockCatalogOpts;

    @Override
    protected CatalogCollector createCatalogCollector() {

        return new MockCatalogCollector(
            makeCatalogCollectorConfigurationFromOptions(),
            mockCatalogOpts.toMockCatalogConfiguration());
    }

    /**
     * Final, so every output file name starts with MOCK_DATABASE.
     */
    @Override
    public final String getCollectorLabel() {
        return "MOCK_DATABASE";
    }
}

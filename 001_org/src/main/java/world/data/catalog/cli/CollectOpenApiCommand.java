/*
 * Builds a collector from an API specification with a fixed output label. The collector takes its
 * own configuration first and the shared configuration second, the reverse of the other
 * subcommands.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.openapi.OpenApiCatalogCollector;

@CommandLine.Command(name="catalog-openapi", description = "Catalog an OpenAPI/Swagger API specification.")
public class CollectOpenApiCommand extends BaseCollectCommand {
    @CommandLine.Mixin
    private OpenApiOptionsMixin options;

    @Override
    protected CatalogCollector createCatalogCollector() {
        return new OpenApiCatalogCollector(
            options.toConfig(),
            makeCatalogCollectorConfigurationFromOptions());
    }

    @Override
    public String getCollectorLabel() {
        return "openapi";
    }
}

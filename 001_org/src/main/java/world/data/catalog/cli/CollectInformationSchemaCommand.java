/*
 * Catalogs an information schema export by passing the shared configuration and its mixin's
 * converted configuration to the collector.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.information_schema.InformationSchemaCatalogCollector;

@CommandLine.Command(name = "catalog-information-schema", description = "Catalog an Information Schema export in CSV format.")
public class CollectInformationSchemaCommand extends BaseCollectCommand {

    @CommandLine.Mixin
    private InformationSchemaMixin informationSchemaOptions;


    @Override
    protected CatalogCollector createCatalogCollector() {
        return new InformationSchemaCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            informationSchemaOptions.toConfig());
    }

    /**
     * The label comes from the database option, so for database sales and catalog main the output
     * is sales.main.dwec.ttl.
     */
    @Override
    public String getCollectorLabel() {
        return informationSchemaOptions.getDatabase();
    }
}

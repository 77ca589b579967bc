/*
 * Subcommand that builds its collector from the shared configuration plus the configuration
 * converted from its own option mixin, and labels its output with a fixed string.
 */
package world.data.catalog.cli;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.awsglue.AwsGlueCatalogCollector;

@CommandLine.Command(name="catalog-awsglue", description = "Catalog a group of jobs on AWS Glue.")
public class CollectAwsGlueCommand extends BaseCollectCommand {

    @CommandLine.Mixin
    private AwsGlueOptionsMixin options;


    @Override
    protected CatalogCollector createCatalogCollector() {
        return new AwsGlueCatalogCollector(makeCatalogCollectorConfigurationFromOptions(),
            options.toAwsGlueConfiguration());
    }

    /**
     * The fixed label becomes the first part of the output file name.
     */
    @Override
    public String getCollectorLabel() {
        return "awsglue";
    }
}

/*
 * Turns the catalog-athena command line into an Athena collector run: picocli fills the three
 * option fields, getConfig merges them with the base command's shared settings into an
 * AthenaCollectorConfig, and makeCollector supplies the AthenaCollector that consumes it.
 */
package org.garvora.collectors.aws.athena;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(name = "catalog-athena", description = "Catalog an AWS Athena database")
public class AthenaCollectorCommand extends AbstractKosCollectorCommand<AthenaCollectorConfig, AthenaCollector> {

    @CommandLine.Option(names = "--aws-region", required = true, description = "Specify the AWS Region where Athena Glue Data Catalog lives.")
    private String awsRegion;
    @CommandLine.Option(names = "--athena-catalog-name", description = "Specify the data catalog attached to Athena containing the tables to catalog.", defaultValue = AthenaCollectorConfig.DEFAULT_CATALOG_NAME)
    private String athenaCatalogName = AthenaCollectorConfig.DEFAULT_CATALOG_NAME;
    @CommandLine.Option(names = { "--database", "-d" }, description = "Specify the name of the Athena database within the Glue Data Catalog to catalog (or omit to catalog all databases).")
    private String database;

    @Override
    public AthenaCollectorConfig getConfig() {
        return AthenaCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .awsRegion(awsRegion)
                .athenaCatalogName(athenaCatalogName)
                .database(database)
                .build();
    }

    @Override
    public String getCollectorLabel() { return "Athena"; }

    @Override
    protected AthenaCollector makeCollector() { return new AthenaCollector(); }

    /**
     * Package-private setters let same-package code set options without parsing arguments.
     */
    void setAwsRegion(String awsRegion) {
        this.awsRegion = awsRegion;
    }

    void setAthenaCatalogName(String athenaCatalogName) {
        this.athenaCatalogName = athenaCatalogName;
    }

    void setDatabase(String database) {
        this.database = database;
    }
}

/*
 * Picocli command that turns the DynamoDB command-line options into a collector configuration and
 * a collector instance. Picocli fills the region and the two table-pattern fields. getConfig
 * copies them, along with the inherited context, catalog, IRI base, metadata and dry-run settings,
 * into a DynamoDbCollectorConfig. makeCollector builds the collector from a DynamoDB client and a
 * DynamoDB Streams client for the same region. Both methods read the region field, so they depend
 * on option parsing having already run.
 */
package org.garvora.collectors.aws.dynamodb;

import java.util.Collections;
import java.util.List;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.streams.DynamoDbStreamsClient;

@CommandLine.Command(
        name = "catalog-amazon-dynamodb",
        description = "Catalog Amazon DynamoDB"
)
public class DynamoDbCollectorCommand extends AbstractKosCollectorCommand<DynamoDbCollectorConfig, DynamoDbCollector> {

    /**
     * Used twice: passed to Region.of for each SDK client and copied into the config. Because the
     * option is required, picocli refuses to run without it.
     */
    @CommandLine.Option(names = "--aws-region",
            required = true,
            description = "Specify the AWS region used to initialize the dynamodb client."
    )
    private String region;

    /**
     * Each entry is a regular expression that must match the whole table name. The empty default
     * means no include filter, so every table passes this side of the check.
     */
    @CommandLine.Option(names = "--include-table",
            description = "Specify the tables to be collected. " +
                    "You can either provide the table name or a regular expression to match. " +
                    "Use the parameter multiple times for multiple specific tables. " +
                    "For example, --include-table=\"tableA\" --include-table=\"tableB\". " +
                    "If multiple regular expressions are specified, " +
                    "the collector will harvest tables that match any of them.")
    private List<String> includedTables = Collections.emptyList();

    /**
     * The precedence rule lives in DynamoDbCollectorConfig.shouldHarvestTable. As soon as any
     * include pattern is given, this list is never consulted.
     */
    @CommandLine.Option(names = "--exclude-table",
            description = "Specify the tables to be excluded by the collector. " +
                    "You can either provide the tables name or a regular expression to match. " +
                    "Use the parameter multiple times for multiple specific tables. " +
                    "For example, --exclude-table=\"tableA\" --exclude-table=\"tablesB\". " +
                    "If multiple regular expressions are specified, " +
                    "the collector will exclude tables that match any of them. " +
                    "If both --include-table and --exclude-table are specified, " +
                    "--include-table takes precedence.")
    private List<String> excludedTables = Collections.emptyList();

    @Override
    public String getCollectorLabel() { return "DynamoDB"; }

    /**
     * Builds a new config on every call and hands the lists over as they stand, so filtering
     * happens in the config rather than here.
     */
    @Override
    public DynamoDbCollectorConfig getConfig() {
        return DynamoDbCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .region(region)
                .includedTables(includedTables)
                .excludedTables(excludedTables)
                .dryRun(isDryRun())
                .build();
    }

    /**
     * Both clients get the same region, so table metadata and stream details come from one region.
     * All other client settings are left to the SDK builder defaults.
     */
    @Override
    protected DynamoDbCollector makeCollector() {
        return new DynamoDbCollector(
                DynamoDbClient.builder()
                        .region(Region.of(region))
                        .build(),
                DynamoDbStreamsClient.builder()
                        .region(Region.of(region))
                        .build()
        );
    }

    public String getRegion() {
        return region;
    }

    public List<String> getIncludedTables() {
        return includedTables;
    }

    public List<String> getExcludedTables() {
        return excludedTables;
    }
}

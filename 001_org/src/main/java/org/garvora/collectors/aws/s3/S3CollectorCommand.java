/*
 * Exposes the S3 collector as the picocli command catalog-amazon-s3. Picocli fills the option
 * fields from the command line; makeCollector builds an S3 client for the given region, and
 * getConfig copies the options together with the inherited catalog settings into an
 * S3CollectorConfig. Both methods read the option fields, so they give meaningful results only
 * after the arguments have been parsed.
 */
package org.garvora.collectors.aws.s3;

import java.util.Collections;
import java.util.List;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;

/**
 * Implementation of a CLI Command to run the Amazon S3 Collector.
 */
@CommandLine.Command(
        name = "catalog-amazon-s3",
        description = "Catalog an Amazon S3 instance."
)
public class S3CollectorCommand extends AbstractKosCollectorCommand<S3CollectorConfig, S3Collector> {

    /**
     * Required, so picocli rejects a command line without it; it sets the client's home region for
     * requests.
     */
    @CommandLine.Option(names = "--aws-region",
            required = true,
            description = "Specify the AWS region used to initialize the S3 client.")
    private String region;

    /**
     * Null when the option is absent, which the collector treats as its 10,000 default; values
     * above 10,000,000 are capped there with a warning.
     */
    @CommandLine.Option(names = "--max-resources",
            description = "Specify the maximum resources the collector will harvest, up to 10 million. If not specified," +
                    " by default the collector will harvest a maximum of 10,000 resources.")
    private Integer maxResources;

    /**
     * Each occurrence of the option adds one pattern, and the list stays empty when the option is
     * not given; the patterns are passed unchanged into the config, and a dry run checks each one
     * with String.matches against bucket names.
     */
    @CommandLine.Option(names = "--include-bucket",
            description = "Specify the bucket(s) to be collected, using either a bucket name or a regular expression " +
                    "to match. Use the parameter multiple times for multiple specific buckets. E.g.: " +
                    "--include-bucket=\"bucketA\" --include-bucket=\"bucketB\". If multiple regular expressions " +
                    "are specified, the collector will harvest buckets that match any of them.")
    private List<String> includedBucketNames = Collections.emptyList();

    /**
     * Empty by default; passed into the config unchanged alongside the include list.
     */
    @CommandLine.Option(names = "--exclude-bucket",
            description = "Specify the bucket(s) not to be collected, using either a bucket name or a regular " +
                    "expression to match. Use the parameter multiple times for multiple specific buckets. " +
                    "E.g.: --exclude-bucket=\"bucketA\" --exclude-bucket=\"bucketB\". If multiple regular expressions " +
                    "are specified, the collector will exclude buckets that match any of them. If both " +
                    "--include-bucket and --exclude-bucket are specified, --include-bucket takes precedence.")
    private List<String> excludedBucketNames = Collections.emptyList();

    /**
     * These patterns reach the config's object filter, which catalogBucket applies to each object
     * key.
     */
    @CommandLine.Option(names = "--include-object",
            description = "Specify the object(s) to be collected, using either a object name or a regular expression " +
                    "to match. Use the parameter multiple times for multiple specific objects. E.g.: " +
                    "--include-object=\"ObjectA\" --include-object=\"ObjectB\". If multiple regular expressions " +
                    "are specified, the collector will harvest objects that match any of them.")
    private List<String> includedObjectNames = Collections.emptyList();

    @CommandLine.Option(names = "--exclude-object",
            description = "Specify the objects(s) not to be collected, using either a object name or a regular" +
                    " expression to match. Use the parameter multiple times for multiple specific objects. " +
                    "E.g.: --exclude-object=\"objectA\" --exclude-object=\"objectB\". If multiple regular expressions " +
                    "are specified, the collector will exclude objects that match any of them. If both " +
                    "--include-object and --exclude-object are specified, --include-object takes precedence.")
    private List<String> excludedObjectNames = Collections.emptyList();

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCollectorLabel() {
        // Fixed label, the same string as the collector's own name.
        return "S3";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected S3Collector makeCollector() {
        // Cross-region access lets this single client reach buckets located outside --aws-region,
        // which matters because the collector lists every bucket and then makes per-bucket calls.
        return new S3Collector(S3Client.builder()
                .region(Region.of(region))
                .crossRegionAccessEnabled(true)
                .build());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public S3CollectorConfig getConfig() {
        // maxResources may be null and is passed through as is; context, catalog name, IRI base,
        // collector metadata and the dry-run flag come from the inherited command.
        return S3CollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .region(region)
                .maxResources(maxResources)
                .includedBucketNames(includedBucketNames)
                .excludedBucketNames(excludedBucketNames)
                .includedObjectNames(includedObjectNames)
                .excludedObjectNames(excludedObjectNames)
                .dryRun(isDryRun())
                .build();
    }

    /**
     * Gets the region.
     * @return the region.
     */
    public String getRegion() {
        return region;
    }

    /**
     * Gets the max resources.
     * @return the max resources.
     */
    public Integer getMaxResources() {
        return maxResources;
    }

    /**
     * Gets the included bucket names.
     * @return the included bucket names.
     */
    public List<String> getIncludedBucketNames() {
        // Returns the field itself rather than a copy, so callers see the same list picocli
        // filled.
        return includedBucketNames;
    }

    /**
     * Gets the excluded bucket names.
     * @return the excluded bucket names.
     */
    public List<String> getExcludedBucketNames() {
        return excludedBucketNames;
    }

    /**
     * Gets the included object names.
     * @return the included object names.
     */
    public List<String> getIncludedObjectNames() {
        return includedObjectNames;
    }

    /**
     * Gets the excluded object names.
     * @return the excluded object names.
     */
    public List<String> getExcludedObjectNames() {
        return excludedObjectNames;
    }

}

/*
 * Defines the catalog-amazon-quicksight command, which reads a required AWS region and a required
 * account ID from the command line. getConfig passes both values into a QuickSightConfig together
 * with the shared settings from the base command. makeCollector uses only the region to build a
 * QuickSight client for a new QuickSightCollector.
 */
package org.garvora.collectors.aws.quicksight;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.quicksight.QuickSightClient;

@CommandLine.Command(description = "Catalog Amazon QuickSight", name = "catalog-amazon-quicksight")
public class QuickSightCommand extends AbstractKosCollectorCommand<QuickSightConfig, QuickSightCollector> {

    @CommandLine.Option(names = "--aws-region", description = "Specify the AWS region used to initialize the quicksight client.", required = true)
    private String region;

    @CommandLine.Option(names = "--aws-account-id",
            description = "Specify the AWS account Id used to initialize the quicksight client.",
            required = true)
    private String awsAccountId;

    public QuickSightCommand(){
    }

    @Override
    public String getCollectorLabel() {
        return "QuickSight";
    }

    @Override
    public QuickSightConfig getConfig() {
        return QuickSightConfig
                .builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .region(region)
                .awsAccountId(awsAccountId)
                .dryRun(isDryRun())
                .build();
    }

    @Override
    protected QuickSightCollector makeCollector() {
        // The region option text goes to Region.of unchanged. The account ID is not used here; it
        // is only placed in the config that getConfig builds.
        return new QuickSightCollector(QuickSightClient.builder().region(Region.of(region)).build());
    }

    public String getRegion(){
        return region;
    }
    public String getAwsAccountId(){
        return awsAccountId;
    }
}

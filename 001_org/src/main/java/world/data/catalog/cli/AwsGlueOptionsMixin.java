/*
 * Collects the AWS Glue command-line options and copies them into an AwsGlueConfiguration through
 * its builder. The region is the only required option; the job and database name patterns stay
 * null when omitted, and both skip flags default to false unless their switches are given.
 */
package world.data.catalog.cli;

import lombok.Data;
import lombok.NoArgsConstructor;

import picocli.CommandLine;

import world.data.catalog.collector.awsglue.AwsGlueConfiguration;

/**
 * Utility class useful for commands that interact with AWS Glue catalogs.
 */
@Data
@NoArgsConstructor
public class AwsGlueOptionsMixin {

  @CommandLine.Option(names = "--aws-region", required = true,
      description = "Specify the AWS Region of the Glue instance to catalog."
  )
  private String awsRegion;

  @CommandLine.Option(names = "--job-name",
      description = "Specify the name or a regular expression matching multiple names of the Glue job(s) to catalog. "
          + "By default, all are cataloged."
  )
  private String jobNameRegex;

  @CommandLine.Option(names = "--database-name",
      description = "Specify the name or a regular expression matching multiple names of the database(s) "
          + "in the Glue Data Catalog to catalog. By default, all are cataloged."
  )
  private String databaseNameRegex;

  @CommandLine.Option(names = "--no-jobs", 
      description = "Specify whether to skip harvesting Glue jobs."
  )
  private boolean noJobs;

  @CommandLine.Option(names = "--no-databases", 
      description = "Specify whether to skip harvesting databases from Glue Data Catalog."
  )
  private boolean noDatabases;

  /**
   * Copies all five fields one to one into the builder without checking them, so a null pattern,
   * or both skip flags set to true, reaches the configuration exactly as given.
   */
  public AwsGlueConfiguration toAwsGlueConfiguration() {
    return AwsGlueConfiguration.builder()
        .awsRegion(this.getAwsRegion())
        .jobNameRegex(this.getJobNameRegex())
        .databaseNameRegex(this.getDatabaseNameRegex())
        .noJobsFlag(this.isNoJobs())
        .noDatabasesFlag(this.isNoDatabases())
        .build();
  }
}

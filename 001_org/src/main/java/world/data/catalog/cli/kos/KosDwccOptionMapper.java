package world.data.catalog.cli.kos;

import java.io.File;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.garvora.CollectorException;
import org.garvora.annotations.KosCliMixin;
import org.garvora.annotations.KosCliMixinOperation;
import org.garvora.collectors.adf.AdfCollectorCommand;
import org.garvora.collectors.aws.athena.AthenaCollectorCommand;
import org.garvora.collectors.aws.dynamodb.DynamoDbCollectorCommand;
import org.garvora.collectors.aws.quicksight.QuickSightCommand;
import org.garvora.collectors.aws.s3.S3CollectorCommand;
import org.garvora.collectors.azure.AdlsGen2CollectorCommand;
import org.garvora.collectors.bigquery.BigQueryCollectorCommand;
import org.garvora.collectors.dbt.DbtCloudCommand;
import org.garvora.collectors.dbt.LocalDbtCommand;
import org.garvora.collectors.fivetran.FivetranCommand;
import org.garvora.collectors.grafana.GrafanaCollectorCommand;
import org.garvora.collectors.influxdb.InfluxDbCollectorCommand;
import org.garvora.collectors.jdbc.AbstractJdbcCommand;
import org.garvora.collectors.kafka.AbstractKafkaCollectorCommand;
import org.garvora.collectors.minimal.MinimalCollectorCommand;
import org.garvora.collectors.montecarlo.MonteCarloCollectorCommand;
import org.garvora.collectors.powerbi.PowerBiCommand;
import org.garvora.collectors.powerbi.PowerBiGovCommand;
import org.garvora.collectors.reltio.ReltioCollectorCommand;
import org.garvora.collectors.sigma.SigmaCommand;
import org.garvora.collectors.snowflake.SnowflakeCommand;
import org.garvora.collectors.ssrs.PBIRSCollectorCommand;
import org.garvora.collectors.ssrs.SSRSCollectorCommand;
import org.garvora.collectors.thoughtspot.ThoughtspotCollectorCommand;
import org.garvora.command.AbstractKosCollectorCommand;
import org.garvora.command.KosCollectorCommand;

import picocli.CommandLine;

import world.data.catalog.cli.CollectOptionsMixin;
import world.data.catalog.cli.SiteOptionsMixin;
import world.data.catalog.collector.CatalogCollector;

/**
 * When running collectors executed by the kos/Dwcc core process, the configuration options
 * passed in need to be set to make them work appropriately with the kos/Dwcc core process
 * as opposed to independently in the DWCC CLI. When running independently, users have
 * more options when configuring their own IRI, catalog name, output location, etc. We don't
 * need those extra options running within the kos/Dwcc CLI tool and we will just have
 * hard coded values set during the pre-collection phase of the Kos/Dwcc CLI process.
 */
@Slf4j
@Data
@CommandLine.Command
@KosCliMixin(appliesToCollectors = {AbstractJdbcCommand.class, AbstractKafkaCollectorCommand.class,
    AdfCollectorCommand.class, AdlsGen2CollectorCommand.class, AthenaCollectorCommand.class,
    BigQueryCollectorCommand.class, DbtCloudCommand.class, DynamoDbCollectorCommand.class, FivetranCommand.class,
    GrafanaCollectorCommand.class, InfluxDbCollectorCommand.class, LocalDbtCommand.class,
    MinimalCollectorCommand.class, MonteCarloCollectorCommand.class, PBIRSCollectorCommand.class,
    PowerBiCommand.class, PowerBiGovCommand.class, QuickSightCommand.class, ReltioCollectorCommand.class,
    S3CollectorCommand.class, SigmaCommand.class, SSRSCollectorCommand.class, ThoughtspotCollectorCommand.class})
public class KosDwccOptionMapper {

  // These are not bound as picocli options on this class. validateCommandSpec fills them from the
  // parent command's mixins.
  @Getter
  @Setter
  private SiteOptionsMixin siteOpts;
  @Getter
  @Setter
  private CollectOptionsMixin collectOpts;
  // Injected by picocli as this mixin's own spec. parent() is the collector command that the mixin
  // is attached to.
  @CommandLine.Spec
  @Getter
  @Setter
  private CommandLine.Model.CommandSpec commandSpec;

  // These three constants share a value but are set separately: the Snowflake application name and
  // the dbt Cloud and Sigma partner header values.
  static final String DDW_SNOWFLAKE_APPLICATION_VALUE = "datadotworld";
  static final String DDW_DBT_CLOUD_PARTNER_HEADER_VALUE = "datadotworld";
  static final String SIGMA_PARTNER_HEADER_VALUE = "datadotworld";
  static final String DBT_CLOUD_PARTNER_HEADER_KEY = "X-dbt-partner-source";

  // Runs in the pre-collection phase and copies the DWCC site and collect options onto the parent
  // collector command. It throws CollectorException when the command spec or mixins cannot be
  // resolved.
  @KosCliMixinOperation(executeAt = KosCliMixinOperation.CollectionPhase.PRE_COLLECTION)
  public void executeMixinOption() {
    // validateCommandSpec also assigns siteOpts and collectOpts, so it must run before either
    // field is read below.
    if (validateCommandSpec()) {
      // validateCommandSpec has already confirmed that parent() is non-null.
      AbstractKosCollectorCommand<?,?> command = (AbstractKosCollectorCommand<?,?>)
          commandSpec.parent().userObject();
      String catalogName = collectOpts.getCatalogName();
      String collectorLabel = command.getCollectorLabel();
      // args that are common across kos collectors
      command.setIriBase(getBaseUri());
      // The context is the agent, or none when no agent was given (the command object is reused
      // by a config file's next command).
      command.setContext(siteOpts.getAgent());
      // For example, label "snowflake" and catalog "sales" give "snowflake.sales.dwec.ttl". A null
      // catalog name is formatted as "null".
      String outputFileName = String.format("%s." + "%s.dwec.ttl",
          collectorLabel, catalogName);
      command.setOutputLocation(new File(collectOpts.getOutputDir(),
          outputFileName));
      command.setCatalogName(collectOpts.getCatalogName());
      command.setPostProcessSparql(collectOpts.getPostProcessSparql());
      command.setDryRun(collectOpts.isDryRun());
      command.setCollectorMetadata(collectOpts.getCollectorMetadata());
      // special case for snowflake
      if (SnowflakeCommand.class.isAssignableFrom(command.getClass())) {
        ((SnowflakeCommand) command).setApplication(DDW_SNOWFLAKE_APPLICATION_VALUE);
      }
      // isAssignableFrom also matches subclasses. The header is passed as one "key=value" entry:
      // X-dbt-partner-source=datadotworld.
      if (DbtCloudCommand.class.isAssignableFrom(command.getClass())) {
        ((DbtCloudCommand) command).setApiHttpHeaders(List.of(
            DBT_CLOUD_PARTNER_HEADER_KEY + "=" + DDW_DBT_CLOUD_PARTNER_HEADER_VALUE));
      }
      // As with dbt Cloud, the header is passed as one "key=value" entry, with the header name
      // written inline.
      if (SigmaCommand.class.isAssignableFrom(command.getClass())) {
        ((SigmaCommand) command).setApiHttpHeaders(List.of("X-Sigma-Partner-Id=" + SIGMA_PARTNER_HEADER_VALUE));
      }
    } else {
      // The specific cause has already been logged by validateCommandSpec, so this message points
      // to the log.
      throw new CollectorException("Unable to execute the collector command, see the log for " +
          "more information.");
    }
  }

  /**
   * If a base is set we want to use that IRI as our base, otherwise get it based on the site
   * and agent.
   *
   * @return The closest Base IRI for the catalog.
   */
  private String getBaseUri() {
    // An explicit base wins. Site and agent are used only when no base was set.
    return collectOpts.getBase() != null ? collectOpts.getBase().toString() :
        CatalogCollector.makeBaseUri(siteOpts.getSite(), siteOpts.getAgent());
  }

  /**
   * Retrieves and validates the command spec and required child command specs, since this process
   * will be called during the pre-collection phase
   *
   * @return True if all specs are not null and are the known mixins and parent commands we expect,
   * false otherwise.
   */
  private boolean validateCommandSpec() {
    // The checks run in order. The first failure logs its cause and skips the checks after it.
    boolean valid = true;
    if (commandSpec == null) {
      log.error("The Kos-to-Dwcc mixin operation is missing command information required to " +
          "retrieve the required options.");
      valid = false;
    } else if (commandSpec.parent() == null || !(commandSpec.parent().userObject() instanceof
        KosCollectorCommand)) {
      log.error("The Kos-to-Dwcc mixin operation requires information from the parent collector " +
          "command, which is missing.");
      valid = false;
    } else {
      // Picocli keys the parent's mixins by the mixin class's fully qualified name.
      CommandLine.Model.CommandSpec siteOptsSpec = commandSpec.parent()
          .mixins().get(SiteOptionsMixin.class.getName());
      CommandLine.Model.CommandSpec collectOptsSpec = commandSpec.parent()
          .mixins().get(CollectOptionsMixin.class.getName());
      if (siteOptsSpec == null || !(siteOptsSpec.userObject() instanceof SiteOptionsMixin)
      || collectOptsSpec == null || !(collectOptsSpec.userObject() instanceof CollectOptionsMixin)) {
        log.error("There was a problem retrieving the command line options for the Kos-to-Dwcc " +
            "mixin operation.");
        valid = false;
      } else {
        // The fields are assigned only when both mixins are found with the expected types.
        siteOpts = (SiteOptionsMixin) siteOptsSpec.userObject();
        collectOpts = (CollectOptionsMixin) collectOptsSpec.userObject();
      }
    }
    return valid;
  }
}

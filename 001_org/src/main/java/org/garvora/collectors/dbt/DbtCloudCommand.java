/*
 * Picocli command that gathers the options for cataloging one dbt Cloud run and turns them into a
 * DbtCloudCollectorConfig. Picocli fills the annotated fields and the three mixins from the
 * command line. getConfig then copies them, along with the base command's catalog settings, into a
 * single config. makeCollector hands the command's current ConnectionFactory to a new
 * DbtCloudCollector, so a factory given through setConnectionFactory only takes effect if it is
 * set before the collector is made. Options that are not given stay null in the config.
 */
package org.garvora.collectors.dbt;

import java.util.List;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAwareCommand;
import org.garvora.collectors.jdbc.DefaultConnectionFactory;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

/**
 * Picocli command that maps its options into a DbtCloudCollectorConfig.
 */
@CommandLine.Command(name = "catalog-dbt-cloud",
        description = "Catalog a dbt Cloud project from the artifacts of one of its runs.")
public class DbtCloudCommand extends AbstractKosCollectorCommand<DbtCloudCollectorConfig, DbtCloudCollector> implements DatabaseAwareCommand {

    /**
     * Stays null when the option is absent, and getConfig passes it on as is, so the default named
     * in the description is not filled in here.
     */
    @CommandLine.Option(names = "--dbt-cloud-host", description = "Specify the host of the dbt Cloud API (default: " + "cloud.getdbt.com" + ").")
    private String dbtCloudHost;

    @CommandLine.Option(names = "--dbt-cloud-api-key", required = true, description = "Specify the dbt Cloud API key (service token).")
    private String dbtCloudApiKey;

    /**
     * Being required, picocli rejects a command line without it, so getConfig never sees it null
     * after parsing.
     */
    @CommandLine.Option(names = "--dbt-cloud-account", required = true, description = "Specify the numeric id of the dbt Cloud account.")
    private Integer account;

    @CommandLine.Option(names = "--dbt-cloud-project", required = true, description = "Specify the id or name of the dbt Cloud project.")
    private String project;

    /**
     * Holds an id or a name as typed; it reaches the config as environmentIdOrName without being
     * resolved here.
     */
    @CommandLine.Option(names = "--dbt-cloud-environment", description = "Specify the id or name of the environment whose latest successful run is cataloged.")
    private String environment;

    @CommandLine.Option(names = "--dbt-cloud-job", description = "Specify the id or name of the job whose latest successful run is cataloged.")
    private String job;

    /**
     * Null when not given; it is passed on as runIdentifier.
     */
    @CommandLine.Option(names = "--dbt-cloud-run", description = "Specify the id of the run to catalog (default: the latest successful run with artifacts).")
    private Integer run;

    /**
     * Each use of the option adds one unparsed name=value string, which goes to the config as is;
     * the list is null when the option is never used.
     */
    @CommandLine.Option(
        names = { "--api-http-header" },
        description = "Specify name-value pairs that the collector will include as http headers in any calls to the http API used by the collector to harvest metadata. Use the option multiple times for multiple headers. E.g. --api-http-header header1=value1 --api-http-header header2=value2."
    )
    private List<String> apiHttpHeaders;

    /**
     * Created here so getConfig can read its fields directly; picocli writes the parsed option
     * values into this instance.
     */
    @CommandLine.Mixin
    private DbtDatabaseCredentialOptionsMixin databaseCredentialOptionsMixin = new DbtDatabaseCredentialOptionsMixin();

    @CommandLine.Mixin
    private DbtSnowflakeOptionsMixin snowflakeOptionsMixin = new DbtSnowflakeOptionsMixin();

    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    /**
     * Read by makeCollector and getConnectionFactory; replacing it after the collector is made
     * does not change that collector.
     */
    private ConnectionFactory connectionFactory = new DefaultConnectionFactory();

    @Override
    public DbtCloudCollectorConfig getConfig() {
        // Values are copied at call time, so options changed later do not alter a config already
        // built.
        return DbtCloudCollectorConfig.builder()
                .catalogName(getCatalogName())
                .collectorMetadata(getCollectorMetadata())
                .context(getContext())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .dryRun(isDryRun())
                .dbtCloudHost(dbtCloudHost)
                .dbtCloudApiKey(dbtCloudApiKey)
                .account(account)
                .project(project)
                .environmentIdOrName(environment)
                .jobIdOrName(job)
                .runIdentifier(run)
                .apiHttpHeaders(apiHttpHeaders)
                .databaseUser(databaseCredentialOptionsMixin.databaseUser)
                .databasePassword(databaseCredentialOptionsMixin.databasePassword)
                .snowflakeApplication(databaseCredentialOptionsMixin.snowflakeApplication)
                .snowflakeKeyFile(databaseCredentialOptionsMixin.snowflakePrivateKeyFile)
                .snowflakeKeyFilePassword(databaseCredentialOptionsMixin.snowflakePrivateKeyFilePassword)
                .snowflakeAccount(snowflakeOptionsMixin.snowflakeAccount)
                .snowflakeDatabaseWarehouse(snowflakeOptionsMixin.snowflakeDatabaseWarehouse)
                .snowflakeDatabaseRole(snowflakeOptionsMixin.snowflakeDatabaseRole)
                .maxRetries(apiOptionsMixin.getMaxRetries())
                .retryDelay(apiOptionsMixin.getRetryDelay())
                .build();
    }

    /**
     * Lets the header list be set without parsing a command line; it replaces the whole list.
     */
    public void setApiHttpHeaders(List<String> apiHttpHeaders) {
        this.apiHttpHeaders = apiHttpHeaders;
    }

    @Override
    public String getCollectorLabel() {
        return DbtCloudCollector.COLLECTOR_NAME;
    }

    @Override
    protected DbtCloudCollector makeCollector() {
        // Each call makes a new collector that shares the command's current factory.
        return new DbtCloudCollector(connectionFactory);
    }

    @Override
    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    @Override
    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }
}

/*
 * Defines the picocli command, also run by its alias, that catalogs a local dbt Core setup.
 * Picocli fills the option fields and the three mixins from the command line. getConfig copies
 * those values, along with values inherited from the base command, into a LocalDbtCollectorConfig.
 * makeCollector builds the collector around whatever connection factory is current at that moment,
 * which setConnectionFactory can replace beforehand.
 */
package org.garvora.collectors.dbt;

import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAwareCommand;
import org.garvora.collectors.jdbc.DefaultConnectionFactory;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

/**
 * Both names on the annotation run the same command. The generic arguments bind the base command
 * to this config and collector type, and DatabaseAwareCommand is what requires the connection
 * factory accessors at the end of the class.
 */
@CommandLine.Command(name = "catalog-dbt",
        description = "Catalog a dbt Core instance.",
        aliases = "catalog-local-dbt")
public class LocalDbtCommand extends AbstractKosCollectorCommand<LocalDbtCollectorConfig, LocalDbtCollector> implements DatabaseAwareCommand {
    /**
     * None of these option fields gets a default in this class, so an option left off the command
     * line reaches the config as null; the defaults named in the descriptions are not applied
     * here.
     */
    @CommandLine.Option(names = {"--profile", "-p"},
            description = "Specify the dbt profile to use to obtain database location information. " +
                    "Defaults to first profile found in profile definitions file.")
    protected String profile;

    @CommandLine.Option(names = {"--target", "-g"},
            description = "Specify the dbt profile target to use to obtain database location information. " +
                    "Defaults to the profile's 'target' value.")
    protected String target;

    @CommandLine.Option(names = {"--profile-file", "-P"},
            description = "Specify the file containing profile definitions. " +
                    "Defaults to dbt default of .dbt/profiles.yml in the user's home directory.")
    protected String profileFile;

    @CommandLine.Option(names = {"--artifact-directory", "-d"},
            description = "Specify the directory containing dbt profiles.yml, dbt_project.yml, " +
                    "catalog.json, manifest.json and run_results.json files.")
    protected String artifactDirectory;

    @CommandLine.Option(names = "--bigquery-credentials-file",
        description = "Specify the file containing BigQuery service account credentials. " +
            "Applies only to models with BigQuery references.")
    private String bigqueryCredentialsFile;

    /**
     * The mixin instances are created at construction, so getConfig never dereferences a null
     * mixin when it reads their fields.
     */
    @CommandLine.Mixin
    private DbtConnectionOptionsMixin connectionOptionsMixin = new DbtConnectionOptionsMixin();

    @CommandLine.Mixin
    private DbtDatabaseCredentialOptionsMixin databaseCredentialOptionsMixin = new DbtDatabaseCredentialOptionsMixin();

    @CommandLine.Mixin
    private DbtSnowflakeOptionsMixin snowflakeOptionsMixin = new DbtSnowflakeOptionsMixin();

    /**
     * Starts as a DefaultConnectionFactory. makeCollector reads the field when it runs, so a
     * replacement must be set before the collector is made to take effect.
     */
    private ConnectionFactory connectionFactory = new DefaultConnectionFactory();

    @Override
    public LocalDbtCollectorConfig getConfig() {
        // Snowflake key file, application and credentials come from the credential mixin, while
        // account, warehouse and role come from the Snowflake mixin. baseCommandName records the
        // runtime class's fully qualified name, so a subclass reports its own name.
        return LocalDbtCollectorConfig.builder()
                .catalogName(getCatalogName())
                .collectorMetadata(getCollectorMetadata())
                .context(getContext())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .target(target)
                .profileFile(profileFile)
                .artifactDirectory(artifactDirectory)
                .profile(profile)
                .bigqueryCredentialsFile(bigqueryCredentialsFile)
                .databaseUser(databaseCredentialOptionsMixin.databaseUser)
                .databasePassword(databaseCredentialOptionsMixin.databasePassword)
                .snowflakeApplication(databaseCredentialOptionsMixin.snowflakeApplication)
                .snowflakeKeyFile(databaseCredentialOptionsMixin.snowflakePrivateKeyFile)
                .snowflakeKeyFilePassword(databaseCredentialOptionsMixin.snowflakePrivateKeyFilePassword)
                .snowflakeAccount(snowflakeOptionsMixin.snowflakeAccount)
                .databaseServer(connectionOptionsMixin.databaseServer)
                .databasePort(connectionOptionsMixin.databasePort)
                .database(connectionOptionsMixin.database)
                .snowflakeDatabaseWarehouse(snowflakeOptionsMixin.snowflakeDatabaseWarehouse)
                .snowflakeDatabaseRole(snowflakeOptionsMixin.snowflakeDatabaseRole)
                .dryRun(isDryRun())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return "dbt Local";
    }

    @Override
    protected LocalDbtCollector makeCollector() {
        // Each call builds a new collector that receives this command's current connection factory
        // reference.
        return new LocalDbtCollector(connectionFactory);
    }

    public String getProfile() {
        return profile;
    }

    public String getTarget() {
        return target;
    }

    public String getProfileFile() {
        return profileFile;
    }

    public String getArtifactDirectory() {
        return artifactDirectory;
    }

    public String getBigqueryCredentialsFile() {
        return bigqueryCredentialsFile;
    }

    public DbtConnectionOptionsMixin getConnectionOptionsMixin() {
        return connectionOptionsMixin;
    }

    public DbtDatabaseCredentialOptionsMixin getDatabaseCredentialOptionsMixin() {
        return databaseCredentialOptionsMixin;
    }

    public DbtSnowflakeOptionsMixin getSnowflakeOptionsMixin() {
        return snowflakeOptionsMixin;
    }

    @Override
    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    @Override
    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        // Accepts any value, including null, without checks. Collectors made earlier were handed
        // the previous reference, so reassigning here does not reach them.
        this.connectionFactory = connectionFactory;
    }
}

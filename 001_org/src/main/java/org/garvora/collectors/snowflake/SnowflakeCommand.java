/*
 * Defines the command-line entry point that catalogs a Snowflake database on top of the shared
 * JDBC command base. Picocli fills the option fields and the mixins from the arguments. getConfig
 * then combines them with the inherited mixins (database, server, credentials, collector behavior)
 * into one SnowflakeConfig. makeCollectorWithConnectionFactory builds the collector from the
 * inherited connection factory. The nested PrivateKey mixin contributes the key-file options to
 * this same command.
 */
package org.garvora.collectors.snowflake;

import java.io.File;
import java.time.ZonedDateTime;

import lombok.Data;
import lombok.Getter;
import org.garvora.collectors.jdbc.AbstractJdbcCommand;
import org.garvora.collectors.jdbc.JdbcCommandOptionMixins.Schema;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(
        name = "catalog-snowflake",
        description = "Catalog a Snowflake database."
)
@Data
public class SnowflakeCommand extends AbstractJdbcCommand<SnowflakeConfig, SnowflakeCollector> {

    private static final Logger log = LoggerFactory.getLogger(SnowflakeCommand.class);

    /**
     * Supplies the schema name plus the catalog-all-schemas and include-information-schema flags,
     * all read in getConfig.
     */
    @Mixin
    protected Schema schemaOptionMixin = new Schema();

    /**
     * Because the option is required, picocli fails parsing when --role is absent, so role is set
     * whenever getConfig runs after a successful parse.
     */
    @Option(names = {"--role", "-r"}, required = true, description = "Specify the role to execute the query under.")
    private String role;

    @Option(names = {"--warehouse", "-w"}, description = "Specify the Snowflake warehouse to use when connecting (user's assigned default if not specified).")
    private String warehouse;

    @Option(names = "--application", description = "Specify the value to pass as the \"application\" parameter to the Snowflake collection.")
    private String application;

    @Option(names = "--tag-collection", description = "Specify to harvest information about Snowflake tags.")
    private boolean tagCollection;

    @Option(names = "--policy-collection", description = "Specify to harvest information about Snowflake masking and row-access policies.")
    private boolean policyCollection;

    @Option(names = "--table-usage-collection", description = "Specify to harvest metadata about Snowflake table usage in queries (popularity).")
    private boolean tableUsageCollection;

    @Option(names = "--data-metric-function-collection", description = "Specify to harvest metadata about data metric functions and their associations to tables.")
    private boolean dataMetricFunctionCollection;

    /**
     * Keeps 1 when the option is absent; getConfig passes the count through whether or not data
     * metric function collection is enabled.
     */
    @Option(names = "--data-metric-observation-count", description = "Specify to indicate the number of most recent data metric observations to harvest (ignored unless --data-metric-function-collection is set, default is 1).")
    private int dataMetricObservationCount = 1;

    /**
     * Read only in getConfig, where it is turned into seconds to fix the start of the usage
     * window.
     */
    @Option(names = "--table-usage-lookback-days", description = "Specify the number of days in the past at which to begin harvesting table usage. Default is 7 days.")
    private int tableUsageLookbackDays = 7;

    @Option(names = "--streamlit-app-collection", description = "Specify to harvest information about Snowflake Streamlit apps")
    private boolean streamlitAppCollection;

    @Mixin
    private PrivateKey privateKey = new PrivateKey();

    /**
     * Relies on the base class having prepared the connection factory from the server, credential
     * and JDBC property options.
     */
    @Override
    protected SnowflakeCollector makeCollectorWithConnectionFactory() {
        return new SnowflakeCollector(getConnectionFactory());
    }

    @Override
    public SnowflakeConfig getConfig() {
        // Every value is read at call time, so the config reflects the options as parsed;
        // asCanonicalConfig is applied to the built object and its result is what callers receive.
        return SnowflakeConfig.builder()
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .catalogName(getCatalogName())
                .collectorMetadata(getCollectorMetadata())
                .context(getContext())
                .database(databaseOptionMixin.getDatabase())
                .databaseId(databaseQualificationsOptionMixin.getDatabaseId())
                .environment(databaseQualificationsOptionMixin.getEnvironment())
                .schema(schemaOptionMixin.getSchema())
                .host(serverOptionMixin.getServer())
                .port(serverOptionMixin.getPort())
                .user(credentialsOptionMixin.getUser())
                .password(credentialsOptionMixin.getPassword())
                .jdbcProperties(makeJdbcProperties())
                .catalogAllSchemas(schemaOptionMixin.isCatalogAllSchemas())
                .includeInformationSchema(schemaOptionMixin.isIncludeInformationSchema())
                .role(role)
                .warehouse(warehouse)
                .application(application)
                .tagCollection(tagCollection)
                .policyCollection(policyCollection)
                .disableLineage(collectorBehaviorMixin.isDisableLineage())
                .enableColumnStatistics(collectorBehaviorMixin.isEnableColumnStatistics())
                .sampleStringValues(collectorBehaviorMixin.isSampleStringValues())
                .targetSampleSize(collectorBehaviorMixin.getTargetSampleSize())
                .tableUsageCollection(isTableUsageCollection())
                .tableUsageCollectionPeriodStart(ZonedDateTime.now().minusSeconds(tableUsageLookbackDays * 24 * 60 * 60))
                .keyFile(privateKey.getPrivateKeyFile()).keyFilePassword(privateKey.getPrivateKeyPassword())
                .dataMetricFunctionObservationCount(getDataMetricObservationCount())
                .dataMetricFunctionCollection(isDataMetricFunctionCollection())
                .streamlitAppCollection(isStreamlitAppCollection())
                .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                .dryRun(isDryRun())
                .build()
                .asCanonicalConfig();
    }

    @Override
    public String getCollectorLabel() {
        // Fixed display label for this collector type.
        return "Snowflake";
    }

    @Getter
    public static class PrivateKey {
        @Option(names = "--private-key-file-password", description = "Specify the password for the private key file, if the key is encrypted and a password was set.")
        private String privateKeyPassword;

        @Option(names = "--private-key-file", description = "Specify the private key file to use for authentication (for example rsa_key.p8).")
        private File privateKeyFile;
    }

}

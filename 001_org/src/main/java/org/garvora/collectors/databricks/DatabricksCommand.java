/*
 * Defines the "catalog-databricks" picocli subcommand, which adds Databricks options (HTTP path,
 * optional access token, workflow exclusion, schema options and API retry options) to the JDBC
 * options of the base command. getConfig reads every option field into a new
 * DatabricksConfiguration, so it gives meaningful values only after picocli has parsed the command
 * line. makeCollectorWithConnectionFactory pairs the base command's connection factory with such a
 * configuration to build the DatabricksCollector.
 */
package org.garvora.collectors.databricks;

import org.garvora.collectors.ApiOptionsMixin;
import org.garvora.collectors.jdbc.AbstractJdbcCommand;
import org.garvora.collectors.jdbc.JdbcCommandOptionMixins;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-databricks",
        description = "Catalog a databricks instance."
)
public class DatabricksCommand extends AbstractJdbcCommand<DatabricksConfiguration, DatabricksCollector> {

    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Schema schemaOptionMixin = new JdbcCommandOptionMixins.Schema();

    @CommandLine.Option(
            names = "--http-path",
            description = "Specify the httpPath parameter for Databricks cluster or SQL endpoint.",
            required = true
    )
    String httpPath;

    /**
     * Optional: when it is left unset, DatabricksConfiguration.getAuthenticationTokenHeader falls
     * back to a basic auth header built from the user and password options.
     */
    @CommandLine.Option(
            names = "--access-token",
            description = "Specify the Databricks personal access token.",
            required = false
    )
    String token;

    /**
     * A plain flag: false unless "--workflow-exclude" is given, in which case the setting passes
     * to the configuration's excludeWorkflow.
     */
    @CommandLine.Option(
            names = "--workflow-exclude",
            description = "Skip harvesting of databricks workflows and their lineage metadata"
    )
    boolean excludeWorkflow;

    @CommandLine.Mixin
    private ApiOptionsMixin apiOptionsMixin = new ApiOptionsMixin();

    @Override
    public DatabricksConfiguration getConfig() {
        // Each call builds a fresh configuration from the current option values. The database,
        // server, credentials and collector-behavior mixins used here are not declared in this
        // class, so they come from the superclass.
        return DatabricksConfiguration.builder()
                .httpPath(httpPath)
                .token(token)
                .catalogName(getCatalogName())
                .baseCommandName(this.getClass().getName())
                .context(getContext())
                .iriBase(getIriBase())
                .collectorMetadata(getCollectorMetadata())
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
                .disableLineage(collectorBehaviorMixin.isDisableLineage())
                .enableColumnStatistics(collectorBehaviorMixin.isEnableColumnStatistics())
                .sampleStringValues(collectorBehaviorMixin.isSampleStringValues())
                .targetSampleSize(collectorBehaviorMixin.getTargetSampleSize())
                .excludeWorkflow(excludeWorkflow)
                .dryRun(isDryRun())
                .maxRetries(apiOptionsMixin.getMaxRetries())
                .retryDelay(apiOptionsMixin.getRetryDelay())
                .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                .build();
    }

    @Override
    protected DatabricksCollector makeCollectorWithConnectionFactory() {
        // Calls getConfig again, so the collector gets its own configuration instance rather than
        // one shared with other callers.
        return new DatabricksCollector(getConnectionFactory(), getConfig());
    }

    @Override
    public String getCollectorLabel() {
        // Human-readable collector name returned to the base command.
        return "Databricks";
    }

    public JdbcCommandOptionMixins.Schema getSchemaOptionMixin() {
        return schemaOptionMixin;
    }

    public String getHttpPath() {
        return httpPath;
    }

    public String getToken() {
        return token;
    }

    public boolean isExcludeWorkflow() {
        return excludeWorkflow;
    }

    public ApiOptionsMixin getApiOptionsMixin() {
        return apiOptionsMixin;
    }
}

/*
 * Picocli command that turns parsed command-line options into an OracleConfig and creates an
 * OracleCollector that uses the inherited connection factory. Most settings come from option
 * mixins declared in the parent command. This class adds only the schema mixin and the SID-mode
 * flag.
 */
package org.garvora.collectors.oracle;

import org.garvora.collectors.jdbc.AbstractJdbcCommand;
import org.garvora.collectors.jdbc.JdbcCommandOptionMixins;

import picocli.CommandLine;

/**
 * Command line wrapper for the Oracle collector.
 * <p>Run with `--help` for usage information.</p>
 *
 */
@CommandLine.Command(name = "catalog-oracle", description = "Catalog an Oracle database.")
public class OracleCommand extends AbstractJdbcCommand<OracleConfig,OracleCollector> {

    /**
     * Supplies the schema, catalog-all-schemas and include-information-schema values that
     * getConfig copies into the config.
     */
    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Schema schemaOptionMixin = new JdbcCommandOptionMixins.Schema();

    /**
     * Defaults to false when the flag is absent. It is copied unchanged into
     * OracleConfig.oracleSidMode.
     */
    @CommandLine.Option(names = "--oracle-sid-mode", defaultValue = "false", description = "Indicate whether the Database parameter is an Oracle SID.")
    private boolean oracleSidMode;


    @Override
    protected OracleCollector makeCollectorWithConnectionFactory() {
        // Hands over the parent's connection factory so the collector opens connections the same
        // way the command was configured.
        return new OracleCollector(getConnectionFactory());
    }

    @Override
    public OracleConfig getConfig() {
        // A new config is built on each call from the current field values, so it reflects the
        // arguments only after picocli has filled the options. baseCommandName records the runtime
        // class name, so a subclass would report its own name.
        return OracleConfig.builder()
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
                .enableColumnStatistics(collectorBehaviorMixin.isEnableColumnStatistics())
                .sampleStringValues(collectorBehaviorMixin.isSampleStringValues())
                .targetSampleSize(collectorBehaviorMixin.getTargetSampleSize())
                .jdbcProperties(makeJdbcProperties())
                .catalogAllSchemas(schemaOptionMixin.isCatalogAllSchemas())
                .includeInformationSchema(schemaOptionMixin.isIncludeInformationSchema())
                .oracleSidMode(oracleSidMode)
                .disableLineage(collectorBehaviorMixin.isDisableLineage())
                .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                .dryRun(isDryRun())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        // Fixed label for this collector.
        return "Oracle";
    }
}

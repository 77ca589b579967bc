/*
 * Exposes the SQL Server collector as the picocli subcommand catalog-sqlserver. picocli fills the
 * option fields and mixins, and getConfig copies them, together with the inherited command
 * settings, into one SqlServerConfig. makeCollectorWithConnectionFactory creates the collector
 * over the inherited connection factory.
 */
package org.garvora.collectors.sqlserver;

import org.garvora.collectors.jdbc.AbstractJdbcCommand;
import org.garvora.collectors.jdbc.JdbcCommandOptionMixins;

import picocli.CommandLine;

@CommandLine.Command(name = "catalog-sqlserver", description = "Catalog a Microsoft " +
                                                   "SQL Server database.")
public class SqlServerCommand extends AbstractJdbcCommand<SqlServerConfig,
                                                                 SqlServerCollector> {

    /**
     * Adds the schema-selection options, whose values feed the schema, catalogAllSchemas and
     * includeInformationSchema settings.
     */
    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Schema schemaOptionMixin = new JdbcCommandOptionMixins.Schema();

    /**
     * A boolean option takes no value: when it is present on the command line it becomes true,
     * otherwise it stays false.
     */
    @CommandLine.Option(names = "--collect-extended-properties",
            description = "Specify to enable harvesting of extended properties.")
    private boolean collectExtendedProperties = false;

    @Override
    public SqlServerConfig getConfig() {
        // Most values come from mixins declared in the superclass, and the server option supplies
        // the host. baseCommandName records this class's fully qualified name. Every call builds a
        // fresh config.
        return SqlServerConfig.builder()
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
                              .collectExtendedProperties(collectExtendedProperties)
                              .disableLineage(collectorBehaviorMixin.isDisableLineage())
                              .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
                              .dryRun(isDryRun())
                              .build();
    }

    @Override
    protected SqlServerCollector makeCollectorWithConnectionFactory() {
        // Only the connection factory is passed to the constructor; nothing from getConfig is
        // given to it.
        return new SqlServerCollector(getConnectionFactory());
    }

    /**
     * This is a human-readable name, separate from the picocli command name catalog-sqlserver.
     */
    @Override
    public String getCollectorLabel() {
        return "SQL Server";
    }
}

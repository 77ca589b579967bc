/*
 * Base for JDBC commands that scope collection by schema. It adds a schema option mixin to the
 * inherited option groups. Its final getConfig builds the same JdbcConfig as the basic command,
 * plus schema, catalogAllSchemas and includeInformationSchema.
 */
package org.garvora.collectors.jdbc;

import picocli.CommandLine;

public abstract class AbstractSchemaAwareJdbcCommand<T extends AbstractJdbcCollector<JdbcConfig>>
    extends AbstractJdbcCommand<JdbcConfig, T> {


    /**
     * Supplies the schema name and the flags that widen collection to all schemas or include the
     * information schema.
     */
    @CommandLine.Mixin
    protected JdbcCommandOptionMixins.Schema schemaOptionMixin = new JdbcCommandOptionMixins.Schema();

    /**
     * Final, so subclasses cannot drop the schema fields. The rest of the mapping matches
     * AbstractBasicJdbcCommand field for field.
     */
    @Override
    public final JdbcConfig getConfig() {
        return JdbcConfig.builder()
            .iriBase(getIriBase())
            .catalogName(getCatalogName())
            .context(getContext())
            .baseCommandName(this.getClass().getName())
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
            .disableLineage(collectorBehaviorMixin.disableLineage)
            .enableColumnStatistics(collectorBehaviorMixin.enableColumnStatistics)
            .sampleStringValues(collectorBehaviorMixin.sampleStringValues)
            .targetSampleSize(collectorBehaviorMixin.targetSampleSize)
            .dryRun(isDryRun())
            .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
            .build();
    }

}

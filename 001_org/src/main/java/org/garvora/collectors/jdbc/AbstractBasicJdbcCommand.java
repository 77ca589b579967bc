/*
 * Base for JDBC commands that take no schema option. Its final getConfig copies each option
 * mixin's values into a JdbcConfig, including driver properties parsed by makeJdbcProperties.
 */
package org.garvora.collectors.jdbc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractBasicJdbcCommand<T extends AbstractJdbcCollector<JdbcConfig>>
    extends AbstractJdbcCommand<JdbcConfig, T> {

    private static final Logger log = LoggerFactory.getLogger(AbstractBasicJdbcCommand.class);

    /**
     * Final, so subclasses cannot change how options map onto the config. Schema and the
     * schema-scope flags are never set here, unlike in the schema-aware command.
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
            .host(serverOptionMixin.getServer())
            .port(serverOptionMixin.getPort())
            .user(credentialsOptionMixin.getUser())
            .password(credentialsOptionMixin.getPassword())
            .jdbcProperties(makeJdbcProperties())
            .disableLineage(collectorBehaviorMixin.disableLineage)
            .enableColumnStatistics(collectorBehaviorMixin.enableColumnStatistics)
            .sampleStringValues(collectorBehaviorMixin.sampleStringValues)
            .targetSampleSize(collectorBehaviorMixin.targetSampleSize)
            .dryRun(isDryRun())
            .excludedDatabaseRegexes(databaseOptionMixin.getExcludedDatabaseRegexes())
            .build();
    }

}

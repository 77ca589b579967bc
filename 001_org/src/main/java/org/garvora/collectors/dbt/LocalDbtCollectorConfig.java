package org.garvora.collectors.dbt;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import org.garvora.KosCollectorsTerms;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.collectors.dbt.model.Output;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;
import org.garvora.events.EventReporter;
import org.garvora.events.KosCollectorEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration for the local dbt collector. Lombok generates the getters and the builder, and
 * each option field is tied to an option IRI by its annotation. The class also decides how the
 * JDBC database location is derived from a profile output. For Snowflake the location comes from
 * the account, or else the configured server, on the Snowflake default port. For other types it
 * comes from the server and port overrides, with a per-type default port. When no location
 * results, a configuration warning is reported and null is returned.
 */
@Getter
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
@ToString
public class LocalDbtCollectorConfig extends AbstractDbtCollectorConfig {

    private static final Logger log = LoggerFactory.getLogger(LocalDbtCollectorConfig.class);

    /**
     * Each IRI constant is referenced by the annotation on the matching field below.
     */
    public static final String DBT_COLLECTOR_DATABASE_SERVER_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/DatabaseServerOption";
    public static final String DBT_COLLECTOR_DATABASE_PORT_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/DatabasePortOption";
    public static final String DBT_COLLECTOR_DATABASE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/DatabaseOption";
    public static final String DBT_COLLECTOR_PROFILE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/ProfileOption";
    public static final String DBT_COLLECTOR_TARGET_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/TargetOption";
    public static final String DBT_COLLECTOR_PROFILE_FILE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/ProfileFileOption";
    public static final String DBT_COLLECTOR_ARTIFACT_DIRECTORY_OPTION_IRI = "https://open-kos.org/schema/collectors/options/dbt/instances/ArtifactDirectoryOption";

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_DATABASE_SERVER_OPTION_IRI)
    private final String databaseServer;

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_DATABASE_PORT_OPTION_IRI)
    private final Integer databasePort;

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_DATABASE_OPTION_IRI)
    private final String database;

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_PROFILE_OPTION_IRI)
    private final String profile;

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_TARGET_OPTION_IRI)
    private final String target;

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_PROFILE_FILE_OPTION_IRI)
    private final String profileFile;

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_ARTIFACT_DIRECTORY_OPTION_IRI)
    private final String artifactDirectory;


    @Override
    protected final String overrideJdbcDatabaseLocation(Output output, EventReporter eventReporter) {
        String databaseLocation = null;
        // May be null for an unknown type. The non-Snowflake branch then skips the default port
        // lookup.
        String dbType = output.getValidatedType(eventReporter);
        if ("snowflake".equals(dbType)) {
            String snowflakeAccount = overrideSnowflakeAccount(output, eventReporter);
            // Falls back to the raw configured databaseServer field, not overrideDatabaseServer,
            // so a server taken from the profile output is not used here.
            String databaseHost = SnowflakeUtil.getFullyQualifiedHostName(snowflakeAccount == null ? getDatabaseServer() : snowflakeAccount);
            // The Snowflake default port is always used. The databasePort setting has no effect
            // for Snowflake.
            databaseLocation = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(databaseHost, DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake"));
        } else {
            String databaseHost = overrideDatabaseServer(output, eventReporter);
            Integer databasePort = overrideDatabasePort(output, eventReporter);
            // Example: type "postgres" with no port anywhere gets that type's default port. A null
            // type leaves the port null.
            if (databasePort == null && dbType != null) {
                databasePort = DatabaseTypeUtil.getDatabaseTypeInfo(dbType).getDefaultPort();
            }
            // Without a host the location stays null even if a port is known.
            if (databaseHost != null) {
                databaseLocation = AbstractJdbcCollector.getDatabaseLocationForHostAndPort(databaseHost, databasePort);
            }
        }
        // Reached whenever neither branch produced a location, so both Snowflake and other types
        // can trigger this warning.
        if (databaseLocation == null) {
            eventReporter.reportEvent(KosCollectorEvent.builder()
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration)
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .message("Database type " + dbType + " is missing properties or is in an unsupported format in the profiles file, no database location information inferred")
                    .source(getClass()).build());
        }
        return databaseLocation;
    }

    @Override
    protected String overrideDatabaseServer(Output output, EventReporter eventReporter) {
        // An explicitly configured server beats the superclass result.
        return databaseServer != null ? databaseServer : super.overrideDatabaseServer(output, eventReporter);
    }

    @Override
    protected Integer overrideDatabasePort(Output output, EventReporter eventReporter) {
        // An explicitly configured port beats the superclass result, mirroring
        // overrideDatabaseServer.
        return databasePort != null ? databasePort : super.overrideDatabasePort(output, eventReporter);
    }

}

/*
 * Holds the target-database and warehouse credentials every dbt collector shares, each field
 * tagged with an option IRI under DBT_COLLECTOR_OPTIONS_NS and set through the SuperBuilder. The
 * override methods merge these fields with a parsed dbt profile Output, passing the EventReporter
 * on to each Output getter; overrideDatabaseLocation picks BigQuery or JDBC, and subclasses decide
 * how a JDBC location is built from the server, port and Snowflake overrides.
 */
package org.garvora.collectors.dbt;

import java.io.File;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.dbt.model.Output;
import org.garvora.events.EventReporter;

/**
 * Settings shared by the dbt collectors: target database credentials and Snowflake settings. Each
 * override method returns the configured value when it is set, else the value of the selected dbt
 * profile output.
 */
@Getter
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
@ToString
public abstract class AbstractDbtCollectorConfig extends BaseKosCollectorConfig {

    /**
     * Prefix of each option IRI declared in this class.
     */
    public static final String DBT_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/dbt/instances/";

    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "DatabaseUserOption")
    private final String databaseUser;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "DatabasePasswordOption")
    private final String databasePassword;
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "SnowflakeApplicationOption")
    private final String snowflakeApplication;
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "SnowflakeKeyFileOption")
    private final File snowflakeKeyFile;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "SnowflakeKeyFilePasswordOption")
    private final String snowflakeKeyFilePassword;
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "SnowflakeAccountOption")
    private final String snowflakeAccount;
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "SnowflakeRoleOption")
    private final String snowflakeDatabaseRole;
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "SnowflakeWarehouseOption")
    private final String snowflakeDatabaseWarehouse;
    @CollectorConfigurationOptionIri(DBT_COLLECTOR_OPTIONS_NS + "BigqueryCredentialsFileOption")
    private final String bigqueryCredentialsFile;

    /**
     * BigQuery databases are located by their project; the others by host and port.
     */
    public String overrideDatabaseLocation(Output output, EventReporter eventReporter) {
        // The BigQuery check comes first, so a BigQuery output never reaches the subclass and
        // yields its project rather than a host and port.
        return output.isBigQueryType(eventReporter)
                ? output.getBigQueryProject(eventReporter)
                : overrideJdbcDatabaseLocation(output, eventReporter);
    }

    /**
     * Called only for non-BigQuery outputs; implementations may combine the protected server, port
     * and Snowflake overrides below.
     */
    protected abstract String overrideJdbcDatabaseLocation(Output output, EventReporter eventReporter);

    /**
     * No configured field is consulted here or in overrideDatabasePort: the host and port always
     * come from the output.
     */
    protected String overrideDatabaseServer(Output output, EventReporter eventReporter) {
        return output.getValidatedHost(eventReporter);
    }

    protected Integer overrideDatabasePort(Output output, EventReporter eventReporter) {
        return output.getResolvedPort(eventReporter);
    }

    protected String overrideSnowflakeAccount(Output output, EventReporter eventReporter) {
        // Only a null field falls back to the profile, so a configured empty string is used as it
        // is; the role and warehouse overrides follow the same rule.
        return snowflakeAccount != null ? snowflakeAccount : output.getValidatedSnowflakeAccount(eventReporter);
    }

    protected String overrideSnowflakeRole(Output output, EventReporter eventReporter) {
        return snowflakeDatabaseRole != null ? snowflakeDatabaseRole : output.getValidatedSnowflakeRole(eventReporter);
    }

    protected String overrideSnowflakeWarehouse(Output output, EventReporter eventReporter) {
        return snowflakeDatabaseWarehouse != null ? snowflakeDatabaseWarehouse : output.getValidatedSnowflakeWarehouse(eventReporter);
    }
}

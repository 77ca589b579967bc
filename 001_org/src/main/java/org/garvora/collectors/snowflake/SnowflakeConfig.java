/*
 * Adds Snowflake settings to the JDBC ones: role, warehouse and application, switches that turn on
 * each optional kind of collection, a usage window, and a key file with its password. Most fields
 * are tied to an option IRI built from one shared prefix; the window bounds and the key fields are
 * not. toBuilder lets asCanonicalConfig copy every field, inherited ones included, while replacing
 * only the host.
 */
package org.garvora.collectors.snowflake;

import java.io.File;
import java.time.ZonedDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;

/**
 * Configuration for the Snowflake collector.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder(toBuilder = true)
public class SnowflakeConfig extends JdbcConfig {
    /**
     * Each option IRI is this prefix followed by a local name, for example the prefix plus
     * RoleOption.
     */
    public static final String SNOWFLAKE_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/snowflake/instances/";

    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "RoleOption")
    private String role;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "WarehouseOption")
    private String warehouse;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "ApplicationOption")
    private String application;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "TagCollectionOption")
    private boolean tagCollection;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "PolicyCollectionOption")
    private boolean policyCollection;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "TableUsageCollectionOption")
    private boolean tableUsageCollection;
    /**
     * This field carries no option IRI, unlike the switch above it, and a builder that never sets
     * it leaves it null.
     */
    private ZonedDateTime tableUsageCollectionPeriodStart;
    /**
     * Null means up to the time of collection.
     */
    private ZonedDateTime tableUsageCollectionPeriodEnd;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "DataMetricFunctionCollectionOption")
    private boolean dataMetricFunctionCollection;
    /**
     * As an int, it is 0 when the builder never sets it.
     */
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "DataMetricObservationCountOption")
    private int dataMetricFunctionObservationCount;
    @CollectorConfigurationOptionIri(SNOWFLAKE_COLLECTOR_OPTIONS_NS + "StreamlitAppCollectionOption")
    private boolean streamlitAppCollection;
    /**
     * The key file and its password are both marked as excluded from the collector's configuration
     * properties.
     */
    @ExcludedCollectorConfigurationProperty
    private File keyFile;
    @ExcludedCollectorConfigurationProperty
    private String keyFilePassword;

    /**
     * The same configuration with the account given as its fully qualified host name, so that
     * "acme" and "acme.snowflakecomputing.com" name one server.
     */
    public SnowflakeConfig asCanonicalConfig() {
        // With no host, the same instance is returned rather than a copy. Otherwise toBuilder
        // copies every field and replaces only host, so this object stays unchanged.
        return getHost() == null ? this
                : toBuilder().host(SnowflakeUtil.getFullyQualifiedHostName(getHost())).build();
    }
}

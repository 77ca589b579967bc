/*
 * Carries the settings of a JDBC collector. Each option field is tied to an ontology option IRI,
 * except the password, which is marked excluded from the configuration properties. Lombok
 * generates the accessors, an equality that includes the base config, and a builder whose
 * toBuilder lets a copy be changed field by field. The only logic is the filter that matches
 * database names against exclusion regexes.
 */
package org.garvora.collectors.jdbc;

import static org.garvora.collectors.jdbc.JdbcCollectorOntologyOptions.JDBC_COLLECTOR_OPTIONS_NS;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

/**
 * Configuration shared by the JDBC collectors: where the server is, how to log in, which
 * databases and schemas to catalog and what to harvest beyond the metadata.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder(toBuilder = true)
public class JdbcConfig extends BaseKosCollectorConfig {
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "DatabaseOption")
    private String database;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "DatabaseIdOption")
    private String databaseId;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "EnvironmentOption")
    private String environment;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "SchemaOption")
    private String[] schema;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "ServerOption")
    private String host;
    /**
     * Boxed, so null means no port was configured.
     */
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "PortOption")
    private Integer port;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "UserOption")
    private String user;
    @ExcludedCollectorConfigurationProperty
    private String password;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "JdbcPropertyOption")
    private Map<String, String> jdbcProperties;
    /**
     * The primitive flags from here on default to false when the builder leaves them unset.
     */
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "AllSchemasOption")
    private boolean catalogAllSchemas;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "IncludeInformationSchemaOption")
    private boolean includeInformationSchema;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "DisableLineageCollectionOption")
    private boolean disableLineage;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "EnableColumnStatisticsOption")
    private boolean enableColumnStatistics;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "SampleStringValuesOption")
    private boolean sampleStringValues;
    /**
     * Boxed, so null means no sample size was given.
     */
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "TargetSampleSizeOption")
    private Integer targetSampleSize;
    @CollectorConfigurationOptionIri(JDBC_COLLECTOR_OPTIONS_NS + "ExcludeDatabaseOption")
    private Set<String> excludedDatabaseRegexes;

    /**
     * A database is harvested unless its whole name matches one of the exclusion patterns.
     */
    public boolean shouldHarvestDatabase(String databaseName) {
        // Pattern.matches needs the whole name to match, so the pattern test excludes test but not
        // test_2. A null or empty set excludes nothing, and a null name throws from the matcher
        // once any pattern is present.
        return excludedDatabaseRegexes == null
                || excludedDatabaseRegexes.stream().noneMatch(regex -> Pattern.matches(regex, databaseName));
    }
}

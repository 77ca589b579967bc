/*
 * Extends the shared dbt settings with the dbt Cloud API connection, the selectors for account,
 * project, environment, job and run, and retry settings whose builder defaults come from
 * AbstractApi. Extra request headers arrive as "name=value" strings and are parsed by
 * getApiHttpHeaderMap. The JDBC location always uses the Snowflake default port, with the host
 * taken from the Snowflake account when one is known.
 */
package org.garvora.collectors.dbt;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.apache.commons.lang3.StringUtils;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.dbt.model.Output;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.snowflake.SnowflakeUtil;
import org.garvora.events.EventReporter;

/**
 * dbt Cloud collector settings: the API host and key, and the account, project, environment, job
 * or run whose artifacts are cataloged.
 */
@Getter
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
@ToString
public class DbtCloudCollectorConfig extends AbstractDbtCollectorConfig {

    public static final String DBT_CLOUD_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/dbt-cloud/instances/";

    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "DbtCloudHostOption")
    private final String dbtCloudHost;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "DbtCloudApiKeyOption")
    private final String dbtCloudApiKey;
    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "AccountOption")
    private final Integer account;
    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "ProjectOption")
    private final String project;
    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "EnvironmentOption")
    private final String environmentIdOrName;
    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "JobOption")
    private final String jobIdOrName;
    @CollectorConfigurationOptionIri(DBT_CLOUD_COLLECTOR_OPTIONS_NS + "RunOption")
    private final Integer runIdentifier;
    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/core/instances/ApiHttpHeaderOption")
    private final List<String> apiHttpHeaders;
    /**
     * Primitive with a builder default, so an unset value becomes AbstractApi.DEFAULT_MAX_RETRIES
     * rather than 0; retryDelay works the same way with DEFAULT_RETRY_DELAY_SECONDS.
     */
    @Builder.Default
    private final int maxRetries = AbstractApi.DEFAULT_MAX_RETRIES;
    @Builder.Default
    private final long retryDelay = AbstractApi.DEFAULT_RETRY_DELAY_SECONDS;

    /**
     * The "name=value" entries of apiHttpHeaders as a map; malformed entries are skipped.
     */
    public Map<String, String> getApiHttpHeaderMap() {
        // Example: ["X-Env=prod", "Auth=a=b", "bad", "=v", "k=", "X-Env=dev"] gives {X-Env=dev,
        // Auth=a=b}: the split keeps any later "=" in the value, entries without a separator or
        // with an empty side are dropped, and a repeated name keeps its last value.
        return apiHttpHeaders == null ? Collections.emptyMap() : apiHttpHeaders.stream()
            .filter(Objects::nonNull)
            .map(s -> s.split("=", 2))
            .filter(values -> values.length == 2)
            .filter(values -> !StringUtils.isEmpty(values[0]))
            .filter(values -> !StringUtils.isEmpty(values[1]))
            .collect(Collectors.toMap(kvp -> kvp[0], kvp -> kvp[1], (v1, v2) -> v2));
    }

    /**
     * dbt Cloud environments connect to Snowflake only: its host follows from the account.
     */
    @Override
    protected String overrideJdbcDatabaseLocation(Output output, EventReporter eventReporter) {
        // The profile host is only a fallback for when no Snowflake account is known.
        String host = overrideDatabaseServer(output, eventReporter);
        String snowflakeAccount = overrideSnowflakeAccount(output, eventReporter);
        if (snowflakeAccount != null) {
            // A Snowflake account, configured or from the profile, replaces the host with its
            // fully qualified name from SnowflakeUtil.
            host = SnowflakeUtil.getFullyQualifiedHostName(snowflakeAccount);
        }
        // The output's port is never used: the port is always Snowflake's default, and a null host
        // gives a null location.
        return host == null ? null : AbstractJdbcCollector.getDatabaseLocationForHostAndPort(host,
                DatabaseTypeUtil.getDatabaseTypeDefaultPort("snowflake"));
    }
}

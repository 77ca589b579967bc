/*
 * Carries the Reltio settings as a Lombok super-builder config on top of the base collector
 * settings. Each field is tagged with an option IRI formed from RELTIO_COLLECTOR_OPTIONS_NS plus
 * an option name.
 */
package org.garvora.collectors.reltio;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

/**
 * Reltio collector settings: either a tenant URL with API credentials, or a configuration file.
 */
@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ReltioCollectorConfig extends BaseKosCollectorConfig {
    /**
     * Every option IRI below is this prefix followed by a name; for example, the tenant URL option
     * is the prefix plus "ReltioTenantUrlOption".
     */
    public static final String RELTIO_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/reltio/instances/";

    @CollectorConfigurationOptionIri(RELTIO_COLLECTOR_OPTIONS_NS + "ReltioTenantUrlOption")
    private String reltioTenantUrl;
    @CollectorConfigurationOptionIri(RELTIO_COLLECTOR_OPTIONS_NS + "ReltioApiUsernameOption")
    private String reltioApiUsername;
    /**
     * The password and the auth token are the only fields that also carry
     * ExcludedCollectorConfigurationProperty.
     */
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(RELTIO_COLLECTOR_OPTIONS_NS + "ReltioApiPasswordOption")
    private String reltioApiPassword;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(RELTIO_COLLECTOR_OPTIONS_NS + "ReltioAuthApiTokenOption")
    private String reltioAuthApiToken;
    @CollectorConfigurationOptionIri(RELTIO_COLLECTOR_OPTIONS_NS + "ReltioConfigurationFileOption")
    private String reltioConfigurationFile;
}

/*
 * Lombok SuperBuilder config that adds Fivetran credentials and group filters to the API settings
 * of ApiCollectorConfig. Each field carries an option IRI built under one namespace, and
 * getAuthorizationHeader combines the key and secret into a Basic credential header.
 */
package org.garvora.collectors.fivetran;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.ApiCollectorConfig;

/**
 * Fivetran collector settings: the API key and secret, and which groups to catalog.
 */
@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FivetranCollectorConfig extends ApiCollectorConfig {
    /**
     * Prefix joined to each option name, e.g. FIVETRAN_COLLECTOR_OPTIONS_NS +
     * "FivetranApiKeyOption".
     */
    public static final String FIVETRAN_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/fivetran/instances/";

    @CollectorConfigurationOptionIri(FIVETRAN_COLLECTOR_OPTIONS_NS + "FivetranApiKeyOption")
    private String apiKey;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(FIVETRAN_COLLECTOR_OPTIONS_NS + "FivetranApiSecretOption")
    private String apiSecret;
    /**
     * Null when not given; FivetranCommand lets at most one of the include and exclude lists be
     * set.
     */
    @CollectorConfigurationOptionIri(FIVETRAN_COLLECTOR_OPTIONS_NS + "FivetranIncludeGroupOption")
    private List<String> includedGroupNames;
    @CollectorConfigurationOptionIri(FIVETRAN_COLLECTOR_OPTIONS_NS + "FivetranExcludeGroupOption")
    private List<String> excludedGroupNames;

    /**
     * The Fivetran REST API takes the key and secret as HTTP Basic credentials.
     */
    public String getAuthorizationHeader() {
        // Uses whatever key and secret the config holds; the header text itself comes from
        // AbstractApi.createBasicAuthHeader.
        return AbstractApi.createBasicAuthHeader(apiKey, apiSecret);
    }
}

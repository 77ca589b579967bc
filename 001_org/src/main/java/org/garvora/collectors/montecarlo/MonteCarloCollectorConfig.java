/*
 * Immutable settings of the Monte Carlo collector, built with Lombok's SuperBuilder on top of
 * ApiCollectorConfig. CollectorConfigurationOptionIri ties each option field to an IRI made of one
 * shared namespace plus an option name. equals and hashCode cover only the fields declared here,
 * because callSuper is false.
 */
package org.garvora.collectors.montecarlo;

import java.net.URI;
import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;

/**
 * Monte Carlo collector settings: the API key pair, the GraphQL endpoint, the page size, the domains
 * to catalog and the start of the incident lookback.
 */
@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
public class MonteCarloCollectorConfig extends ApiCollectorConfig {

    /**
     * Namespace prefix shared by the six option IRIs below; for example, the key id option IRI is
     * this prefix followed by KeyIdOption.
     */
    private static final String MONTE_CARLO_COLLECTOR_OPTIONS_NS =
            "https://open-kos.org/schema/collectors/options/montecarlo/instances/";

    public static final String MONTE_CARLO_KEY_ID_OPTION_IRI = MONTE_CARLO_COLLECTOR_OPTIONS_NS + "KeyIdOption";
    public static final String MONTE_CARLO_SECRET_OPTION_IRI = MONTE_CARLO_COLLECTOR_OPTIONS_NS + "SecretOption";
    public static final String MONTE_CARLO_ENDPOINT_OPTION_IRI = MONTE_CARLO_COLLECTOR_OPTIONS_NS + "EndpointOption";
    public static final String MONTE_CARLO_PAGE_SIZE_OPTION_IRI = MONTE_CARLO_COLLECTOR_OPTIONS_NS + "PageSizeOption";
    public static final String MONTE_CARLO_DOMAINS_OPTION_IRI = MONTE_CARLO_COLLECTOR_OPTIONS_NS + "DomainsOption";
    public static final String MONTE_CARLO_INCIDENTS_START_OPTION_IRI = MONTE_CARLO_COLLECTOR_OPTIONS_NS + "IncidentsStartDateTimeOption";

    /**
     * The key id and the secret both carry ExcludedCollectorConfigurationProperty, unlike the
     * other options.
     */
    @CollectorConfigurationOptionIri(MONTE_CARLO_KEY_ID_OPTION_IRI)
    @ExcludedCollectorConfigurationProperty
    private final String keyId;

    @CollectorConfigurationOptionIri(MONTE_CARLO_SECRET_OPTION_IRI)
    @ExcludedCollectorConfigurationProperty
    private final String secret;

    /**
     * Builder.Default applies only when the builder's endpoint method is never called; passing
     * null explicitly stores null instead of the default.
     */
    @Builder.Default
    @CollectorConfigurationOptionIri(MONTE_CARLO_ENDPOINT_OPTION_IRI)
    private final URI endpoint = URI.create(MonteCarloGraphqlApi.MONTE_CARLO_API_ENDPOINT);

    /**
     * Null falls back to MonteCarloGraphqlApi.DEFAULT_GRAPHQL_PAGE_SIZE.
     */
    @CollectorConfigurationOptionIri(MONTE_CARLO_PAGE_SIZE_OPTION_IRI)
    private final Integer pageSize;

    /**
     * Domain names; empty means every domain.
     */
    @Builder.Default
    @CollectorConfigurationOptionIri(MONTE_CARLO_DOMAINS_OPTION_IRI)
    private final String[] domains = {};

    /**
     * Null sends no start time.
     */
    @CollectorConfigurationOptionIri(MONTE_CARLO_INCIDENTS_START_OPTION_IRI)
    private final ZonedDateTime incidentsStartDateTime;
}

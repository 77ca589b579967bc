/*
 * Immutable settings for the SSRS collector, layered on ApiCollectorConfig. Lombok generates the
 * getters, a builder that chains with the parent's builder, and equals and hashCode. Each SSRS
 * field is tagged with an option IRI built from one shared namespace, and the two credential
 * fields also carry ExcludedCollectorConfigurationProperty.
 */
package org.garvora.collectors.ssrs;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
public class SSRSCollectorConfig extends ApiCollectorConfig {

    /**
     * Each option IRI is this namespace plus a suffix naming the option.
     */
    private static final String SSRS_COLLECTOR_OPTIONS_NS =
            "https://open-kos.org/schema/collectors/options/ssrs/instances/";

    public static final String SSRS_BASE_URL_OPTION_IRI = SSRS_COLLECTOR_OPTIONS_NS + "BaseUrlOption";

    public static final String SSRS_USERNAME_OPTION_IRI = SSRS_COLLECTOR_OPTIONS_NS + "UserNameOption";

    public static final String SSRS_PASSWORD_OPTION_IRI = SSRS_COLLECTOR_OPTIONS_NS + "PasswordOption";

    public static final String SSRS_PAGINATION_OPTION_IRI = SSRS_COLLECTOR_OPTIONS_NS + "PaginationLimitOption";

    @CollectorConfigurationOptionIri(SSRS_BASE_URL_OPTION_IRI)
    private final String baseUrl;

    @CollectorConfigurationOptionIri(SSRS_USERNAME_OPTION_IRI)
    @ExcludedCollectorConfigurationProperty
    private final String username;

    @CollectorConfigurationOptionIri(SSRS_PASSWORD_OPTION_IRI)
    @ExcludedCollectorConfigurationProperty
    private final String password;

    @CollectorConfigurationOptionIri(SSRS_PAGINATION_OPTION_IRI)
    private final Integer paginationLimit;

}

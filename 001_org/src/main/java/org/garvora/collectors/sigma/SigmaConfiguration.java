/*
 * Carries the Sigma collector settings, built through the Lombok builder. Each option field is
 * tagged by an IRI formed from the Sigma options namespace or, for headers, the core namespace.
 * The API token keeps its IRI but is also marked as an excluded property.
 */
package org.garvora.collectors.sigma;

import com.google.common.annotations.VisibleForTesting;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Builder.Default;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.apache.commons.lang3.StringUtils;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;
import org.garvora.collectors.ApiCollectorConfig;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
@ToString
public class SigmaConfiguration extends ApiCollectorConfig {
    public static final String SIGMA_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/sigma/instances/";

    public static final String SIGMA_COLLECTOR_CLIENTID_OPTION_IRI = SIGMA_COLLECTOR_OPTIONS_NS + "SigmaClientIdOption";
    public static final String SIGMA_COLLECTOR_APITOKEN_OPTION_IRI = SIGMA_COLLECTOR_OPTIONS_NS + "SigmaApiTokenOption";
    public static final String SIGMA_COLLECTOR_INCLUDE_WORKBOOKS_OPTION_IRI = SIGMA_COLLECTOR_OPTIONS_NS + "SigmaIncludeWorkbooksOption";
    public static final String SIGMA_COLLECTOR_EXCLUDE_WORKBOOKS_OPTION_IRI = SIGMA_COLLECTOR_OPTIONS_NS + "SigmaExcludeWorkbooksOption";
    public static final String SIGMA_COLLECTOR_API_HOSTNAME_OPTION_IRI = SIGMA_COLLECTOR_OPTIONS_NS + "SigmaApiHostnameOption";
    public static final String SIGMA_COLLECTOR_CLOUD_PROVIDER_OPTION_IRI = SIGMA_COLLECTOR_OPTIONS_NS + "SigmaCloudProviderOption";

    @CollectorConfigurationOptionIri(SIGMA_COLLECTOR_CLIENTID_OPTION_IRI)
    private final String clientId;
    @ExcludedCollectorConfigurationProperty
    @CollectorConfigurationOptionIri(SIGMA_COLLECTOR_APITOKEN_OPTION_IRI)
    private final String apiToken;

    @Default
    @CollectorConfigurationOptionIri(SIGMA_COLLECTOR_INCLUDE_WORKBOOKS_OPTION_IRI)
    private final String[] includeWorkbooks = {};
    @Default
    @CollectorConfigurationOptionIri(SIGMA_COLLECTOR_EXCLUDE_WORKBOOKS_OPTION_IRI)
    private final String[] excludeWorkbooks = {};

    /**
     * Both apiHostname and cloudProvider hold an https endpoint as set by SigmaCommand, and from
     * that command only one of them is non-null.
     */
    @CollectorConfigurationOptionIri(SIGMA_COLLECTOR_API_HOSTNAME_OPTION_IRI)
    private final String apiHostname;
    @CollectorConfigurationOptionIri(SIGMA_COLLECTOR_CLOUD_PROVIDER_OPTION_IRI)
    private final String cloudProvider;

    private final boolean disableLineage;

    @CollectorConfigurationOptionIri("https://open-kos.org/schema/collectors/options/core/instances/ApiHttpHeaderOption")
    private List<String> apiHttpHeaders;

    /**
     * Splits each entry at the first "=", so ["a=b=c", "x", "=y", null] yields {a=b=c}. Null
     * entries, strings without "=", and empty names or values are dropped. A repeated name makes
     * Collectors.toMap throw IllegalStateException, and a null list gives an empty map.
     */
    @VisibleForTesting
    Map<String, String> getApiHttpHeaderMap() {
        return apiHttpHeaders == null ? Collections.emptyMap() : apiHttpHeaders.stream()
            .filter(Objects::nonNull)
            .map(s -> s.split("=", 2))
            .filter(values -> values.length == 2)
            .filter(values -> !StringUtils.isEmpty(values[0]))
            .filter(values -> !StringUtils.isEmpty(values[1]))
            .collect(Collectors.toMap(kvp -> kvp[0], kvp -> kvp[1]));
    }

    public static abstract class SigmaConfigurationBuilder<C extends SigmaConfiguration, B extends SigmaConfigurationBuilder<C, B>> extends ApiCollectorConfig.ApiCollectorConfigBuilder<C, B> {
    }
}

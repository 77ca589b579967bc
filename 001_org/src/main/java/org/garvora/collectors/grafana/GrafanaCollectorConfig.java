package org.garvora.collectors.grafana;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.ExcludedCollectorConfigurationProperty;

import static org.garvora.collectors.grafana.CollectorOntologyIndividuals.GRAFANA_COLLECTOR_OPTIONS_NS;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
public class GrafanaCollectorConfig extends BaseKosCollectorConfig {

    /** Base URL of the API, including its api path segment. */
    @CollectorConfigurationOptionIri(GRAFANA_COLLECTOR_OPTIONS_NS + "ApiBaseUrlOption")
    private final String url;

    /**
     * Kept out of the reported configuration properties, unlike url.
     */
    @CollectorConfigurationOptionIri(GRAFANA_COLLECTOR_OPTIONS_NS + "ApiTokenOption")
    @ExcludedCollectorConfigurationProperty
    private final String token;

    /** Base that the dashboards' relative urls hang off; by default the API base without its api segment. */
    private final String resourceBaseUrl;

    public String getResourceBaseUrl() {
        // An explicit resourceBaseUrl always wins; with no url there is nothing to derive, so the
        // result is null.
        if (resourceBaseUrl != null || url == null) {
            return resourceBaseUrl;
        }
        // Trailing slashes go first so that the api segment ends the string: "h/grafana/api//"
        // gives "h/grafana". Only a final api segment is removed.
        return url.replaceAll("/+$", "").replaceAll("/api$", "");
    }
}

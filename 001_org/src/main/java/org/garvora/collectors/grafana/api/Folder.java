package org.garvora.collectors.grafana.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A dashboard folder, as listed by the folders call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Folder extends GrafanaObject {
}

package org.garvora.collectors.grafana.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An object of the Grafana API named by uid and title: a search hit, or a data source reference,
 * which older dashboards write as a bare name string.
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GrafanaObject {
    private String uid;
    private String title;

    /**
     * Lets Jackson build one from a bare JSON string, taken as the uid; JSON objects go through
     * the setters instead.
     */
    @JsonCreator
    public GrafanaObject(String uid) {
        this.uid = uid;
    }
}

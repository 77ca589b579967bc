package org.garvora.collectors.grafana.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A data source; its settings object (jsonData) is kept as JSON text.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Datasource extends GrafanaObject {
    private String name;
    private String type;
    private String jsonData;

    /**
     * Jackson hands over the raw jsonData node; it is kept as compact JSON text, and JSON null
     * becomes null.
     */
    public void setJsonData(JsonNode jsonData) {
        this.jsonData = jsonData == null || jsonData.isNull() ? null : jsonData.toString();
    }
}

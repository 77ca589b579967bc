/*
 * Deserialization target for a JSON status object. Jackson binds the snake_case keys through the
 * annotated names and skips unknown keys. Lombok supplies accessors, equals, hashCode and
 * toString.
 */
package org.garvora.collectors.fivetran.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectorStatus {
    @JsonProperty("setup_state")
    private String setupState;

    @JsonProperty("sync_state")
    private String syncState;

    @JsonProperty("update_state")
    private String updateState;

    @JsonProperty("is_historical_sync")
    private Boolean isHistoricalSync;

    /**
     * The elements stay untyped, so Jackson yields maps, lists, strings or numbers for each JSON
     * value.
     */
    private List<Object> tasks;
    private List<Object> warnings;
}

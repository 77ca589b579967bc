/*
 * Models a report server item carrying one flag for whether it has data sources.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper=true)
@ToString
public class PowerBIReport extends ReportServerItem {
    @JsonProperty("HasDataSources")
    private boolean hasDataSources;

    /**
     * Gives the flag a get-prefixed accessor instead of Lombok's is-style boolean name.
     */
    public boolean getHasDataSources() {
        return hasDataSources;
    }
}

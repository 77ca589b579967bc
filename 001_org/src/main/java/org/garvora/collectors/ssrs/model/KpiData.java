/*
 * Groups the four parts of a KPI read from JSON (value, goal, status and trend set), each parsed
 * as its own item, ignoring unknown keys.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KpiData {

    @JsonProperty("Value")
    private KpiDataItem value;
    @JsonProperty("Goal")
    private KpiDataItem goal;
    @JsonProperty("Status")
    private KpiDataItem status;
    @JsonProperty("TrendSet")
    private KpiDataItem trendSet;
}

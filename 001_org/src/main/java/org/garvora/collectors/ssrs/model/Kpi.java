package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A KPI: how its value is shown, and where its value, goal, status and trend come from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class Kpi extends ReportServerItem {
    /**
     * Fields bind to the REST keys by these exact names; unknown keys are ignored, so a renamed
     * key leaves its field null.
     */
    @JsonProperty("ValueFormat")
    private String valueFormat;
    @JsonProperty("Visualization")
    private String visualization;
    @JsonProperty("Currency")
    private String currency;
    @JsonProperty("Data")
    private KpiData data;
}

/*
 * Extends the linked report model with flags telling whether the report uses data sources and
 * shared datasets, filled from JSON.
 */
package org.garvora.collectors.ssrs.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class Report extends LinkedReport {
    @JsonProperty("HasDataSources")
    private boolean hasDataSources;
    /**
     * The JSON key spells DataSets while the field says Datasets; the annotation bridges the two.
     */
    @JsonProperty("HasSharedDataSets")
    private boolean hasSharedDatasets;

    public boolean getHasSharedDatasets() {
        return hasSharedDatasets;
    }

    public boolean getHasDataSources() {
        return hasDataSources;
    }
}

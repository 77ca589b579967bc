package org.garvora.collectors.powerbi.model.dataflow;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/** The metadata of one query of a dataflow's mashup document. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryDefinition {
    /**
     * Unknown keys of the query metadata are ignored, and both fields may be null.
     */
    private String queryId;
    private String queryName;
}

/*
 * Jackson maps the upstreams and downstreams arrays into EntityLineageInfo lists, where each
 * element pairs table info with its jobs.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.Collections;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnityCatalogTableLineage {

    /**
     * An absent array keeps the immutable empty default.
     */
    @JsonProperty("upstreams")
    private List<EntityLineageInfo> upstreamTables = Collections.emptyList();

    @JsonProperty("downstreams")
    private List<EntityLineageInfo> downstreamTables = Collections.emptyList();
}

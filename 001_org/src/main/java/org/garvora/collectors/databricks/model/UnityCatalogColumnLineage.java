/*
 * Jackson reads the upstream_cols and downstream_cols arrays into two LineageColumnInfo lists and
 * ignores other keys.
 */
package org.garvora.collectors.databricks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.Collections;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnityCatalogColumnLineage {

    /**
     * The immutable empty default means an absent key leaves an empty list rather than null.
     */
    @JsonProperty("upstream_cols")
    private List<LineageColumnInfo> upstreamColumns = Collections.emptyList();

    @JsonProperty("downstream_cols")
    private List<LineageColumnInfo> downstreamColumns = Collections.emptyList();
}

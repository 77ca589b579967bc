/*
 * Jackson-mapped logical column read from JSON, holding its header, derivation expression, sources
 * and mapping info; unknown keys are ignored.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The private all-args constructor serves only the builder, while Jackson uses the no-arg
 * constructor and setters.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContainedLogicalColumn {
    @JsonProperty("header")
    private MetadataHeader metadataHeader;
    private int position;
    /**
     * Lombok gives a boolean isX field the accessors isX() and setX(), which Jackson would map to
     * key x; explicit names keep the is-prefixed JSON keys here and below.
     */
    @JsonProperty("isDerived")
    private boolean isDerived;
    private String dataType;
    private String type;
    private String defaultAggrType;
    private String ownerName;
    private String ownerType;
    private String entityCategory;
    private String indexType;
    @JsonProperty("isAdditive")
    private boolean isAdditive;
    @JsonProperty("isPrimaryKey")
    private boolean isPrimaryKey;
    @JsonProperty("isAttributionDimension")
    private boolean isAttributionDimension;
    private int precision;
    private int scale;
    private String optionalType;
    private Expression derivationExpr;
    private List<Source> sources;
    private ColumnMappingInfo columnMappingInfo;
}

/*
 * Describes one column-like metadata entry: its identity and header, data type, aggregation,
 * ownership, indexing, numeric precision and scale, key flags and an optional derivation
 * expression. Unknown JSON keys are ignored.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TableFilter {
    /**
     * Only these four fields name snake_case JSON keys explicitly; the fields below declare no key
     * of their own.
     */
    @JsonProperty("metadata_id")            private String metadataId;
    @JsonProperty("metadata_name")          private String metadataName;
    @JsonProperty("metadata_type")          private String metadataType;
    @JsonProperty("metadata_header")        private MetadataHeader metadataHeader;
    private boolean isDerived;
    private String dataType;
    private String defaultAggrType;
    private String ownerName;
    private String ownerType;
    private String entityCategory;
    private String spotiqPreference;
    private boolean isAdditive;
    private String indexType;
    private int indexPriority;
    private int precision;
    private int scale;
    private boolean isPrimaryKey;
    private boolean isAttributeDimension;
    private Expression derivationExpr;
}

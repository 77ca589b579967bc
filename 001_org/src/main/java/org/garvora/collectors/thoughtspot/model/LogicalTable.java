/*
 * Maps one logical table's metadata record, whose JSON keys are snake_case, onto Java fields, and
 * checks whether the record carries complete database source information.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogicalTable {
    @JsonProperty("metadata_id")
    private String metadataId;

    @JsonProperty("metadata_name")
    private String metadataName;

    @JsonProperty("metadata_type")
    private String metadataType;

    @JsonProperty("metadata_header")
    private MetadataHeader metadataHeader;

    /**
     * The JSON key metadata_detail fills the field named content.
     */
    @JsonProperty("metadata_detail")
    private LogicalTableDetails content;

    /**
     * Expects content to be non-null; the && chain stops at the first null link, so a missing id,
     * table content or mapping info yields false rather than an exception.
     */
    public boolean hasDatabaseSourceInfo() {
        return content.getDataSourceId() != null &&
               content.getLogicalTableContent() != null &&
               content.getLogicalTableContent().getTableMappingInfo() != null &&
               content.getLogicalTableContent().getTableMappingInfo().isAllNonNull();
    }
}

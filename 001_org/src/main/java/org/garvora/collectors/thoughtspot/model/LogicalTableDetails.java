/*
 * Jackson-bound details of a logical table, covering its header, columns, filters and nested
 * content, with unknown JSON keys skipped; Lombok supplies accessors, a builder and the
 * no-argument constructor deserialization uses.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LogicalTableDetails {
    private MetadataHeader header;
    private List<ContainedLogicalColumn> columns;
    private List<TableFilter> tableFilters;
    private int physicalTableVersion;
    private LogicalTableContent logicalTableContent;
    private String type;
    private String generationType;
    private String dataSourceId;
    private String dataSourceTypeEnum;
    /**
     * Read from the JSON key cached, because Lombok's accessor for a boolean named isCached drops
     * the is prefix.
     */
    private boolean isCached;
    private String relationshipsWIthin;
}

/*
 * Jackson-bound content of a logical table, with unknown JSON keys ignored; Lombok supplies
 * accessors and a builder.
 */
package org.garvora.collectors.thoughtspot.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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
public class LogicalTableContent {
    private Question question;
    private String joinType;
    private String worksheetType;
    private boolean bypassRLS;
    /**
     * Lombok drops the is prefix from boolean accessors, so Jackson reads this and the next field
     * from the keys optimized and aggregateWorksheet.
     */
    private boolean isOptimized;
    private boolean isAggregateWorksheet;
    private TableMappingInfo tableMappingInfo;
}

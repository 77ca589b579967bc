/*
 * Records one column's lineage: its current and original names, custom, merged and added flags,
 * source table and columns, and expression.
 */
package org.garvora.collectors.powerbi.parsing;

import java.util.List;

import lombok.Data;

@Data
public class ColumnTransform {

    private String currentName;

    private String originalName;

    private boolean isCustom = false;

    private boolean isMerged = false;

    private boolean isAdded = false;

    private String sourceTable;

    private List<String> sourceColumns;

    private String expression;

}

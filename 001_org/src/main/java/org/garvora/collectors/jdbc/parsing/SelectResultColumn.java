package org.garvora.collectors.jdbc.parsing;

import java.util.HashSet;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

/**
 * Represents a result column of a select statement.
 */
@Builder
@Data
public final class SelectResultColumn {
    private String name;
    // A hash set prevents duplicate source columns, so e.g. select cid + cid from tab only adds one column
    // lineage even though the formula uses the column twice
    private final Set<SourceColumn> sourceColumns = new HashSet<>();
    /**
     * Null marks a plain column reference; any non-null formula makes this an expression column,
     * which changes the lineage predicate written for it.
     */
    private final String expressionFormula;

    public final boolean isExpressionColumn() {

        return expressionFormula != null;
    }
}

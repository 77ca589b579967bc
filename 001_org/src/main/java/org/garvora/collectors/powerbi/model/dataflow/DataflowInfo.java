package org.garvora.collectors.powerbi.model.dataflow;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.garvora.collectors.powerbi.model.PowerBITable;

/**
 * All-args constructor takes fields in declaration order: id, tables, dependencies, expressions,
 * flag.
 */
@Data
@AllArgsConstructor
public final class DataflowInfo {

    // dataflow ID
    private String dataflowId;

    // map of dataflow tables
    private Map<String, PowerBITable> dataflowTables;

    // map of dependent tables of the dataflow
    private Map<String, DataflowDependentTable> dataflowTableDependencies;

    /**
     * Parsed query expressions of the dataflow, keyed by table name in tableSources.
     */
    private DataflowQueryExpressions queryExpressions;

    /**
     * Flag for an expression over some size limit; nothing in this class reads or sets it beyond
     * the accessors.
     */
    private boolean expressionExceededMaximum;

}

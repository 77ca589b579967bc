/*
 * Declares the handler returning column lineage for a table mcon.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetTableColumnsLineageQueryResolver {
    TableColumnsLineageResult getTableColumnsLineage(String mcon) throws Exception;
}

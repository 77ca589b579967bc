/*
 * Reads a GraphQL result whose data maps operation names to DataResponseType values and extracts
 * the retrieveTableData entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RetrieveTableDataQueryResponse extends GraphQLResult<Map<String, DataResponseType>> {

    private static final String OPERATION_NAME = "retrieveTableData";

    public RetrieveTableDataQueryResponse() {
        super();
    }

    /**
     * Returns null when the result has no data and also when the map lacks the key.
     */
    public DataResponseType retrieveTableData() {
        Map<String, DataResponseType> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}

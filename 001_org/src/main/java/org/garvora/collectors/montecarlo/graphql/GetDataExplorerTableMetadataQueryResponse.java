/*
 * Returns the TableMetadataType stored under getDataExplorerTableMetadata in the result data, or
 * null when the data is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataExplorerTableMetadataQueryResponse extends GraphQLResult<Map<String, TableMetadataType>> {

    private static final String OPERATION_NAME = "getDataExplorerTableMetadata";

    public TableMetadataType getDataExplorerTableMetadata() {
        Map<String, TableMetadataType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

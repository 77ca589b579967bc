/*
 * Extracts the getTableFieldsImportance result from the map returned by getData.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableFieldsImportanceQueryResponse extends GraphQLResult<Map<String, TableFieldsImportance>> {

    private static final String OPERATION_NAME = "getTableFieldsImportance";

    public TableFieldsImportance getTableFieldsImportance() {
        Map<String, TableFieldsImportance> data = getData();
        // Returns null when data is missing or the map has no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

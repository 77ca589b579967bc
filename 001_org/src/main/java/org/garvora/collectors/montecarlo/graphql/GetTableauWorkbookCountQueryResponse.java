/*
 * Unwraps a getTableauWorkbookCount GraphQL result, returning the TableauWorkbookCount under that
 * key, or null when data or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableauWorkbookCountQueryResponse extends GraphQLResult<Map<String, TableauWorkbookCount>> {

    private static final String OPERATION_NAME = "getTableauWorkbookCount";

    public TableauWorkbookCount getTableauWorkbookCount() {
        Map<String, TableauWorkbookCount> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

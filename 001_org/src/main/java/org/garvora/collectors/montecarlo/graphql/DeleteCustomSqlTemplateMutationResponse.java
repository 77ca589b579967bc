/*
 * Wraps the deleteCustomSqlTemplate mutation result and reads a DeleteCustomSQLTemplate payload
 * from its data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteCustomSqlTemplateMutationResponse
        extends GraphQLResult<Map<String, DeleteCustomSQLTemplate>> {

    private static final String OPERATION_NAME = "deleteCustomSqlTemplate";

    /**
     * Returns null when there is no data or no matching entry.
     */
    public DeleteCustomSQLTemplate deleteCustomSqlTemplate() {
        Map<String, DeleteCustomSQLTemplate> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

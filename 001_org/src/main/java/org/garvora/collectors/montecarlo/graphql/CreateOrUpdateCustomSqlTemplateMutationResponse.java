/*
 * Holds the parsed reply to createOrUpdateCustomSqlTemplate; the accessor returns the payload
 * stored under the operation name. It returns null when the data map is missing or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomSqlTemplateMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateCustomSQLTemplate>> {

    private static final String OPERATION_NAME = "createOrUpdateCustomSqlTemplate";

    public CreateOrUpdateCustomSqlTemplateMutationResponse() {
    }

    public CreateOrUpdateCustomSQLTemplate createOrUpdateCustomSqlTemplate() {
        Map<String, CreateOrUpdateCustomSQLTemplate> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

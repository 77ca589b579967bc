/*
 * Returns the getCustomSqlTemplates connection from the result's data map by the fixed operation
 * name, or null when no data came back.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomSqlTemplatesQueryResponse extends GraphQLResult<Map<String, CustomSQLTemplateConnection>> {

    private static final String OPERATION_NAME = "getCustomSqlTemplates";

    public CustomSQLTemplateConnection getCustomSqlTemplates() {
        Map<String, CustomSQLTemplateConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

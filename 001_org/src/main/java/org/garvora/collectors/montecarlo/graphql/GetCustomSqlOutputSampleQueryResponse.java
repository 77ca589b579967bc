/*
 * Reads the getCustomSqlOutputSample entry from the result's data map. It yields null if the data
 * map is absent or has no entry under that name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomSqlOutputSampleQueryResponse extends GraphQLResult<Map<String, CustomSQLOutputSample>> {

    private static final String OPERATION_NAME = "getCustomSqlOutputSample";

    public CustomSQLOutputSample getCustomSqlOutputSample() {
        Map<String, CustomSQLOutputSample> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

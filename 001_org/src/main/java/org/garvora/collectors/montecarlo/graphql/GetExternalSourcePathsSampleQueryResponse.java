/*
 * Extracts the getExternalSourcePathsSample result from GraphQLResult data; it yields null when
 * data is null, and otherwise the entry under that operation-name key, which may itself be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetExternalSourcePathsSampleQueryResponse extends GraphQLResult<Map<String, TableSourceSample>> {

    private static final String OPERATION_NAME = "getExternalSourcePathsSample";

    public TableSourceSample getExternalSourcePathsSample() {
        Map<String, TableSourceSample> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

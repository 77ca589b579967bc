/*
 * Gives typed access to the metadata job info result: the list held in the data map under the
 * operation name, or null when the data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetDatabricksMetadataJobInfoQueryResponse extends GraphQLResult<Map<String, List<DatabricksJobResponse>>> {
    private static final String OPERATION_NAME = "getDatabricksMetadataJobInfo";

    public List<DatabricksJobResponse> getDatabricksMetadataJobInfo() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

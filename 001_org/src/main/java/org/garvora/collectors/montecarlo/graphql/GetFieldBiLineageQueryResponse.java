/*
 * Reads the getFieldBiLineage list from GraphQLResult data, returning null when data is null and
 * otherwise the entry under the operation-name key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetFieldBiLineageQueryResponse extends GraphQLResult<Map<String, List<FieldDownstreamBi>>> {

    private static final String OPERATION_NAME = "getFieldBiLineage";

    public List<FieldDownstreamBi> getFieldBiLineage() {
        Map<String, List<FieldDownstreamBi>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

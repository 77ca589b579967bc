/*
 * Extracts the list of comparable dashboard types from the response data map under the operation
 * name; null results when data is absent or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetComparableDashboardsQueryResponse extends GraphQLResult<Map<String, List<ComparableDashboardType>>> {

    private static final String OPERATION_NAME = "getComparableDashboards";

    public List<ComparableDashboardType> getComparableDashboards() {
        Map<String, List<ComparableDashboardType>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

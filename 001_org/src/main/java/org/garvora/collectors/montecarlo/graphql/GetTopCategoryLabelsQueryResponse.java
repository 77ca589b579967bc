/*
 * Exposes the getTopCategoryLabels list from the response data, looked up by the fixed operation
 * name. It returns null both when data is absent and when that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetTopCategoryLabelsQueryResponse
        extends GraphQLResult<Map<String, List<CategoryLabelRank>>> {

    private static final String OPERATION_NAME = "getTopCategoryLabels";

    public List<CategoryLabelRank> getTopCategoryLabels() {
        Map<String, List<CategoryLabelRank>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

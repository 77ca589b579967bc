/*
 * Typed result of getPiiFilters; the accessor reads the list stored under the operation name and
 * gives null when data is missing or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetPiiFiltersQueryResponse extends GraphQLResult<Map<String, List<PiiFilterOutput>>> {

    private final static String OPERATION_NAME = "getPiiFilters";

    public List<PiiFilterOutput> getPiiFilters() {
       Map<String, List<PiiFilterOutput>> data = getData();
       return data != null ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Wraps a getEtlContainers result and reads its list of EtlContainer from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetEtlContainersQueryResponse extends GraphQLResult<Map<String, List<EtlContainer>>> {

    private static final String OPERATION_NAME = "getEtlContainers";

    
    /**
     * Returns null rather than an empty list when there is no data or no entry under the operation
     * name.
     */
    public List<EtlContainer> getEtlContainers() {
        Map<String, List<EtlContainer>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

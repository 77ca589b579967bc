/*
 * Reads the Fivetran connector connection from a GraphQL result whose data is keyed by operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetFivetranConnectorsQueryResponse extends GraphQLResult<Map<String, FivetranConnectorConnection>> {

    private final static String OPERATION_NAME = "getFivetranConnectors";

    public FivetranConnectorConnection getFivetranConnectors() {
        Map<String, FivetranConnectorConnection> data = getData();
        // Returns null when data is missing or lacks this entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

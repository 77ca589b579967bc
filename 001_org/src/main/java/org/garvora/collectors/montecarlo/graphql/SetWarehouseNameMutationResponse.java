/*
 * Wraps a GraphQL result whose data map is keyed by operation name; setWarehouseName() pulls the
 * "setWarehouseName" entry, returning null when the response carried no data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetWarehouseNameMutationResponse extends GraphQLResult<Map<String, SetWarehouseName>> {

    private static final String OPERATION_NAME = "setWarehouseName";

    public SetWarehouseNameMutationResponse() {
    }

    public SetWarehouseName setWarehouseName() {
        Map<String, SetWarehouseName> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

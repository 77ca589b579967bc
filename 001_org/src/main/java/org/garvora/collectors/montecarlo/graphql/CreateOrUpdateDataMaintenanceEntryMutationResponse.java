/*
 * Typed view of a maintenance entry mutation response whose data is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateDataMaintenanceEntryMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateDataMaintenanceEntry>> {
    private static final String OPERATION_NAME = "createOrUpdateDataMaintenanceEntry";

    public CreateOrUpdateDataMaintenanceEntry createOrUpdateDataMaintenanceEntry() {
        Map<String, CreateOrUpdateDataMaintenanceEntry> data = getData();
        // Returns null both when the response carries no data and when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

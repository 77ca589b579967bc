package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Wraps a result whose data map holds one UpdatePiiFilteringPreferences under the operation name.
 */
@SuppressWarnings("unused")
public class UpdatePiiFilteringPreferencesMutationResponse extends GraphQLResult<Map<String, UpdatePiiFilteringPreferences>> {

    /**
     * The name of the operation as it is defined in the schema.
     */
    private static final String OPERATION_NAME = "updatePiiFilteringPreferences";

    /**
     * Returns the value of the {@code updatePiiFilteringPreferences} property from the {@code data} section of the GraphQL response. <br>
     * Property is absent if the query was unsuccessful or not executed.
     *
     * @return The result of the operation
     */
    public UpdatePiiFilteringPreferences updatePiiFilteringPreferences() {
        Map<String, UpdatePiiFilteringPreferences> data = getData();
        // Null if the response had no data section or was requested under a different alias.
        return (data != null) ? data.get("updatePiiFilteringPreferences") : null;
    }

}

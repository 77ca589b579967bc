/*
 * Wraps a GraphQL result whose data maps response keys to lists of UserSettings, and returns the
 * list under getUserSettings, or null when data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetUserSettingsQueryResponse extends GraphQLResult<Map<String, List<UserSettings>>> {

    private static final String OPERATION_NAME = "getUserSettings";

    public GetUserSettingsQueryResponse() {
    }

    public List<UserSettings> getUserSettings() {
        Map<String, List<UserSettings>> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}

/*
 * Pulls the createOrUpdateNotificationSetting payload from a GraphQL result keyed by top-level
 * field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateNotificationSettingMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateNotificationSetting>> {

    private static final String OPERATION_NAME = "createOrUpdateNotificationSetting";

    public CreateOrUpdateNotificationSettingMutationResponse() {}

    public CreateOrUpdateNotificationSetting createOrUpdateNotificationSetting() {
        // Yields null when there is no data map or no entry under the operation name.
        Map<String, CreateOrUpdateNotificationSetting> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

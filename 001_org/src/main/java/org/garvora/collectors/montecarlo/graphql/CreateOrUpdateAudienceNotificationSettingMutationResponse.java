/*
 * Reads the createOrUpdateAudienceNotificationSetting payload out of a GraphQL result whose data
 * maps operation names to typed values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateAudienceNotificationSettingMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAudienceNotificationSetting>> {

    private static final String OPERATION_NAME = "createOrUpdateAudienceNotificationSetting";

    @SuppressWarnings("unused")
    public CreateOrUpdateAudienceNotificationSetting createOrUpdateAudienceNotificationSetting() {
        Map<String, CreateOrUpdateAudienceNotificationSetting> data = getData();
        // Gives null when data was absent or has no entry under this operation's name, so callers
        // must check before using the result.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

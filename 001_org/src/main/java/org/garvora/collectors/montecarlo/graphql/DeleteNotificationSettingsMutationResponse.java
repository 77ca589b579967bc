package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteNotificationSettings query.
 */
@SuppressWarnings("unchecked")
public class DeleteNotificationSettingsMutationResponse extends GraphQLResult<Map<String, DeleteNotificationSetting>> {

    /**
     * Key under which the result sits in the response data map; a mismatch makes the getter return
     * null.
     */
    private static final String OPERATION_NAME = "deleteNotificationSettings";

    /**
     * Returns the deleteNotificationSettings entry of the response data, or null if there is no data.
     * The request should use {@link DeleteNotificationSettingResponseProjection#toString()} as its projection.
     */
    public DeleteNotificationSetting deleteNotificationSettings() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteNotificationSetting> data = (Map<String, DeleteNotificationSetting>) getData();
        // Null data yields null rather than an exception.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

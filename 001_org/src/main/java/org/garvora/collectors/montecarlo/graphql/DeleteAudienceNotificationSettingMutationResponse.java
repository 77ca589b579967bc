/*
 * Pulls the deleteAudienceNotificationSetting result out of a GraphQL response. The response data
 * is a map keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteAudienceNotificationSettingMutationResponse
    extends GraphQLResult<Map<String, DeleteAudienceNotificationSetting>>
{

    private static final String OPERATION_NAME = "deleteAudienceNotificationSetting";

    /**
     * Deletes notification setting
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAudienceNotificationSetting deleteAudienceNotificationSetting() {
        Map<String, DeleteAudienceNotificationSetting> data = getData();
        // Returns null if the response carried no data, or if that data has no
        // deleteAudienceNotificationSetting key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

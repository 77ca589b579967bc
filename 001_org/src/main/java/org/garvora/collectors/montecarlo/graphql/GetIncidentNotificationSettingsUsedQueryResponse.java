package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper whose value is a list; null means no data or no entry, which is distinct from
 * an empty list returned by the server.
 */
public class GetIncidentNotificationSettingsUsedQueryResponse extends GraphQLResult<Map<String, List<AccountNotificationSetting>>> {

    private static final String OPERATION_NAME = "getIncidentNotificationSettingsUsed";

    /**
     * Method to get object returned by 'getIncidentNotificationSettingsUsed' field. Will return null if there is no data or object does not exist.
     *
     * @return list of 'AccountNotificationSetting' objects
     */
    public List<AccountNotificationSetting> getIncidentNotificationSettingsUsed() {
        Map<String, List<AccountNotificationSetting>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

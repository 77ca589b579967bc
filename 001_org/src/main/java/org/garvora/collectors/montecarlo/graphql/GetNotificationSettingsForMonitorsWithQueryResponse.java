package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * GetNotificationSettingsForMonitorsWith response implementation
 */
public class GetNotificationSettingsForMonitorsWithQueryResponse extends GraphQLResult<Map<String, List<AccountNotificationSetting>>> {

    /**
     * Must match the key under data; a request sent with a custom alias returns its result under
     * that alias instead.
     */
    private static final String OPERATION_NAME = "getNotificationSettingsForMonitorsWith";

    /**
     * Gets result <T> with type {@link List<AccountNotificationSetting> } by the operation name: getNotificationSettingsForMonitorsWith
     *
     * @return result <T> with type {@link List<AccountNotificationSetting> } by the operation name: getNotificationSettingsForMonitorsWith
     */
    public List<AccountNotificationSetting> getNotificationSettingsForMonitorsWith() {
        Map<String, List<AccountNotificationSetting>> data = getData();
        // Null both when the response carries no data and when this key is absent from it.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

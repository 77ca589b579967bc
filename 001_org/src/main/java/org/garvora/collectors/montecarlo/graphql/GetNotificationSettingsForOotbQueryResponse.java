package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * GetNotificationSettingsForOotb response implementation
 */
public class GetNotificationSettingsForOotbQueryResponse extends GraphQLResult<Map<String, List<NotificationSetting>>> {

    /**
     * Must match the key under data; a request sent with a custom alias returns its result under
     * that alias.
     */
    private static final String OPERATION_NAME = "getNotificationSettingsForOotb";

    /**
     * Gets result <T> with type {@link List<NotificationSetting> } by the operation name: getNotificationSettingsForOotb
     *
     * @return result <T> with type {@link List<NotificationSetting> } by the operation name: getNotificationSettingsForOotb
     */
    public List<NotificationSetting> getNotificationSettingsForOotb() {
        Map<String, List<NotificationSetting>> data = getData();
        // Null when the response carries no data or when this key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * GetNotificationSettings response implementation
 */
public class GetNotificationSettingsQueryResponse extends GraphQLResult<Map<String, List<AccountNotificationSetting>>> {

    /**
     * Must match the key under data; a request sent with a custom alias returns its result under
     * that alias.
     */
    private static final String OPERATION_NAME = "getNotificationSettings";

    /**
     * Gets result <T> with type {@link List<AccountNotificationSetting> } by the operation name: getNotificationSettings
     *
     * @return result <T> with type {@link List<AccountNotificationSetting> } by the operation name: getNotificationSettings
     */
    public List<AccountNotificationSetting> getNotificationSettings() {
        Map<String, List<AccountNotificationSetting>> data = getData();
        // Null when the response carries no data or when this key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

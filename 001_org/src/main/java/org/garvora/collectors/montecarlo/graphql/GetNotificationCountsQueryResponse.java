package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * GetNotificationCounts response implementation
 */
public class GetNotificationCountsQueryResponse extends GraphQLResult<Map<String, List<NotificationRecordCount>>> {

    /**
     * Must match the key under data; a request sent with a custom alias returns its result under
     * that alias.
     */
    private static final String OPERATION_NAME = "getNotificationCounts";

    /**
     * Gets result <T> with type {@link List<NotificationRecordCount> } by the operation name: getNotificationCounts
     *
     * @return result <T> with type {@link List<NotificationRecordCount> } by the operation name: getNotificationCounts
     */
    public List<NotificationRecordCount> getNotificationCounts() {
        Map<String, List<NotificationRecordCount>> data = getData();
        // Null when the response carries no data or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}

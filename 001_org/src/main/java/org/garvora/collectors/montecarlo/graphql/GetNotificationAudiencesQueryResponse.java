/*
 * Wraps the result of getNotificationAudiences and returns the list stored under the operation
 * name. It gives null if the data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetNotificationAudiencesQueryResponse extends GraphQLResult<Map<String, List<NotificationAudience>>> {

    private static final String OPERATION_NAME = "getNotificationAudiences";

    public List<NotificationAudience> getNotificationAudiences() {
        Map<String, List<NotificationAudience>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}

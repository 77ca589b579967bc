/*
 * Declares one lookup returning the notification audiences for a domain id.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetNotificationAudiencesQueryResolver {

    List<NotificationAudience> getNotificationAudiences(String domainId) throws Exception;

}

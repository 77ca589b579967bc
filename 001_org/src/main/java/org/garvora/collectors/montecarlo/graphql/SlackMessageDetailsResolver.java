/*
 * Resolves a Slack message's engagements from paging arguments; the returned connection is marked
 * non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SlackMessageDetailsResolver {

    @NotNull
    SlackEngagementConnection engagements(SlackMessageDetails slackMessageDetails, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

}

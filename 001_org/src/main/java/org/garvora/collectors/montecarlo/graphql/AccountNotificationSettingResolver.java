/*
 * Declares one resolver call that takes a notification setting plus optional paging and limit
 * arguments and returns a connection marked @NotNull, allowing any exception to propagate.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface AccountNotificationSettingResolver {
    @NotNull
    SlackMessageDetailsConnection slackMsgDetails(AccountNotificationSetting accountNotificationSetting,
                                                  Integer first, String after, String before, Integer last, Integer limit)
            throws Exception;
}

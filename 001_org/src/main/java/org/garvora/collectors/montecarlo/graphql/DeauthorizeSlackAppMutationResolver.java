/*
 * Declares the handler for the deauthorizeSlackApp mutation. slackAppType must be non-null, while
 * workspaceId may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeauthorizeSlackAppMutationResolver {

    DeauthorizeSlackAppMutation deauthorizeSlackApp(
        @NotNull SlackAppType slackAppType,
        String workspaceId) throws Exception;

}

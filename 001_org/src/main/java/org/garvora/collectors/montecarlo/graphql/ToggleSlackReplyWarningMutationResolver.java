/*
 * Server-side contract for toggleSlackReplyWarning, taking an enable flag and an unannotated
 * monitorMcon.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface ToggleSlackReplyWarningMutationResolver {

    public ToggleSlackReplyWarning toggleSlackReplyWarning(boolean enable, String monitorMcon) throws Exception;

}

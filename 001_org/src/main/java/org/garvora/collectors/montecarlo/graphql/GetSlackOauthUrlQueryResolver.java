/*
 * Declares the handler that returns the Slack OAuth URL response.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSlackOauthUrlQueryResolver {
    SlackOauthUrlResponse getSlackOauthUrl(SlackAppType appType) throws Exception;
}

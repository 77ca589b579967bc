/*
 * Declares the getSlackChannels query: two Boolean flags and a team ID returning a
 * SlackChannelResponse.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSlackChannelsQueryResolver {

    SlackChannelResponse getSlackChannels(Boolean excludeArchived, Boolean ignoreCached, String teamId) throws Exception;

}

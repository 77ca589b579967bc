/*
 * Declares the updateSlackChannels handler, which takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateSlackChannelsMutationResolver {


    UpdateSlackChannelsMutation updateSlackChannels() throws Exception;
}

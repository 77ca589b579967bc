/*
 * Server-side contract that resolves saveSlackCredentials from its three arguments into the
 * mutation result.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface SaveSlackCredentialsMutationResolver {
	public SaveSlackCredentialsMutation saveSlackCredentials(String key, SlackAppType slackAppType, String slackInstallationUuid) throws Exception;
}

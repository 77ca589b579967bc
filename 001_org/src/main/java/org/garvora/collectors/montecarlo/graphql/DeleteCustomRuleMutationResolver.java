package org.garvora.collectors.montecarlo.graphql;

/**
 * Declares the server-side contract for the deleteCustomRule mutation, which takes a ruleId and a
 * uuid.
 */
public interface DeleteCustomRuleMutationResolver {
	DeleteCustomRule deleteCustomRule(String ruleId, String uuid) throws Exception;
}

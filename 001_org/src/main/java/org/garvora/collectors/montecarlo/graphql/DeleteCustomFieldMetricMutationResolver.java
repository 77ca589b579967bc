package org.garvora.collectors.montecarlo.graphql;

/**
 * Declares the server-side contract for the deleteCustomFieldMetric mutation, keyed by a string
 * id.
 */
public interface DeleteCustomFieldMetricMutationResolver {
	DeleteCustomFieldMetric deleteCustomFieldMetric(String id) throws Exception;
}

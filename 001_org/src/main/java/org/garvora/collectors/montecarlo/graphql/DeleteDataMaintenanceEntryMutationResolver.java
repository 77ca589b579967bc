package org.garvora.collectors.montecarlo.graphql;

/**
 * Declares the server-side contract for the deleteDataMaintenanceEntry mutation, keyed by a
 * primitive int id.
 */
public interface DeleteDataMaintenanceEntryMutationResolver {
	DeleteDataMaintenanceEntry deleteDataMaintenanceEntry(int id) throws Exception;
}

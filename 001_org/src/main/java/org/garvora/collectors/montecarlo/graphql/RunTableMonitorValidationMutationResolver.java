/*
 * Resolver contract for the runTableMonitorValidation mutation: one string input, and any
 * exception may propagate.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface RunTableMonitorValidationMutationResolver {

    RunTableMonitorValidation runTableMonitorValidation(String input) throws Exception;

}

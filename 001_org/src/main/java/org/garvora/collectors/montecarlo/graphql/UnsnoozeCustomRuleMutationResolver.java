/*
 * Declares the mutation resolver that unsnoozes a custom rule given its uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UnsnoozeCustomRuleMutationResolver {

    UnsnoozeCustomRule unsnoozeCustomRule(String uuid) throws Exception;

}

/*
 * Declares the contract for resolving setSensitivity; none of its four arguments is marked
 * required.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Mutation.setSensitivity resolver
 */
public interface SetSensitivityMutationResolver {

    SetSensitivity setSensitivity(String mcon, String eventType, String monitorUuid, SensitivityInput threshold) throws Exception;

}

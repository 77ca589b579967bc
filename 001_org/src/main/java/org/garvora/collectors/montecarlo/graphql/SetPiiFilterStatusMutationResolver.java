/*
 * Declares the contract for resolving the setPiiFilterStatus mutation, which takes a required list
 * of filter status pairs.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Mutation.setPiiFilterStatus resolver
 */
public interface SetPiiFilterStatusMutationResolver {

    SetPiiFilterStatus setPiiFilterStatus(@NotNull List<PiiFilterStatusPair> piiFilterStatusPairs) throws Exception;

}

/*
 * Contract for resolving addToCollectionBlockList from a list of CollectionBlockInput rules that
 * is marked not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Mutation resolver interface for type 'Mutation'
 */
public interface AddToCollectionBlockListMutationResolver {
     AddToCollectionBlockList addToCollectionBlockList(@NotNull List<CollectionBlockInput> rules) throws Exception;

}

/*
 * Contract for resolving the removeFromCollectionBlockList mutation, which takes a non-null list
 * of CollectionBlockInput entries.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface RemoveFromCollectionBlockListMutationResolver {
    RemoveFromCollectionBlockList removeFromCollectionBlockList(@NotNull List<CollectionBlockInput> collectionBlocks) throws Exception;
        
}

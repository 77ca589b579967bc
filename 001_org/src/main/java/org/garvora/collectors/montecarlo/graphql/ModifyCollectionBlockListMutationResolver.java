/*
 * Declares the handler contract for modifyCollectionBlockList. All three arguments are marked
 * @NotNull, and an implementation may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface ModifyCollectionBlockListMutationResolver {

    List<CollectionBlock> modifyCollectionBlockList(@NotNull final List<ModifyCollectionBlockListInput> collectionBlocks, @NotNull final CollectionBlockListParentScopeInput parentScope, @NotNull final CollectionPreferenceTargetObjectType targetObjectType) throws Exception;

}

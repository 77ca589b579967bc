/*
 * Server-side contract for toggleSizeCollection: an enable flag, an aggregationQueryMcon marked
 * @NotNull, and an unannotated whereCondition.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleSizeCollectionMutationResolver {

    public ToggleSizeCollection toggleSizeCollection(boolean enable, @NotNull String aggregationQueryMcon, String whereCondition) throws Exception;

}

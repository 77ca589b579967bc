/*
 * Declares the query that returns a CollectionBlockConnection, with every argument optional and
 * any checked exception allowed to propagate.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetCollectionBlockListQueryResolver {

    public CollectionBlockConnection getCollectionBlockList(
        String resourceId,
        String project,
        CollectionBlockListParentScopeInput parentScope,
        List<CollectionPreferenceTargetObjectType> targetObjectTypes,
        String before,
        String after,
        Integer first,
        Integer last
        ) throws Exception;
}

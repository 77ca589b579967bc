/*
 * Declares the collection dataset list query, whose five arguments carry no @NotNull constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetCollectionDatasetListQueryResolver {

    public CollectionDataSetConnection getCollectionDatasetList(
        String resourceId,
        String project,
        String search,
        Integer first,
        Integer last
        ) throws Exception;
}

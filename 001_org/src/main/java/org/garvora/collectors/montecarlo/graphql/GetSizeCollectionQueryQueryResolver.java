/*
 * Declares the getSizeCollectionQuery query: configuration UUID and resource ID returning a
 * SizeCollectionQuery.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSizeCollectionQueryQueryResolver {

    SizeCollectionQuery getSizeCollectionQuery(String sizeCollectionConfigurationUuid, String resourceId) throws Exception;

}

/*
 * Declares the getDownstreamBi query, which returns a list of DownstreamBI for four unmarked
 * arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDownstreamBiQueryResolver {

    List<DownstreamBI> getDownstreamBi(String mcon, List<String> domainId, String assetType, String sortBy) throws Exception;

}

/*
 * Declares the method that answers a getDataProductV2 query; only dataProductId is marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDataProductV2QueryResolver {
    DataProduct getDataProductV2(@NotNull String dataProductId, Integer upstreamLevels, String domainId) throws Exception;
}

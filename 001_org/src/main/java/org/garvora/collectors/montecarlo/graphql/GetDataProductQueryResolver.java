/*
 * Declares the method that answers a getDataProduct query; only dataProductId is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDataProductQueryResolver {
    DataProduct getDataProduct(@NotNull String dataProductId, Integer upstreamLevels, String domainId) throws Exception;
}

/*
 * Resolver contract for listDatasets: the warehouse and project ids are required, while first and
 * after are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ListDatasetsQueryResolver {
    ListDatasetsResponse listDatasets(@NotNull String warehouseId, @NotNull String projectId, Integer first, String after) throws Exception;
}

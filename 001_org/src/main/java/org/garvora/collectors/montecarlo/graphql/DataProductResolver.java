/*
 * Resolves a data product's assets connection from paging and search arguments; implementations
 * may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DataProductResolver {

    @NotNull
    DataProductAssetConnection assets(DataProduct root, Integer first, String after, String search, Integer limit, Integer offset) throws Exception;
}

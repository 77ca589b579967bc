/*
 * Declares the getDataProductsV2 query method, which takes one unmarked domainId.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDataProductsV2QueryResolver {
    List<DataProduct> getDataProductsV2(String domainId) throws Exception;
}

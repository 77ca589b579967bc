/*
 * Declares the getDataProducts query method; its one domainId parameter is unmarked.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDataProductsQueryResolver {
    List<DataProduct> getDataProducts(String domainId) throws Exception;
}

/*
 * Contract for serving the data product mutation, with no argument marked @NotNull and the product
 * wrapper as its result.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface CreateOrUpdateDataProductMutationResolver {

    CreateOrUpdateDataProduct createOrUpdateDataProduct(java.lang.String description, java.lang.String domainId, List<java.lang.String> mcons, java.lang.String name, java.lang.String uuid) throws Exception;

}

/*
 * Declares the collection properties query, whose resource id is marked @NotNull for bean
 * validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCollectionPropertiesQueryResolver {

    public CollectionProperties getCollectionProperties(
        @NotNull String resourceId
        ) throws Exception;
}

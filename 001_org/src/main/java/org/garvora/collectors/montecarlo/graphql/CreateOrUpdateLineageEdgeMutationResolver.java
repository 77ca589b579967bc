/*
 * Declares how the createOrUpdateLineageEdge mutation is resolved: destination and source are
 * marked @NotNull, while expireAt may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateLineageEdgeMutationResolver {

    CreateOrUpdateLineageEdge createOrUpdateLineageEdge(@NotNull NodeInput destination, String expireAt,
            @NotNull NodeInput source) throws Exception;
}

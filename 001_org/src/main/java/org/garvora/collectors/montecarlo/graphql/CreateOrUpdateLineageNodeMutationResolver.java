/*
 * Declares one method that receives the createOrUpdateLineageNode mutation's seven arguments and
 * returns a CreateOrUpdateLineageNode result.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateLineageNodeMutationResolver {

    CreateOrUpdateLineageNode createOrUpdateLineageNode(String expireAt, String name, @NotNull String objectId, @NotNull String objectType, List<ObjectPropertyInput> properties, String resourceId, String resourceName) throws Exception;

}

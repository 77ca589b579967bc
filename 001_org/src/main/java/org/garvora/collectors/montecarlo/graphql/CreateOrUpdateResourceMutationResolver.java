/*
 * Declares the handler for createOrUpdateResource; none of its four arguments is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateOrUpdateResourceMutationResolver {

    CreateOrUpdateResource createOrUpdateResource(Boolean isActive, String resourceId, String resourceName, String resourceType) throws Exception;

}

/*
 * Declares the server-side handler for createOrUpdateObjectProperty, with mconId and propertyName
 * marked @NotNull and the other two arguments unmarked.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateObjectPropertyMutationResolver {

    CreateOrUpdateObjectProperty createOrUpdateObjectProperty(@NotNull String mconId, @NotNull String propertyName, String propertySourceType, String propertyValue) throws Exception;

}

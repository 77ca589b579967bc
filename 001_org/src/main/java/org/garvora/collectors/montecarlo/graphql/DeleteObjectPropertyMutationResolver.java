/*
 * Contract for resolving deleteObjectProperty; mconId and propertyName are required, and
 * propertySourceType may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteObjectPropertyMutationResolver {

    DeleteObjectProperty deleteObjectProperty(@NotNull String mconId, @NotNull String propertyName, String propertySourceType) throws Exception;

}

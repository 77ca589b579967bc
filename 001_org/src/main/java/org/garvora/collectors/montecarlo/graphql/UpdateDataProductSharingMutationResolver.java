/*
 * Resolver contract for setting a data product's sharing; productUuid is @NotNull, and the
 * primitive sharingEnabled cannot be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateDataProductSharingMutationResolver {


    UpdateDataProductSharing updateDataProductSharing(
            @NotNull String productUuid,
            boolean sharingEnabled)
            throws Exception;

}

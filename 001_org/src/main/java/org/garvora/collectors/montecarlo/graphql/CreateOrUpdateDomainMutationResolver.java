/*
 * Declares the server-side createOrUpdateDomain handler. Only name carries Bean Validation's
 * @NotNull, marking it required; the other arguments have no constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateDomainMutationResolver {

    CreateOrUpdateDomain createOrUpdateDomain(
            List<String> assignments, String description,
            @NotNull String name, List<TagKeyValuePairInput> tags,
            String uuid) throws Exception;

}
